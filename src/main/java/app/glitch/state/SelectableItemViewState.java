/*
 * A row whose view is shown when selected and otherwise kept invisible while still taking its
 * layout space.
 */
package app.glitch.state;

import android.view.View;

public final class SelectableItemViewState extends ItemViewState {
    public SelectableItemViewState(boolean selected) {
        super(selected);
    }

    public final int getVisibility() {
        return this.getSelected() ? View.VISIBLE : View.INVISIBLE;
    }
}
