/*
 * Describes how a selected drip row is marked; Border carries a stroke color and width that the
 * view holders draw as a rounded rectangle over the row.
 */
package zenlania.viewstate;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DripSelectionMode {

    public DripSelectionMode() {
    }

    public DripSelectionMode(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Border extends DripSelectionMode {
        public final int strokeColor;
        public final int strokeWidth;

        public final int getStrokeColor() {
            return this.strokeColor;
        }

        public final int getStrokeWidth() {
            return this.strokeWidth;
        }

        /**
         * Color comes first here, while GradientDrawable.setStroke takes width first; the holders
         * pass them in that order.
         */
        public Border(int strokeColor, int strokeWidth) {
            super((DefaultConstructorMarker)null);
            this.strokeColor = strokeColor;
            this.strokeWidth = strokeWidth;
        }

        public Border() {
            this(0, 0, 3, (DefaultConstructorMarker)null);
        }

        // Uses the default value for every parameter whose bit is set in mask.
        public Border(int strokeColor, int strokeWidth, int mask, DefaultConstructorMarker marker) {
            // Bit 1 defaults the color to -1 and bit 2 the width to 8, so Border() with mask 3 is
            // Border(-1, 8).
            this((mask & 1) != 0 ? -1 : strokeColor, (mask & 2) != 0 ? 8 : strokeWidth);
        }
    }

}
