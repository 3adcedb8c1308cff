/*
 * Holds the values of a sticker keyboard notification: whether to delete everything, which
 * collection ids were updated, whether stickers were updated, and whether to stay silent. Every
 * field may be null. Equality, hashing and the text form all cover the four fields.
 */
package app.sticker.notification;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StickerKeyboardNotificationData {
    public final Boolean forceDeleteAll;
    public final List<Integer> updatedCollectionIds;
    public final Boolean stickersUpdated;
    public final Boolean silent;

    public StickerKeyboardNotificationData(Boolean forceDeleteAll, List<Integer> updatedCollectionIds, Boolean stickersUpdated, Boolean silent) {
        this.forceDeleteAll = forceDeleteAll;
        this.updatedCollectionIds = updatedCollectionIds;
        this.stickersUpdated = stickersUpdated;
        this.silent = silent;
    }

    // Default-argument constructor: each set bit of the mask replaces that argument with null
    public StickerKeyboardNotificationData(Boolean forceDeleteAll, List updatedCollectionIds, Boolean stickersUpdated, Boolean silent, int mask, DefaultConstructorMarker marker) {
        // Mask bits 1, 2, 4 and 8 map to the four arguments in order. For example, mask 5 nulls
        // forceDeleteAll and stickersUpdated.
        this((mask & 1) != 0 ? null : forceDeleteAll,
                (mask & 2) != 0 ? null : updatedCollectionIds,
                (mask & 4) != 0 ? null : stickersUpdated,
                (mask & 8) != 0 ? null : silent);
    }

    public StickerKeyboardNotificationData() {
        // Mask 15 sets all four bits, so every field ends up null.
        this((Boolean) null, (List) null, (Boolean) null, (Boolean) null, 15, (DefaultConstructorMarker) null);
    }

    public final Boolean getForceDeleteAll() {
        return this.forceDeleteAll;
    }

    public final List<Integer> getUpdatedCollectionIds() {
        return this.updatedCollectionIds;
    }

    public final Boolean getStickersUpdated() {
        return this.stickersUpdated;
    }

    public final Boolean getSilent() {
        return this.silent;
    }

    @Override
    public boolean equals(Object obj) {
        // The same object is equal at once. Otherwise the other object must be this type with each
        // field equal, where two nulls count as equal.
        return this != obj ? obj instanceof StickerKeyboardNotificationData && Intrinsics.areEqual(this.forceDeleteAll, (Object) ((StickerKeyboardNotificationData) obj).forceDeleteAll) && Intrinsics.areEqual(this.updatedCollectionIds, (Object) ((StickerKeyboardNotificationData) obj).updatedCollectionIds) && Intrinsics.areEqual(this.stickersUpdated, (Object) ((StickerKeyboardNotificationData) obj).stickersUpdated) && Intrinsics.areEqual(this.silent, (Object) ((StickerKeyboardNotificationData) obj).silent) : true;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, and each step multiplies by 31. All null gives 0. With only
        // forceDeleteAll set to true (hash 1231), the result is 1231 × 31³ = 36672721.
        int forceDeleteAllHash = this.forceDeleteAll != null ? this.forceDeleteAll.hashCode() : 0;
        byte prime = 31;
        int partialHash = (forceDeleteAllHash * prime + (this.updatedCollectionIds != null ? this.updatedCollectionIds.hashCode() : 0)) * prime;
        Boolean value = this.stickersUpdated;
        int partialHash2 = (partialHash + (value != null ? value.hashCode() : 0)) * prime;
        value = this.silent;
        return partialHash2 + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field by name, with null fields shown as null.
        return "StickerKeyboardNotificationData(forceDeleteAll=" + this.forceDeleteAll + ", updatedCollectionIds=" + this.updatedCollectionIds + ", stickersUpdated=" + this.stickersUpdated + ", silent=" + this.silent + ")";
    }
}
