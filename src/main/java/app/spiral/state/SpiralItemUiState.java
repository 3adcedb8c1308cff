package app.spiral.state;

import com.elvalia.japperlib.data.Status;
import com.elvalia.segmentationuilib.views.spiral.selection.EditableMode;

import java.util.ArrayList;
import java.util.List;

import app.spiral.selection.ShapeSpiralItemViewState;
import app.spiral.selection.SpiralItemViewState;
import rallerix.RalleRixViewState;

/**
 * A change of the selected spiral item: the list state, the adapter position of the previously
 * selected item (itemId, -1 for none), the newly selected position and whether the list scrolls to
 * it (enabled). It plays the role that BackgroundItemBinding plays for backgrounds.
 */
public final class SpiralItemUiState {

    public final RalleRixViewState viewState;
    public final int itemId;
    public final int selectedIndex;
    public final boolean enabled;

    public SpiralItemUiState(RalleRixViewState viewState, int itemId, int selectedIndex, boolean enabled) {
        this.viewState = viewState;
        this.itemId = itemId;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
    }

    public final RalleRixViewState getViewState() {
        return viewState;
    }

    public final int getItemId() {
        return itemId;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    /**
     * The selected item, or null when nothing valid is selected.
     */
    public final SpiralItemViewState getSelectedItem() {
        List<SpiralItemViewState> items = viewState.getViewStateListSpiral();
        if (selectedIndex < 0 || selectedIndex >= items.size()) {
            return null;
        }
        return items.get(selectedIndex);
    }

    /**
     * True when the selected shape is marked premium; a null flag counts as free.
     */
    public final boolean isPremium() {
        SpiralItemViewState item = getSelectedItem();
        if (!(item instanceof ShapeSpiralItemViewState)) {
            return false;
        }
        Boolean premium = item.getShapeDataModel().getShape().getPremium();
        return premium != null && premium;
    }

    /**
     * The hue bar shows only for a selected shape whose colour can be edited.
     */
    public final int getColorEditVisibility() {
        SpiralItemViewState item = getSelectedItem();
        return item != null && item.getEditableMode() == EditableMode.EDIT_COLOR ? 0 : 8;
    }

    public static final class SpiralEventFactory {
        private SpiralEventFactory() {
        }

        /**
         * An empty list with nothing selected.
         */
        public static SpiralItemUiState create() {
            return new SpiralItemUiState(new RalleRixViewState(-1, new ArrayList<SpiralItemViewState>(), Status.LOADING), -1, -1, false);
        }
    }
}
