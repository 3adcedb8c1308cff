/*
 * Represents the tile that stands for no background. It stores its data model, load result,
 * selected flag and configuration in its own fields and overrides the base accessors to read and
 * write them, so inherited methods such as getVisibility and getOrigin use these values. Unlike
 * the image and custom states it adds no display getters, and BackgroundItemBinding checks for
 * this type to return GONE when the selected index points at it.
 */
package app.background.selection2;

import app.background.model.BackgroundDataModel2;
import app.background.segmentation.BackgroundResultState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoneBackgroundItemViewState extends BackgroundItemViewState {

    /**
     * The setters below change only these copies; the base fields keep the values passed to the
     * constructor.
     */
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
        // The super call must come first, so the null checks that follow run after the base has
        // stored the arguments.
        super(backgroundDataModel, backgroundLoadResult, selected, backgroundItemViewConfiguration, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(backgroundDataModel, "backgroundDataModel");
        Intrinsics.checkNotNullParameter(backgroundItemViewConfiguration, "backgroundItemViewConfiguration");
        this.backgroundDataModel4 = backgroundDataModel;
        this.backgroundLoadResult4 = backgroundLoadResult;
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
            // Compares through the accessors, so two states match when data model, load result,
            // selected flag and configuration all match, nulls included.
            return that instanceof NoneBackgroundItemViewState && Intrinsics.areEqual(this.getBackgroundDataModel(), ((NoneBackgroundItemViewState) that).getBackgroundDataModel()) && Intrinsics.areEqual(this.getBackgroundLoadResult(), ((NoneBackgroundItemViewState) that).getBackgroundLoadResult()) && this.isSelected() == ((NoneBackgroundItemViewState) that).isSelected() && Intrinsics.areEqual(this.getConfiguration(), ((NoneBackgroundItemViewState) that).getConfiguration());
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
        // Folds the four values with factor 31, counting true as 1 and nulls as 0; e.g. all null
        // and selected gives ((0·31+0)·31+1)·31+0 = 31.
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
