/*
 * Represents an image background tile, holding its data model, load result, selected flag and
 * configuration in its own fields behind overridden accessors so base methods use them. Its
 * getters derive the tile's display: a failure marker, a progress text, a badge during loading, a
 * new badge from the background's isNew flag, and a premium marker whose rule combines AdHelper's
 * ad and pro checks with the background's premium flag. Equality and hashing cover the four held
 * values.
 */
package app.background.selection2;

import android.content.Context;
import android.view.View;

import app.ads.AdHelper;
import app.background.model.BackgroundDataModel2;
import app.background.segmentation.BackgroundResultState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class ImageBackgroundItemViewState extends BackgroundItemViewState {

    /**
     * The super constructor also sets the base fields, but the setters below update only these, so
     * reads must go through the accessors.
     */
    public final BackgroundDataModel2 backgroundDataModel3;
    public BackgroundResultState backgroundLoadResult3;
    public boolean selected3;
    public final BackgroundItemViewConfiguration viewConfiguration3;

    public BackgroundDataModel2 getBackgroundDataModel() {
        return this.backgroundDataModel3;
    }

    public BackgroundItemViewConfiguration getConfiguration() {
        return this.viewConfiguration3;
    }


    public BackgroundResultState getBackgroundLoadResult() {
        return this.backgroundLoadResult3;
    }

    public void setBackgroundLoadResult(BackgroundResultState backgroundResultState) {
        this.backgroundLoadResult3 = backgroundResultState;
    }

    public ImageBackgroundItemViewState(BackgroundDataModel2 backgroundDataModel, BackgroundResultState backgroundLoadResult3, boolean selected, BackgroundItemViewConfiguration backgroundItemViewConfiguration) {
        // The super call has to run first, so null arguments are stored by the base before these
        // checks throw.
        super(backgroundDataModel, backgroundLoadResult3, selected, backgroundItemViewConfiguration, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(backgroundDataModel, "backgroundDataModel");
        Intrinsics.checkNotNullParameter(backgroundItemViewConfiguration, "backgroundItemViewConfiguration");
        this.backgroundDataModel3 = backgroundDataModel;
        this.backgroundLoadResult3 = backgroundLoadResult3;
        this.selected3 = selected;
        this.viewConfiguration3 = backgroundItemViewConfiguration;
    }

    public final int getFailedIconRes() {
        return getConfiguration().getFailedIconRes();
    }


    public final int getSuccessVisibility() {
        BackgroundResultState backgroundResultState = getBackgroundLoadResult();
        // VISIBLE only for a non-null load result that reports failure.
        return (backgroundResultState != null && backgroundResultState.isFailed()) ? View.VISIBLE : View.GONE;
    }


    public final String getPercentText() {
        StringBuilder builder = new StringBuilder().append("%");
        BackgroundResultState backgroundResultState = getBackgroundLoadResult();
        // E.g. progress 7 yields %7; with no load result the text is %null.
        return builder.append((backgroundResultState != null) ? Integer.valueOf((int) backgroundResultState.getProgress()) : null).toString();
    }

    public final int getPremiumBadgeVisibility() {
        int visibility;
        // Needs a combined load state or a selection, and then a non-null result that is in
        // progress; a selected tile whose result is null falls through to GONE.
        boolean shown = getBackgroundLoadResult() instanceof BackgroundResultState.CombinedState || isSelected();
        if (shown) {
            BackgroundResultState value = getBackgroundLoadResult();
            if (value != null && value.isInProgress()) {
                visibility = View.VISIBLE;
                return visibility;
            }
        }

        visibility = View.GONE;
        return visibility;
    }


    public final int getNewBadgeVisibility() {
        // VISIBLE exactly when the background is flagged new, otherwise GONE.
        boolean isNew = getBackgroundDataModel().getBackground().isNew();
        int visibility;
        if (isNew) {
            visibility = View.VISIBLE;
        } else {
            if (isNew) {
                throw new NoWhenBranchMatchedException();
            }
            visibility = View.GONE;
        }
        return visibility;
    }

    public final int getPremiumVisibility(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Follows isPremiumUnlocked directly: true gives VISIBLE, false gives GONE.
        boolean premiumUnlocked = this.isPremiumUnlocked(context);
        int visibility;
        if (premiumUnlocked) {
            visibility = View.VISIBLE;
        } else {
            if (premiumUnlocked) {
                throw new NoWhenBranchMatchedException();
            }
            visibility = View.GONE;
        }
        return visibility;
    }

    public final boolean isPremiumUnlocked(Context context) {
        // Returns false when AdHelper says no ad should show or when pro is enabled; only then
        // does the background's premium flag decide, with null counting as false. E.g. ads shown,
        // pro off and premium true give true.
        if (!AdHelper.shouldShowAd(context)) return false;
        if (AdHelper.isProEnabled(context)) return false;
        Boolean premium = getBackgroundDataModel().getBackground().getPremium();
        return premium != null ? premium : false;
    }


    @Override
    public String toString() {
        return "ImageBackgroundItemViewState(backgroundDataModel=" + this.getBackgroundDataModel() + ", backgroundLoadResult=" + this.getBackgroundLoadResult() + ", isSelected=" + this.isSelected() + ", backgroundItemViewConfiguration=" + this.getConfiguration() + ")";
    }


    @Override
    public boolean equals(Object that) {
        if (this != that) {

            // Compares through the accessors, data model, load result and configuration by equals
            // with nulls matching, and the selected flag by value.
            return that instanceof ImageBackgroundItemViewState && Intrinsics.areEqual(getBackgroundDataModel(), ((ImageBackgroundItemViewState) that).getBackgroundDataModel()) && Intrinsics.areEqual(getBackgroundLoadResult(), ((ImageBackgroundItemViewState) that).getBackgroundLoadResult()) && isSelected() == ((ImageBackgroundItemViewState) that).isSelected() && Intrinsics.areEqual(getConfiguration(), ((ImageBackgroundItemViewState) that).getConfiguration());
        }
        return true;
    }

    public boolean isSelected() {
        return this.selected3;
    }

    public void setSelected(boolean z) {
        this.selected3 = z;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Folds model, load result, the selected flag as 1 or 0, then configuration with factor
        // 31; e.g. all null and unselected gives 0.
        int result = (this.getBackgroundDataModel() != null ? this.getBackgroundDataModel().hashCode() : 0) * 31;
        result += this.getBackgroundLoadResult() != null ? this.getBackgroundLoadResult().hashCode() : 0;
        result *= 31;
        boolean selected = this.isSelected();
        byte selectedHash = 0;
        if (selected) {
            selectedHash = 1;
        }

        int result2 = result + selectedHash;
        result2 *= 31;
        result2 += this.getConfiguration() != null ? this.getConfiguration().hashCode() : i;

        return result2;
    }
}
