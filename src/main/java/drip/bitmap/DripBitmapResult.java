/*
 * Wraps an optional bitmap item as the payload of a drip resource, with equality based on that
 * item.
 */
package drip.bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class DripBitmapResult {
    public final DripBitmapItem bitmapItem;

    public DripBitmapResult(DripBitmapItem dripBitmapItem) {
        this.bitmapItem = dripBitmapItem;
    }

    public final DripBitmapItem getBitmapItem() {
        return this.bitmapItem;
    }

    @Override
    public boolean equals(Object obj) {
        // No item class shown overrides equals. So two results compare equal only when they hold
        // the same item instance or both hold null.
        if (this != obj) {
            if ((obj instanceof DripBitmapResult)
                    && Intrinsics.areEqual(this.bitmapItem, ((DripBitmapResult) obj).bitmapItem)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        DripBitmapItem dripBitmapItem = this.bitmapItem;
        // A null item hashes to 0, which keeps two empty results consistent with equals.
        return dripBitmapItem != null ? dripBitmapItem.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "DripBitmapResult(dripBitmapItem=" + this.bitmapItem + ")";
    }


}
