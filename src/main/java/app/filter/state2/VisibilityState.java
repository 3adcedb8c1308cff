/*
 * List entry that carries only a visibility flag, mapped to View.VISIBLE or View.INVISIBLE, so a
 * hidden entry still keeps its layout space.
 */
package app.filter.state2;

import android.view.View;

public final class VisibilityState extends FilterItemViewState {
    public VisibilityState(boolean visible) {
        super(visible);
    }

    public final int getVisibility() {
        if (isVisible()) {
            return View.VISIBLE;
        } else {
            return View.INVISIBLE;
        }
    }
}
