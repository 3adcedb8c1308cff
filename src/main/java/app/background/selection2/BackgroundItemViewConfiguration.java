/*
 * Describes how one background tile is drawn: width, height, corner radius, the icon shown on
 * failure, the selection style and an icon tint. The no-arg constructor fills every value from
 * resource ids plus a ColorSelectionMode with ColorIds.color_blue and stroke width 6, and the mask
 * constructor lets callers override only some values. The fields are public and writable, and
 * equals and hashCode read them, so changing one after the object is placed in a hash set or map
 * leaves it unreachable there.
 */
package app.background.selection2;

import app.res2.DimenRes;
import app.res2.DrawableIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundItemViewConfiguration {

    /**
     * Width and height default to the same DimenRes value, giving square tiles unless overridden.
     */
    public int itemWidth;

    public int itemHeight;

    public int itemRadius;
    public int failedIconRes;

    public BackgroundSelectionMode backgroundSelectionMode;

    /**
     * Defaults to -1 in both defaulting constructors; the view states' getIconTint returns it
     * unchanged.
     */
    public int iconTint;

    public BackgroundItemViewConfiguration(int itemWidth, int itemHeight, int itemRadius, int failedIconRes, BackgroundSelectionMode backgroundSelectionMode, int iconTint) {
        // Only the selection mode is null-checked; the int fields accept any value, including 0.
        Intrinsics.checkNotNullParameter(backgroundSelectionMode, "backgroundSelectionMode");
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.itemRadius = itemRadius;
        this.failedIconRes = failedIconRes;
        this.backgroundSelectionMode = backgroundSelectionMode;
        this.iconTint = iconTint;
    }

    public final BackgroundSelectionMode getBackgroundSelectionMode() {
        return this.backgroundSelectionMode;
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

    public BackgroundItemViewConfiguration() {
        // The nested call passes mask 3 (bits 1 and 2), so the selection mode takes both of its
        // defaults, ColorIds.color_blue and stroke width 6.
        this(DimenRes.backgroundSizeItem, DimenRes.backgroundSizeItem, DimenRes.backgroundItemRadius, DrawableIds.ic_error_24px, new BackgroundSelectionMode.ColorSelectionMode(0, 0, 3, null), -1);
    }


    @Override
    public boolean equals(Object that) {
        if (this != that) {
            return that instanceof BackgroundItemViewConfiguration && this.itemWidth == ((BackgroundItemViewConfiguration) that).itemWidth && this.itemHeight == ((BackgroundItemViewConfiguration) that).itemHeight && this.itemRadius == ((BackgroundItemViewConfiguration) that).itemRadius && this.failedIconRes == ((BackgroundItemViewConfiguration) that).failedIconRes && Intrinsics.areEqual(this.backgroundSelectionMode, ((BackgroundItemViewConfiguration) that).backgroundSelectionMode) && this.iconTint == ((BackgroundItemViewConfiguration) that).iconTint;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field into the running value with factor 31 in declaration order, letting int
        // overflow wrap; a null selection mode adds 0.
        int i = this.itemWidth * 31;
        i += this.itemHeight;
        i *= 31;
        i += this.itemRadius;
        i *= 31;
        i += this.failedIconRes;
        i *= 31;
        i += (this.backgroundSelectionMode != null ? this.backgroundSelectionMode.hashCode() : 0);
        i *= 31;
        i += this.iconTint;

        return i;
    }


    @Override
    public String toString() {
        return "BackgroundItemViewConfiguration(itemWidth=" + this.itemWidth + ", itemHeight=" + this.itemHeight + ", itemRadius=" + this.itemRadius + ", failedIconRes=" + this.failedIconRes + ", backgroundSelectionMode=" + this.backgroundSelectionMode + ", iconTint=" + this.iconTint + ")";
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public BackgroundItemViewConfiguration(int itemWidth, int itemHeight, int itemRadius, int failedIconRes, BackgroundSelectionMode backgroundSelectionMode, int iconTint, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits map in argument order: 1 width, 2 height, 4 radius, 8 failed icon, 16 mode, 32
        // tint; e.g. mask 5 resets width and radius and keeps the rest, and bit 16 builds a new
        // ColorSelectionMode on each call.
        this((mask & 1) != 0 ? DimenRes.backgroundSizeItem : itemWidth, (mask & 2) != 0 ? DimenRes.backgroundSizeItem : itemHeight, (mask & 4) != 0 ? DimenRes.backgroundItemRadius : itemRadius, (mask & 8) != 0 ? DrawableIds.ic_error_24px : failedIconRes, (mask & 16) != 0 ? new BackgroundSelectionMode.ColorSelectionMode(0, 0, 3, null) : backgroundSelectionMode, (mask & 32) != 0 ? -1 : iconTint);
    }
}
