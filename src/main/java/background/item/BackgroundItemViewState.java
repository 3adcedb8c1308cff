/*
 * Base of the two kinds of row in the background list. It is sealed to the "none" row and the
 * image row. It holds the row's data model and configuration as fixed values, and the load result
 * and selection as mutable fields. Code holding a row can update those two fields in place through
 * the setters. Subclasses derive their visibility and label values from these fields.
 */
package background.item;

import app.background.result.BackgroundResult;

import com.elvalia.imagedriplib.view.background.model.BackgroundDataModel;
import com.elvalia.imagedriplib.view.main.model.Origin;

/**
 * A row of the background list: the background, its latest load result and whether it is
 * selected.
 */
public abstract sealed class BackgroundItemViewState permits NoneBackgroundItemViewState, ImageBackgroundItemViewState {

    public final BackgroundDataModel backgroundDataModel;
    /**
     * May be null; the image subclass checks for null before reading pending, failed or progress.
     */
    public BackgroundResult backgroundLoadResult;
    public boolean isSelected;
    public final BackgroundItemViewConfiguration configuration;

    public BackgroundItemViewState(BackgroundDataModel backgroundDataModel, BackgroundResult backgroundLoadResult,
                                   boolean isSelected, BackgroundItemViewConfiguration configuration) {
        this.backgroundDataModel = backgroundDataModel;
        this.backgroundLoadResult = backgroundLoadResult;
        this.isSelected = isSelected;
        this.configuration = configuration;
    }

    public final BackgroundDataModel getBackgroundDataModel() {
        return backgroundDataModel;
    }

    public final BackgroundResult getBackgroundLoadResult() {
        return backgroundLoadResult;
    }

    public final void setBackgroundLoadResult(BackgroundResult backgroundLoadResult) {
        this.backgroundLoadResult = backgroundLoadResult;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final BackgroundItemViewConfiguration getConfiguration() {
        return configuration;
    }

    public final Origin getOrigin() {
        return backgroundDataModel.getOrigin();
    }

    /**
     * The selection border shows only on the selected row.
     */
    public final int getContainerVisibility() {
        // 0 and 8 are the values of View.VISIBLE and View.GONE.
        return isSelected ? 0 : 8;
    }
}
