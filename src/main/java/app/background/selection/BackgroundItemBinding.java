/*
 * Exposes the selected entry of an image background view state for binding: the position, the
 * selected index and flag, and values read from the entry at that index. Each derived getter looks
 * up the view state's background list again, so the results follow whatever that list holds at
 * call time.
 */
package app.background.selection;

import app.segmentation.background.selection.ImageBackgroundViewState;
import app.background.selection2.NoneBackgroundItemViewState;
import app.background.selection2.RemoveBackgroundItemViewState;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundItemBinding {

    public final ImageBackgroundViewState viewState;
    public final int position;
    public final int selectedIndex;
    public final boolean selected;

    public BackgroundItemBinding(
            ImageBackgroundViewState viewState,
            int position,
            int selectedIndex,
            boolean selected
    ) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        this.viewState = viewState;
        this.position = position;
        this.selectedIndex = selectedIndex;
        this.selected = selected;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final int getPosition() {
        return position;
    }

    // Hidden when the index is out of range, points at the last item, or points at a removal or none item.
    public final int getVisibility() {
        // The range check comes first so get is never reached with a bad index; e.g. with five
        // items, index 4 fails 4 >= 4 and yields 8 (View.GONE), while index 2 on any other kind of
        // item yields 0 (View.VISIBLE).
        return ((selectedIndex < 0 || selectedIndex >= viewState.getViewStateListBackground().size() - 1) || viewState.getViewStateListBackground().get(selectedIndex) instanceof RemoveBackgroundItemViewState || viewState.getViewStateListBackground().get(selectedIndex) instanceof NoneBackgroundItemViewState) ? 8 : 0;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final String getBackgroundId2() {
        // Only -1 is treated as no selection; a null background id also falls back to unknown.
        if (selectedIndex == -1) return "unknown";

        String backgroundId = viewState.getViewStateListBackground().get(selectedIndex).getBackgroundDataModel().getBackground().getBackgroundId();
        return backgroundId != null ? backgroundId : "unknown";
    }

    public final ImageBackgroundViewState getViewState() {
        return viewState;
    }

    public final boolean isPremium() {
        // A missing selection and a null premium flag both count as not premium.
        if (selectedIndex == -1) return false;
        Boolean premium = viewState.getViewStateListBackground().get(selectedIndex).getBackgroundDataModel().getBackground().getPremium();
        return premium != null ? premium : false;
    }
}
