/*
 * Value type for one bundled sticker, equal to any other sticker that holds the same drawable id.
 */
package net.elvalia.stickerkeyboardlib.data.asset.model;

import net.elvalia.stickerkeyboardlib.data.Sticker;

/**
 * A sticker bundled with the app as a drawable resource.
 */
public final class AssetSticker implements Sticker {

    /**
     * Comes from Resources.getIdentifier in AssetCatalogue, so it is 0 when no drawable of the
     * listed name exists.
     */
    private final int drawableRes;

    public AssetSticker(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public final int getDrawableRes() {
        return drawableRes;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AssetSticker && ((AssetSticker) other).drawableRes == drawableRes);
    }

    /**
     * The id itself serves as the hash, which matches equals.
     */
    @Override
    public int hashCode() {
        return drawableRes;
    }

    @Override
    public String toString() {
        return "AssetSticker(drawableRes=" + drawableRes + ")";
    }
}
