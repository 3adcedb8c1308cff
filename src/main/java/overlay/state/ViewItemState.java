package overlay.state;

import android.view.View;

/**
 * Plain view item state whose visibility toggles between visible and invisible.
 */

public final class ViewItemState extends OverlayItemState {

    public ViewItemState(boolean visible) {
        super(visible);
    }

    /**
     * Hidden items keep their layout space, unlike filter items.
     */
    public final int getVisibility() {
        return getVisible() ? View.VISIBLE : View.INVISIBLE;
    }
}
