/*
 * Holds the display state of the background-removal entry in a background picker list: the
 * background data model, a nullable load result, a selection flag and the item configuration. The
 * binding layer reads derived values from it, namely the visibility of the failure indicator and
 * the remove control and a percent label, all computed from the current load result and selection.
 * The load result and selection are mutable through setters, so one instance can be updated in
 * place while the list shows it. Equality and hashing cover all four values.
 */
package app.background.selection2;

import android.view.View;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.background.model.BackgroundDataModel2;
import app.background.segmentation.BackgroundResultState;
import app.background.segmentation.BackgroundResultState.CombinedState;

public final class RemoveBackgroundItemViewState extends BackgroundItemViewState {

    /**
     * Holds background info.
     */
    public final BackgroundDataModel2 backgroundDataModel5;

    /**
     * Holds background load result.
     */
    public BackgroundResultState backgroundLoadResult5;

    /**
     * Holds whether the background is selected.
     */
    public boolean selected5;

    /**
     * Returned by getConfiguration and included in equals, hashCode and toString.
     */
    public final BackgroundItemViewConfiguration backgroundItemViewConfiguration;

    @NotNull
    @Override
    public BackgroundDataModel2 getBackgroundDataModel() {
        return backgroundDataModel5;
    }

    @Override
    public BackgroundItemViewConfiguration getConfiguration() {
        return backgroundItemViewConfiguration;
    }

    /**
     * All four arguments go to the superclass and are also kept in this class's own fields, which
     * the overriding getters and setters below read and write.
     */
    public RemoveBackgroundItemViewState(
            @NotNull BackgroundDataModel2 backgroundDataModel,
            @Nullable BackgroundResultState backgroundLoadResult,
            boolean selected, @NotNull BackgroundItemViewConfiguration backgroundItemViewConfiguration) {
        super(backgroundDataModel, backgroundLoadResult, selected, backgroundItemViewConfiguration);
        this.backgroundDataModel5 = backgroundDataModel;
        this.backgroundLoadResult5 = backgroundLoadResult;
        this.selected5 = selected;
        this.backgroundItemViewConfiguration = backgroundItemViewConfiguration;
    }


    public final int getItemWidth() {
        return getConfiguration().getFailedIconRes();
    }

    /**
     * A null result (nothing loaded yet) and any result that is not failed both give GONE; only a
     * failed result gives VISIBLE.
     */
    public final int getLoadResultVisibility() {
        BackgroundResultState backgroundResultState = getBackgroundLoadResult();
        if (backgroundResultState != null && backgroundResultState.isFailed()) {
            return View.VISIBLE;
        }

        return View.GONE;
    }

    /**
     * The percent sign comes first and the progress follows, cast to int so the fraction is
     * dropped: a progress of 42.7 yields "%42".
     */
    public final String getPercentText() {
        StringBuilder builder = new StringBuilder().append("%");
        BackgroundResultState loadResult = getBackgroundLoadResult();
        return builder.append(loadResult != null ? (int) loadResult.getProgress() : null).toString();
    }

    /**
     * VISIBLE needs a non-null result that is in progress, plus either a CombinedState result or a
     * selected item. For example, a selected item with an in-progress plain result is VISIBLE, but
     * the same item after loading finishes is GONE.
     */
    public final int getRemoveVisibility() {
        return (getBackgroundLoadResult() instanceof CombinedState || isSelected()) && getBackgroundLoadResult() != null && getBackgroundLoadResult().isInProgress() ? View.VISIBLE : View.GONE;
    }

    @Override
    public boolean isSelected() {
        return this.selected5;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected5 = selected;
    }

    @Nullable
    @Override
    public BackgroundResultState getBackgroundLoadResult() {
        return backgroundLoadResult5;
    }

    @Override
    public void setBackgroundLoadResult(@Nullable BackgroundResultState backgroundLoadResult) {
        this.backgroundLoadResult5 = backgroundLoadResult;
    }

    @NotNull
    @Override
    public String toString() {
        return "RemoveBackgroundItemViewState(backgroundDataModel=" + getBackgroundDataModel() + ", backgroundLoadResult=" + getBackgroundLoadResult() + ", isSelected=" + isSelected() + ", backgroundItemViewConfiguration=" + getConfiguration() + ")";
    }

    /**
     * Combines the four fields in equals order with the multiplier 31, using 0 for a null field
     * and 1 or 0 for the selection flag. For instance, model hash 2, result null, selected and
     * configuration hash 5 give ((2*31+0)*31+1)*31+5 = 59617.
     */
    @Override
    public int hashCode() {
        BackgroundDataModel2 backgroundDataModel = getBackgroundDataModel();
        int hash = (backgroundDataModel != null ? backgroundDataModel.hashCode() : 0) * 31;
        BackgroundResultState backgroundLoadResult = getBackgroundLoadResult();
        int combined = hash + (backgroundLoadResult != null ? backgroundLoadResult.hashCode() : 0);
        hash = combined * 31;
        boolean selected = isSelected();
        int selectedHash = selected ? 1 : 0;
        if (selected) {
            selectedHash = 1;
        }

        hash = (hash + selectedHash) * 31;
        BackgroundItemViewConfiguration backgroundItemViewConfiguration = getConfiguration();
        return hash + (backgroundItemViewConfiguration != null ? backgroundItemViewConfiguration.hashCode() : 0);
    }

    /**
     * Identity returns true at once; otherwise the other object must be this same type and match
     * on the model, load result, selection flag and configuration, which keeps equal instances
     * equal under hashCode.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof RemoveBackgroundItemViewState)) {
                return false;
            }

            RemoveBackgroundItemViewState state = (RemoveBackgroundItemViewState) other;
            if (!Objects.equals(this.getBackgroundDataModel(), state.getBackgroundDataModel()) || !Objects.equals(this.getBackgroundLoadResult(), state.getBackgroundLoadResult()) || this.isSelected() != state.isSelected() || !Objects.equals(this.getConfiguration(), state.getConfiguration())) {
                return false;
            }
        }

        return true;
    }
}
