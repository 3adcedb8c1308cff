/*
 * Defines selection styles for background items; the nested ColorSelectionMode carries a color id
 * and a stroke width. The marker constructor gives the nested subclass a distinct super
 * constructor to call.
 */
package app.background.selection2;

import app.res2.ColorIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BackgroundSelectionMode {
    public BackgroundSelectionMode() {
    }

    public BackgroundSelectionMode(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ColorSelectionMode extends BackgroundSelectionMode {

        public final int color;
        public final int strokeWidth;

        public ColorSelectionMode(int color, int strokeWidth) {
            super(null);
            this.color =color;
            this.strokeWidth = strokeWidth;
        }

        public final int getColor() {
            return this.color;
        }

        public final int getStrokeWidth() {
            return this.strokeWidth;
        }

        public ColorSelectionMode() {
            // Defaults are ColorIds.color_blue and stroke width 6.
            this(ColorIds.color_blue, 6    );

        }

        // Each bit set in mask replaces the matching argument with its default value.
        public ColorSelectionMode(int color, int strokeWidth, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Mask 3 resets both values; mask 2 resets only the stroke width to 6 and keeps the
            // given color.
            this((mask & 1) != 0 ? ColorIds.color_blue : color, (mask & 2) != 0 ? 6 : strokeWidth);
        }
    }


}
