/*
 * Holds the look shared by drip rows: card size, corner radius, fallback icon, selection mode and
 * icon tint. Width, height and radius are dimension resource ids that the view holders resolve to
 * pixels, and the holders and item states read them through the getters. The masked constructor
 * fills in defaults, so the no-argument constructor yields a complete configuration.
 */
package zenlania.viewstate;

import app.drip.Dimens;
import app.drip.DrawableRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DripItemViewConfiguration {
    public int itemWidth;
    public int itemHeight;
    public int itemRadius;
    /**
     * Drawable resource id that rows read through ZenlaNiaItemViewState.getFailedIconRes.
     */
    public int failedIconRes;
    public DripSelectionMode dripSelectionMode;
    public int iconTint;

    public final int getItemHeight() {
        return this.itemHeight;
    }

    public final int getItemWidth() {
        return this.itemWidth;
    }

    public final int getItemRadius() {
        return this.itemRadius;
    }

    public final int getFailedIconRes() {
        return this.failedIconRes;
    }

    public final DripSelectionMode getDripSelectionMode() {
        return this.dripSelectionMode;
    }

    public final int getIconTint() {
        return this.iconTint;
    }

    public DripItemViewConfiguration(int itemWidth, int itemHeight, int itemRadius, int failedIconRes, DripSelectionMode dripSelectionMode, int iconTint) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.itemRadius = itemRadius;
        this.failedIconRes = failedIconRes;
        this.dripSelectionMode = dripSelectionMode;
        this.iconTint = iconTint;
    }

    // Uses the default value for every parameter whose bit is set in mask.
    public DripItemViewConfiguration(int itemWidth, int itemHeight, int itemRadius, int failedIconRes, DripSelectionMode dripSelectionMode, int iconTint, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits map 1 to width, 2 to height, 4 to radius, 8 to failed icon, 16 to selection mode
        // and 32 to tint, e.g. mask 5 replaces width and radius and keeps the other four
        // arguments; the default mode is Border built with mask 3, that is Border(-1, 8).
        this((mask & 1) != 0 ? Dimens.backgroundSizeItem : itemWidth, (mask & 2) != 0 ? Dimens.backgroundSizeItem : itemHeight, (mask & 4) != 0 ? Dimens.backgroundItemBorderRadius : itemRadius, (mask & 8) != 0 ? DrawableRes.ic_error_24px : failedIconRes, (mask & 16) != 0 ? new DripSelectionMode.Border(0, 0, 3, (DefaultConstructorMarker)null) : dripSelectionMode, (mask & 32) != 0 ? -1 : iconTint);
    }

    public DripItemViewConfiguration() {
        // 63 sets all six bits, so the zeros and the null mode passed here are all replaced by
        // defaults.
        this(0, 0, 0, 0, null, 0, 63, null);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DripItemViewConfiguration) {
                DripItemViewConfiguration configuration = (DripItemViewConfiguration)other;
                // Border does not override equals, so two configurations match only when both hold
                // the same Border instance or both hold null; two no-argument configurations
                // therefore compare unequal, since each creates its own Border.
                if (this.itemWidth == configuration.itemWidth && this.itemHeight == configuration.itemHeight && this.itemRadius == configuration.itemRadius && this.failedIconRes == configuration.failedIconRes && Intrinsics.areEqual(this.dripSelectionMode, configuration.dripSelectionMode) && this.iconTint == configuration.iconTint) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Worked example: width 1 with every other field 0 and a null mode gives 1 times 31 to the
        // fifth power, 28629151; larger values wrap silently on int overflow.
        int hash = (((this.itemWidth * 31 + this.itemHeight) * 31 + this.itemRadius) * 31 + this.failedIconRes) * 31;
        DripSelectionMode selectionMode = this.dripSelectionMode;
        return (hash + (selectionMode != null ? selectionMode.hashCode() : 0)) * 31 + this.iconTint;
    }

    public String toString() {
        return "DripItemViewConfiguration(itemWidth=" + this.itemWidth + ", itemHeight=" + this.itemHeight + ", itemRadius=" + this.itemRadius + ", failedIconRes=" + this.failedIconRes + ", dripSelectionMode=" + this.dripSelectionMode + ", iconTint=" + this.iconTint + ")";
    }
}
