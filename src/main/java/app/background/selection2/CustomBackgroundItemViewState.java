/*
 * Represents the custom background tile. It keeps its own data model, load result, selected flag
 * and configuration in fields of its own and overrides the base accessors to use them, so base
 * methods such as getVisibility and getOrigin see these values. Its getters turn the load result
 * into a progress text and into visibilities for a failure marker and a badge shown during
 * loading. Equality and hashing cover all four values, read through the accessors.
 */
package app.background.selection2;

import android.view.View;

import app.background.model.BackgroundDataModel2;
import app.background.segmentation.BackgroundResultState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomBackgroundItemViewState extends BackgroundItemViewState {
    /**
     * Shadow copies of the base fields; the overridden accessors read these, and setSelected and
     * setBackgroundLoadResult write only these, leaving the base fields at their constructor
     * values.
     */
    public final BackgroundDataModel2 backgroundDataModel2;
    public BackgroundResultState backgroundLoadResult2;
    public boolean selected2;
    public final BackgroundItemViewConfiguration viewConfiguration2;

    public BackgroundDataModel2 getBackgroundDataModel() {
        return this.backgroundDataModel2;
    }

    public BackgroundItemViewConfiguration getConfiguration() {
        return this.viewConfiguration2;
    }

    public BackgroundResultState getBackgroundLoadResult() {
        return this.backgroundLoadResult2;
    }


    @Override
    public boolean equals(Object that) {
        if (this != that) {
            // Compares through the accessors: data model, load result and configuration by equals
            // with nulls matching, and the selected flag by value.
            return that instanceof CustomBackgroundItemViewState && Intrinsics.areEqual(getBackgroundDataModel(), ((CustomBackgroundItemViewState) that).getBackgroundDataModel()) && Intrinsics.areEqual(getBackgroundLoadResult(), ((CustomBackgroundItemViewState) that).getBackgroundLoadResult()) && isSelected() == ((CustomBackgroundItemViewState) that).isSelected() && Intrinsics.areEqual(getConfiguration(), ((CustomBackgroundItemViewState) that).getConfiguration());
        }
        return true;
    }


    @Override
    public boolean isSelected() {
        return this.selected2;
    }

    @Override
    public void setSelected(boolean z) {
        this.selected2 = z;
    }

    @Override
    public void setBackgroundLoadResult(BackgroundResultState backgroundResultState) {
        this.backgroundLoadResult2 = backgroundResultState;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Same factor-31 fold as the other item states; the selected flag adds 1 when true and 0
        // when false, and a null load result adds 0.
        int result = (getBackgroundDataModel() != null ? getBackgroundDataModel().hashCode() : 0) * 31;
        result += (getBackgroundLoadResult() != null ? getBackgroundLoadResult().hashCode() : 0);
        result *= 31;
        boolean z = isSelected();
        int i2 = Boolean.valueOf(z).booleanValue() ? 1 : 0;
        int result2 = result + i2;
        result2 *= 31;
        result2 += (getConfiguration() != null ? getConfiguration().hashCode() : i);
        return result2;
    }

    public CustomBackgroundItemViewState(BackgroundDataModel2 backgroundDataModel, BackgroundResultState backgroundLoadResult2, boolean selected, BackgroundItemViewConfiguration backgroundItemViewConfiguration) {
        // The super call has to come first, so null arguments reach the base before the checks
        // below throw.
        super(backgroundDataModel, backgroundLoadResult2, selected, backgroundItemViewConfiguration, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(backgroundDataModel, "backgroundDataModel");
        Intrinsics.checkNotNullParameter(backgroundItemViewConfiguration, "backgroundItemViewConfiguration");
        this.backgroundDataModel2 = backgroundDataModel;
        this.backgroundLoadResult2 = backgroundLoadResult2;
        this.selected2 = selected;
        this.viewConfiguration2 = backgroundItemViewConfiguration;
    }

    public final int getFailedIconRes() {
        return getConfiguration().getFailedIconRes();
    }

    public final int getSuccessVisibility() {
        BackgroundResultState backgroundResultState = getBackgroundLoadResult();
        // VISIBLE only when a load result exists and reports failure; no result or any other state
        // gives GONE.
        return (backgroundResultState != null && backgroundResultState.isFailed()) ? View.VISIBLE : View.GONE;
    }

    public final String getPercentText() {
        StringBuilder builder = new StringBuilder().append("%");
        BackgroundResultState backgroundResultState = getBackgroundLoadResult();
        // The percent sign comes first, then the progress narrowed to int; e.g. progress 42 gives
        // %42, and no load result gives %null because StringBuilder appends a null argument as
        // that text.
        return builder.append((backgroundResultState != null) ? Integer.valueOf((int) backgroundResultState.getProgress()) : null).toString();
    }


    public final int getPremiumBadgeVisibility() {
        // Showing needs either a combined load state or a selected tile, and then a non-null
        // result that is in progress; e.g. a selected tile with a result that is not in progress
        // stays GONE.
        boolean shown = getBackgroundLoadResult() instanceof BackgroundResultState.CombinedState || isSelected();
        int visibility;
        if (shown) {
            BackgroundResultState backgroundResultState = getBackgroundLoadResult();
            if (backgroundResultState != null && backgroundResultState.isInProgress()) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
        } else {
            visibility = View.GONE;
        }

        return visibility;
    }


    @Override
    public String toString() {
        return "CustomBackgroundItemViewState(backgroundDataModel=" + this.getBackgroundDataModel() + ", backgroundLoadResult=" + this.getBackgroundLoadResult() + ", isSelected=" + this.isSelected() + ", backgroundItemViewConfiguration=" + this.getConfiguration() + ")";
    }
}
