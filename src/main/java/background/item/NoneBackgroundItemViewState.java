/*
 * The "no background" row adds nothing to the base state. Its only override is a toString that
 * reports just the selection.
 */
package background.item;

import app.background.result.BackgroundResult;

import com.elvalia.imagedriplib.view.background.model.BackgroundDataModel;

/**
 * The "no background" row at the start of the list.
 */
public final class NoneBackgroundItemViewState extends BackgroundItemViewState {

    public NoneBackgroundItemViewState(BackgroundDataModel backgroundDataModel, BackgroundResult backgroundLoadResult,
                                       boolean isSelected, BackgroundItemViewConfiguration configuration) {
        super(backgroundDataModel, backgroundLoadResult, isSelected, configuration);
    }

    @Override
    public String toString() {
        // Leaves out the data model and load result; the image row's toString prints the data
        // model.
        return "NoneBackgroundItemViewState(isSelected=" + isSelected() + ")";
    }
}
