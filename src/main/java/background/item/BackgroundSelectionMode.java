package background.item;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * How a selected background item is marked. The view holders draw a border only for
 * SizedSelectionMode.
 */
public abstract class BackgroundSelectionMode {

    public BackgroundSelectionMode() {
    }

    public BackgroundSelectionMode(DefaultConstructorMarker marker) {
        this();
    }

    public static final class SizedSelectionMode extends BackgroundSelectionMode {

        public final int selectedStrokeColor;
        public final int spacing;

        public SizedSelectionMode(int selectedStrokeColor, int spacing) {
            super(null);
            this.selectedStrokeColor = selectedStrokeColor;
            this.spacing = spacing;
        }

        // Uses the default value for every parameter whose bit is set in mask: white stroke, 8 px.
        public SizedSelectionMode(int selectedStrokeColor, int spacing, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? -1 : selectedStrokeColor, (mask & 2) != 0 ? 8 : spacing);
        }

        public final int getSelectedStrokeColor() {
            return selectedStrokeColor;
        }

        /**
         * Stroke width in pixels.
         */
        public final int getSpacing() {
            return spacing;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SizedSelectionMode
                    && ((SizedSelectionMode) other).selectedStrokeColor == selectedStrokeColor
                    && ((SizedSelectionMode) other).spacing == spacing;
        }

        @Override
        public int hashCode() {
            return selectedStrokeColor * 31 + spacing;
        }
    }
}
