package app.background.selection2;

import app.background.model.BackgroundDataModel2;
import app.background.segmentation.BackgroundResultState;

import h.o.c.f_2;
import h.o.c.h_2;

/**
 * State for the "none" tile. BackgroundItemBinding hides its indicator whenever the selected index
 * points at one.
 */
public final class NoneBackgroundItemViewState extends BackgroundItemViewState {

    public final BackgroundDataModel2 backgroundDataModel4;
    public BackgroundResultState backgroundLoadResult4;
    public boolean selected4;
    public final BackgroundItemViewConfiguration viewConfiguration4;

    public BackgroundDataModel2 getBackgroundDataModel() {
        return this.backgroundDataModel4;
    }

    public BackgroundItemViewConfiguration getConfiguration() {
        return this.viewConfiguration4;
    }

    public BackgroundResultState getBackgroundLoadResult() {
        return this.backgroundLoadResult4;
    }

    public void setBackgroundLoadResult(BackgroundResultState backgroundResultState) {
        this.backgroundLoadResult4 = backgroundResultState;
    }

    public NoneBackgroundItemViewState(BackgroundDataModel2 backgroundDataModel,
                                       BackgroundResultState backgroundLoadResult,
                                       boolean selected,
                                       BackgroundItemViewConfiguration backgroundItemViewConfiguration) {
        // The super call must come first, so the base constructor receives the arguments before
        // the lines below run.
        super(backgroundDataModel, backgroundLoadResult, selected, backgroundItemViewConfiguration, (f_2) null);
        h_2.e(backgroundDataModel, "backgroundDataModel");
        h_2.e(backgroundItemViewConfiguration, "backgroundItemViewConfiguration");
        this.backgroundDataModel4 = backgroundDataModel;
        this.backgroundLoadResult4 = backgroundLoadResult;
        // From here on, only these fields are read or written, through the overridden accessors.
        this.selected4 = selected;
        this.viewConfiguration4 = backgroundItemViewConfiguration;
    }


    @Override
    public String toString() {
        return "NoneBackgroundItemViewState(backgroundDataModel=" + this.getBackgroundDataModel() + ", backgroundLoadResult=" + this.getBackgroundLoadResult() + ", isSelected=" + this.isSelected() + ", backgroundItemViewConfiguration=" + this.getConfiguration() + ")";
    }


    @Override
    public boolean equals(Object that) {
        if (this != that) {
            // Requires the exact NoneBackgroundItemViewState type. An Image or Custom state with
            // identical data is never equal.
            return that instanceof NoneBackgroundItemViewState && h_2.a(this.getBackgroundDataModel(), ((NoneBackgroundItemViewState) that).getBackgroundDataModel()) && h_2.a(this.getBackgroundLoadResult(), ((NoneBackgroundItemViewState) that).getBackgroundLoadResult()) && this.isSelected() == ((NoneBackgroundItemViewState) that).isSelected() && h_2.a(this.getConfiguration(), ((NoneBackgroundItemViewState) that).getConfiguration());
        }
        return true;
    }


    @Override
    public boolean isSelected() {
        return this.selected4;
    }

    @Override
    public void setSelected(boolean z) {
        this.selected4 = z;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier scheme as the other tile states, over the same four values as equals.
        // Keep the two in step.
        int result = (getBackgroundDataModel() != null ? getBackgroundDataModel().hashCode() : 0) * 31;
        result += (getBackgroundLoadResult() != null ? getBackgroundLoadResult().hashCode() : 0);
        result *= 31;
        boolean z = isSelected();
        result += Boolean.valueOf(z).booleanValue() ? 1 : 0;
        result *= 31;
        result += (getConfiguration() != null ? getConfiguration().hashCode() : 0);
        return result;
    }
}
