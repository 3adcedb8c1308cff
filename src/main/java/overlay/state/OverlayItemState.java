package overlay.state;

/**
 * Base model for overlay items.
 *
 * @property visible Determines the view visibility of the item.
 */

public class OverlayItemState {

    /**
     * Mutable. Subclasses map false to different View constants, INVISIBLE or GONE.
     */
    public boolean visible;

    public OverlayItemState(boolean visible) {
        this.visible = visible;
    }

    public final boolean getVisible() {
        return visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }
}
