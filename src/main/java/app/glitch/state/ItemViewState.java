/*
 * Base state for list rows, holding only a mutable selected flag that subclasses and the list code
 * read and write.
 */
package app.glitch.state;

public class ItemViewState {

    public boolean selected;

    public ItemViewState(boolean selected) {
        this.selected = selected;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
