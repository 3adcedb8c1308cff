/*
 * Holds the fixed look settings of a background item: size, corner radius, failure icon, selection
 * style and icon tint. The mask constructor replaces each argument whose bit is set with its
 * default. The no-argument constructor passes mask 63, so every setting takes its default. equals
 * and hashCode compare all six fields, so two configurations built with the same values are
 * interchangeable as keys.
 */
package background.item;

import app.drip.Dimens;
import app.drip.DrawableRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Look of a background item. itemWidth, itemHeight and itemRadius are dimension resource ids.
 */
public final class BackgroundItemViewConfiguration {

    public final int itemWidth;
    public final int itemHeight;
    public final int itemRadius;
    /**
     * Drawable resource id that ImageBackgroundItemViewState returns as the icon shown after a
     * failed load.
     */
    public final int failedIconRes;
    public final BackgroundSelectionMode selectionMode;
    /**
     * The default is -1, which as an ARGB colour int is opaque white.
     */
    public final int iconTint;

    public BackgroundItemViewConfiguration(int itemWidth, int itemHeight, int itemRadius, int failedIconRes,
                                           BackgroundSelectionMode selectionMode, int iconTint) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.itemRadius = itemRadius;
        this.failedIconRes = failedIconRes;
        this.selectionMode = selectionMode;
        this.iconTint = iconTint;
    }

    // Uses the default value for every parameter whose bit is set in mask.
    public BackgroundItemViewConfiguration(int itemWidth, int itemHeight, int itemRadius, int failedIconRes,
                                           BackgroundSelectionMode selectionMode, int iconTint, int mask,
                                           DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 16 and 32 map to the six parameters in order. For example, mask 5 (1 |
        // 4) takes the default width and radius and keeps the given height, icon, mode and tint.
        // The default selection mode is built with mask 3, which gives a stroke of -1 and spacing
        // 8.
        this((mask & 1) != 0 ? Dimens.backgroundSizeItem : itemWidth,
                (mask & 2) != 0 ? Dimens.backgroundSizeItem : itemHeight,
                (mask & 4) != 0 ? Dimens.backgroundItemBorderRadius : itemRadius,
                (mask & 8) != 0 ? DrawableRes.ic_error_24px : failedIconRes,
                (mask & 16) != 0 ? new BackgroundSelectionMode.SizedSelectionMode(0, 0, 3, null) : selectionMode,
                (mask & 32) != 0 ? -1 : iconTint);
    }

    public BackgroundItemViewConfiguration() {
        // 63 is 1+2+4+8+16+32, so all six arguments are replaced and the zeros and nulls passed
        // here are never used.
        this(0, 0, 0, 0, null, 0, 63, null);
    }

    public final int getItemWidth() {
        return itemWidth;
    }

    public final int getItemHeight() {
        return itemHeight;
    }

    public final int getItemRadius() {
        return itemRadius;
    }

    public final int getFailedIconRes() {
        return failedIconRes;
    }

    public final BackgroundSelectionMode getSelectionMode() {
        return selectionMode;
    }

    public final int getIconTint() {
        return iconTint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundItemViewConfiguration)) {
            return false;
        }
        BackgroundItemViewConfiguration that = (BackgroundItemViewConfiguration) other;
        // Intrinsics.areEqual compares with null handling, so two configurations with null
        // selection modes are equal.
        return itemWidth == that.itemWidth && itemHeight == that.itemHeight && itemRadius == that.itemRadius
                && failedIconRes == that.failedIconRes && Intrinsics.areEqual(selectionMode, that.selectionMode)
                && iconTint == that.iconTint;
    }

    @Override
    public int hashCode() {
        // A null selection mode adds 0. For example, all-zero fields with a null mode hash to 0.
        int hash = (((itemWidth * 31 + itemHeight) * 31 + itemRadius) * 31 + failedIconRes) * 31;
        return (hash + (selectionMode != null ? selectionMode.hashCode() : 0)) * 31 + iconTint;
    }
}
