/*
 * Describes one selection change in the background list. It keeps the list state, two positions
 * and a deep-link flag. selectedItem checks selectedIndex against the list and returns null when
 * the index is out of range. The two public getters then turn a missing row or value into
 * "unknown" or false instead of throwing.
 */
package background.list;

import app.drip.background.ImageBackgroundViewState;

import background.item.BackgroundItemViewState;

/**
 * A selection change of the background list: the list, the previous and the new index, and
 * whether the selection came from a deep link.
 */
public final class BackgroundListItemInfo {

    public final ImageBackgroundViewState viewState;
    public final int itemPosition;
    public final int selectedIndex;
    public final boolean fromDeepLink;

    public BackgroundListItemInfo(ImageBackgroundViewState viewState, int itemPosition, int selectedIndex,
                                  boolean fromDeepLink) {
        this.viewState = viewState;
        this.itemPosition = itemPosition;
        this.selectedIndex = selectedIndex;
        this.fromDeepLink = fromDeepLink;
    }

    public final ImageBackgroundViewState getViewState() {
        return viewState;
    }

    public final int getItemPosition() {
        return itemPosition;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final boolean isFromDeepLink() {
        return fromDeepLink;
    }

    private BackgroundItemViewState selectedItem() {
        // For example, with 3 items an index of -1 or 3 gives null, while 0 to 2 return that row.
        if (selectedIndex < 0 || selectedIndex >= viewState.getBackgroundItems().size()) {
            return null;
        }
        return viewState.getBackgroundItems().get(selectedIndex);
    }

    public final String getSelectedBackgroundId() {
        BackgroundItemViewState item = selectedItem();
        String id = item != null ? item.getBackgroundDataModel().getBackground().getBackgroundId() : null;
        // "unknown" covers an out-of-range index and also a background whose id is null.
        return id != null ? id : "unknown";
    }

    public final boolean isSelectedPremium() {
        BackgroundItemViewState item = selectedItem();
        Boolean premium = item != null ? item.getBackgroundDataModel().getBackground().getPremium() : null;
        // A null premium flag, or no selected row, counts as not premium.
        return premium != null ? premium : false;
    }
}
