/*
 * Base for list entries, holding one mutable visibility flag that subclasses map to view
 * visibility constants.
 */
package app.filter.state2;

public class FilterItemViewState {

    public boolean visible;

    public FilterItemViewState(boolean visible) {
        this.visible = visible;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

}
