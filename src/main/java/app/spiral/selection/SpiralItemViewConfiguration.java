/*
 * Sizes, corner radius, selection mode, failure icon and icon tint used to draw one spiral item.
 * The marker constructor fills in default values from a bit mask, and the no-arg constructor uses
 * it to apply every default. All fields are public and can be changed, yet they feed equals and
 * hashCode.
 */
package app.spiral.selection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.res2.DimenRes;
import app.res2.DrawableIds;

public final class SpiralItemViewConfiguration {

    /**
     * Public and mutable; changing it after the object is stored as a hash key changes its hash.
     */
    public int itemWidth;

    public int itemHeight;

    public int itemRadius;

    public SpiralSelectionMode spiralSelectionMode;

    public int failedIconRes;

    public int iconTint;

    /**
     * Mask 63 sets all six bits (1+2+4+8+16+32), so every argument is replaced: width and height
     * become DimenRes.spiralSizeItem, radius DimenRes.spiralItemRadius, the mode a default
     * FixedSizeSelection, the icon DrawableIds.ic_error_24px and the tint -1. The null mode passed
     * here is replaced before the null check runs.
     */
    public SpiralItemViewConfiguration() {
        this(0, 0, 0, null, 0, 0, 63, null);
    }

    /**
     * Only the selection mode is checked for null; the ints are stored without range checks.
     */
    public SpiralItemViewConfiguration(int itemWidth, int itemHeight, int itemRadius, SpiralSelectionMode spiralSelectionMode, int failedIconRes, int iconTint) {
        Intrinsics.checkNotNullParameter(spiralSelectionMode, "spiralSelectionMode");
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.itemRadius = itemRadius;
        this.spiralSelectionMode = spiralSelectionMode;
        this.failedIconRes = failedIconRes;
        this.iconTint = iconTint;
    }

    public final int getFailedIconRes() {
        return this.failedIconRes;
    }

    public final int getIconTint() {
        return this.iconTint;
    }

    public final int getItemHeight() {
        return this.itemHeight;
    }

    public final int getItemRadius() {
        return this.itemRadius;
    }

    public final int getItemWidth() {
        return this.itemWidth;
    }

    /**
     * Compares all six fields; the selection mode is compared with its own equals.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SpiralItemViewConfiguration) {
                SpiralItemViewConfiguration spiralItemViewConfiguration = (SpiralItemViewConfiguration) obj;
                if (this.itemWidth == spiralItemViewConfiguration.itemWidth && this.itemHeight == spiralItemViewConfiguration.itemHeight && this.itemRadius == spiralItemViewConfiguration.itemRadius && Intrinsics.areEqual(this.spiralSelectionMode, spiralItemViewConfiguration.spiralSelectionMode) && this.failedIconRes == spiralItemViewConfiguration.failedIconRes && this.iconTint == spiralItemViewConfiguration.iconTint) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final SpiralSelectionMode getSpiralSelectionMode() {
        return this.spiralSelectionMode;
    }

    /**
     * Folds the six fields in order with the factor 31. Example: with every int 0 and a mode hash
     * h, the result is ((0 + h) * 31 + 0) * 31 + 0 = 961h.
     */
    public int hashCode() {
        int sizeHash = ((((this.itemWidth * 31) + this.itemHeight) * 31) + this.itemRadius) * 31;
        SpiralSelectionMode spiralSelectionMode = this.spiralSelectionMode;
        return ((((sizeHash + (spiralSelectionMode != null ? spiralSelectionMode.hashCode() : 0)) * 31) + this.failedIconRes) * 31) + this.iconTint;
    }

    public String toString() {
        return "SpiralItemViewConfiguration(itemWidth=" + this.itemWidth + ", itemHeight=" + this.itemHeight + ", itemRadius=" + this.itemRadius + ", spiralSelectionMode=" + this.spiralSelectionMode + ", failedIconRes=" + this.failedIconRes + ", iconTint=" + this.iconTint + ")";
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public SpiralItemViewConfiguration(int itemWidth, int itemHeight, int itemRadius, SpiralSelectionMode spiralSelectionMode, int failedIconRes, int iconTint, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 8 replaces only the selection mode with FixedSizeSelection(0, 0, 3, null)
        // and keeps the other five arguments.
        this((defaultsMask & 1) != 0 ? DimenRes.spiralSizeItem : itemWidth, (defaultsMask & 2) != 0 ? DimenRes.spiralSizeItem : itemHeight, (defaultsMask & 4) != 0 ? DimenRes.spiralItemRadius : itemRadius, (defaultsMask & 8) != 0 ? new SpiralSelectionMode.FixedSizeSelection(0, 0, 3, null) : spiralSelectionMode, (defaultsMask & 16) != 0 ? DrawableIds.ic_error_24px : failedIconRes, (defaultsMask & 32) != 0 ? -1 : iconTint);
    }
}
