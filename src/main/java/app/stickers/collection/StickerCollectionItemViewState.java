/*
 * Immutable view state for one sticker cell: the sticker plus the ImagePreviewSize to draw it at,
 * both required to be non-null, with value equality over the pair.
 */
package app.stickers.collection;

import kotlin.jvm.internal.Intrinsics;

import net.elvalia.stickerkeyboardlib.data.Sticker;
import net.elvalia.stickerkeyboardlib.util.binding.ImagePreviewSize;

public final class StickerCollectionItemViewState {

    public final ImagePreviewSize imagePreviewSize;
    public final Sticker sticker;

    public StickerCollectionItemViewState(Sticker sticker, ImagePreviewSize imagePreviewSize) {
        // Both arguments are checked in order, so a null sticker is reported before the size is
        // checked.
        Intrinsics.checkParameterIsNotNull(sticker, "sticker");
        Intrinsics.checkParameterIsNotNull(imagePreviewSize, "imagePreviewSize");
        this.sticker = sticker;
        this.imagePreviewSize = imagePreviewSize;
    }

    public final ImagePreviewSize getImagePreviewSize() {
        return this.imagePreviewSize;
    }

    public final Sticker getSticker() {
        return this.sticker;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StickerCollectionItemViewState) {
                StickerCollectionItemViewState stickerCollectionItemViewState = (StickerCollectionItemViewState) obj;
                // Two states are equal only when both the sticker and the preview size are equal,
                // so the same sticker at another size compares as different.
                if (Intrinsics.areEqual(this.sticker, stickerCollectionItemViewState.sticker) && Intrinsics.areEqual(this.imagePreviewSize, stickerCollectionItemViewState.imagePreviewSize)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Sticker sticker = this.sticker;
        int i = 0;
        // The sticker hash is multiplied by 31 before the size hash is added; for example, sticker
        // hash 5 and size hash 2 give 157, and a null field would count as 0.
        int hashCode = (sticker != null ? sticker.hashCode() : 0) * 31;
        ImagePreviewSize imagePreviewSize = this.imagePreviewSize;
        if (imagePreviewSize != null) {
            i = imagePreviewSize.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StickerCollectionItemViewState(sticker=");
        sb.append(this.sticker);
        sb.append(", imagePreviewSize=");
        sb.append(this.imagePreviewSize);
        sb.append(")");
        return sb.toString();
    }
}
