/*
 * Records which entry of a view state's list is selected, along with a position and a loading
 * flag, and answers the selected drip's id and premium flag from that list. A selected index of -1
 * means nothing is selected and yields fallback values.
 */
package app.drip.state;

import app.drip.viewmodel.ZenlaNiaViewState;

public final class DripSelection {

    public final ZenlaNiaViewState viewState;
    public final int position;

    public final int selectedIndex;
    public final boolean loading;

    public DripSelection(ZenlaNiaViewState viewState, int position, int selectedIndex, boolean loading) {
        this.viewState = viewState;
        this.position = position;
        this.selectedIndex = selectedIndex;
        this.loading = loading;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final int getPosition() {
        return position;
    }

    public final boolean isLoading() {
        return loading;
    }

    public final String getSelectedDripId() {
        if (selectedIndex == -1) return "unknown";
        String dripId;
        // Any index other than -1 is used directly, so it must lie within the view state list.
        dripId = viewState.getViewStateList().get(selectedIndex).getDripDataModel().getDrip().getDripId();
        if (dripId == null) dripId = "unknown";
        return dripId;
    }

    public final ZenlaNiaViewState getViewState() {
        return viewState;
    }

    public final boolean isSelectedPremium() {
        if (selectedIndex == -1) return false;
        Boolean premium;
        premium = viewState.getViewStateList().get(selectedIndex).getDripDataModel().getDrip().getPremium();
        if (premium == null) premium = false;
        return premium;
    }
}
