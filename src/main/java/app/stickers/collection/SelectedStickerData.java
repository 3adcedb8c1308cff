/*
 * Immutable value object that pairs a chosen sticker with its category id, its collection id and a
 * premium flag. The constructor rejects a null sticker, and equals, hashCode and toString cover
 * all four fields, so two instances with the same values compare and hash alike.
 */
package app.stickers.collection;

import kotlin.jvm.internal.Intrinsics;

import net.elvalia.stickerkeyboardlib.data.Sticker;

public final class SelectedStickerData {

    public final int categoryId;
    public final int collectionId;
    public final boolean isPremium;
    public final Sticker sticker;

    public SelectedStickerData(int categoryId, int collectionId, boolean isPremium, Sticker sticker) {
        // Kotlin's check throws when sticker is null, so a constructed instance always holds a
        // sticker.
        Intrinsics.checkParameterIsNotNull(sticker, "sticker");
        this.categoryId = categoryId;
        this.collectionId = collectionId;
        this.isPremium = isPremium;
        this.sticker = sticker;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final int getCollectionId() {
        return this.collectionId;
    }

    public final Sticker getSticker() {
        return this.sticker;
    }

    public final boolean isPremium() {
        return this.isPremium;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectedStickerData) {
                SelectedStickerData selectedStickerData = (SelectedStickerData) obj;
                // The ints and the boolean compare by value, and stickers go through
                // Intrinsics.areEqual, which tolerates null and otherwise uses Sticker.equals.
                if ((this.categoryId == selectedStickerData.categoryId) && this.collectionId == selectedStickerData.collectionId && this.isPremium == selectedStickerData.isPremium && Intrinsics.areEqual(this.sticker, selectedStickerData.sticker)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31. For example, categoryId 2, collectionId 3
        // and premium true give ((2*31+3)*31 + 1)*31 = 62496, and the sticker's hash is then
        // added.
        int result = ((this.categoryId * 31) + this.collectionId) * 31;
        boolean premium = this.isPremium;
        // The flag contributes 1 when true and 0 when false, and the check that follows leaves
        // that value as it is.
        int premiumHash = premium ? 1 : 0;
        if (premiumHash != 0) {
            premiumHash = 1;
        }
        int combined = (result + premiumHash) * 31;
        Sticker sticker = this.sticker;
        return combined + (sticker != null ? sticker.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SelectedStickerData(categoryId=");
        sb.append(this.categoryId);
        sb.append(", collectionId=");
        sb.append(this.collectionId);
        sb.append(", isPremium=");
        sb.append(this.isPremium);
        sb.append(", sticker=");
        sb.append(this.sticker);
        sb.append(")");
        return sb.toString();
    }
}
