package app.spiral.state;

import app.spiral.selection.SpiralItemViewState;

/**
 * Sent when the load of the selected spiral item has completed; carries that item.
 */
public final class SpiralItemSelectedEvent {

    public final SpiralItemViewState spiralItemViewState;

    public SpiralItemSelectedEvent(SpiralItemViewState spiralItemViewState) {
        this.spiralItemViewState = spiralItemViewState;
    }

    public final SpiralItemViewState getSpiralItemViewState() {
        return spiralItemViewState;
    }
}
