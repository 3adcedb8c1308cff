/*
 * Abstract base for the ways a spiral item can be selected; the one variant here,
 * FixedSizeSelection, holds a fixed width and height. Both constructors of the base lead to the
 * no-arg one.
 */
package app.spiral.selection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SpiralSelectionMode {

    public static final class FixedSizeSelection extends SpiralSelectionMode {

        public final int width;

        public final int height;

        public FixedSizeSelection() {
            // Mask 3 sets both bits, so width becomes -1 and height 6.
            this(0, 0, 3, null);
        }

        public final int getHeight() {
            return this.height;
        }

        public final int getWidth() {
            return this.width;
        }

        public FixedSizeSelection(int width, int height) {
            // Calls the marker constructor of the base, which only delegates to its no-arg
            // constructor.
            super(null);
            this.width = width;
            this.height = height;
        }

        // Each set bit in defaultsMask replaces the matching argument with its default value.
        public FixedSizeSelection(int width, int height, int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? -1 : width, (defaultsMask & 2) != 0 ? 6 : height);
        }
    }

    public SpiralSelectionMode() {
    }

    public SpiralSelectionMode(DefaultConstructorMarker marker) {
        this();
    }
}
