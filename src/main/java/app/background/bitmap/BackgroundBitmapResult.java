/*
 * Holds the bitmap item a loader produced, which is null while loading and may be null after an
 * error; equality and hash code depend only on that item.
 */
package app.background.bitmap;

import java.util.Objects;

/**
 * Background result.
 */
public final class BackgroundBitmapResult {

    public final BackgroundBitmapItem backgroundBitmapItem;

    /**
     * @param backgroundBitmapItem Background item.
     */
    public BackgroundBitmapResult(BackgroundBitmapItem backgroundBitmapItem) {
        this.backgroundBitmapItem = backgroundBitmapItem;
    }

    public final BackgroundBitmapItem getBackgroundBitmapItem() {
        return backgroundBitmapItem;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference is equal at once; otherwise equal only to another result whose items are
        // equal, with two null items counting as equal.
        if (this != other) {
            if (other instanceof BackgroundBitmapResult) {
                BackgroundBitmapResult result = (BackgroundBitmapResult) other;
                if (Objects.equals(backgroundBitmapItem, result.backgroundBitmapItem)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null item hashes to 0, matching equals, which treats two null items as equal.
        return backgroundBitmapItem != null ? backgroundBitmapItem.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "BackgroundBitmapResult(backgroundBitmapItem=" + backgroundBitmapItem + ")";
    }
}
