package background.list;

import background.item.BackgroundItemViewState;

/**
 * The background row whose load just became ready while it is selected.
 */
public final class BackgroundItemHolder {

    public final BackgroundItemViewState backgroundItemViewState;

    public BackgroundItemHolder(BackgroundItemViewState backgroundItemViewState) {
        this.backgroundItemViewState = backgroundItemViewState;
    }

    public final BackgroundItemViewState getBackgroundItemViewState() {
        return backgroundItemViewState;
    }
}
