/*
 * Item state for a row that shows one drip image, and the source of the values its layout binds.
 * Like the none state, it shadows the base fields with its own copies behind overridden getters
 * and setters. It adds derived values: visibility codes for the failed, progress, new and premium
 * markers, the progress text, and the fallback icon from the configuration. The premium check
 * reads flags through AdHelper, so it needs a Context and its answer can change while the state
 * itself stays the same.
 */
package zenlania.viewstate;

import android.content.Context;

import app.ads.AdHelper;
import app.drip.segment.DripResult;

import com.elvalia.imagedriplib.view.drip.model.DripDataModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ZenlaNiaItemViewState extends DripItemViewState {
    public final DripDataModel dripDataModel;
    /**
     * Changed only through setDripLoadResult; the shadowed base field keeps its construction
     * value, so read it through the getter.
     */
    public DripResult dripLoadResult;
    public final DripItemViewConfiguration dripItemViewConfiguration;

    public DripResult getDripLoadResult() {
        return this.dripLoadResult;
    }

    public void setDripLoadResult(DripResult dripLoadResult) {
        this.dripLoadResult = dripLoadResult;
    }

    @NotNull
    public DripDataModel getDripDataModel() {
        return this.dripDataModel;
    }

    @NotNull
    public DripItemViewConfiguration getDripItemViewConfiguration() {
        return this.dripItemViewConfiguration;
    }

    public boolean isSelected;

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final int getLoadedVisibility() {
        DripResult result = this.getDripLoadResult();
        // Gives 0 (View.VISIBLE) only when a result exists and reports failed segmentation; with
        // no result yet it gives 8 (View.GONE).
        return result != null && result.isSegmentationFailed() ? 0 : 8;
    }

    public final String getPercentText() {
        // The result is % followed by the progress as an int, with a fractional value truncated
        // toward zero, e.g. 42.7 gives %42; with no result String.valueOf yields %null.
        StringBuilder builder = (new StringBuilder()).append("%");
        DripResult result = this.getDripLoadResult();
        return builder.append(String.valueOf(result != null ? Integer.valueOf((int)result.getProgress()) : null)).toString();
    }

    public final int getLoadResultVisibility() {
        boolean isCombined = this.getDripLoadResult() instanceof DripResult.CombinedItem;
        boolean visible = false;
        // Shown only while segmentation is in progress, and then only for a CombinedItem result or
        // a selected row; e.g. an unselected row with an in-progress result of another kind gets
        // 8, and a null result always gets 8.
        if (isCombined || this.isSelected()) {
            DripResult result = this.getDripLoadResult();
            if (result != null ? result.isSegmentationInProgress() : false) {
                visible = true;
            }
        }

        return visible ? 0 : 8;
    }

    public final int getNewVisibility() {
        // Gives 0 for drips flagged new, otherwise 8.
        boolean isNew = this.getDripDataModel().getDrip().isNew();
        if (isNew) {
            return 0;
        } else if (!isNew) {
            return 8;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final int getPremiumVisibility(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Gives 0 only when isPremiumDrip holds for this context, otherwise 8.
        boolean isPremium = this.isPremiumDrip(context);
        if (isPremium) {
            return 0;
        } else if (!isPremium) {
            return 8;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final boolean isPremiumDrip(Context context) {
        // Pro or ad-free users never see a drip as premium; otherwise the drip's own flag decides,
        // and a missing flag counts as not premium.
        if (AdHelper.isProEnabled(context)) {
            return false;
        } else if (AdHelper.isAdFree(context)) {
            return false;
        } else {
            Boolean premium = this.getDripDataModel().getDrip().getPremium();
            return premium != null ? premium : false;
        }
    }

    public final int getFailedIconRes() {
        // Fallback icon id taken from the shared configuration, ic_error_24px by default.
        return this.getDripItemViewConfiguration().getFailedIconRes();
    }

    public ZenlaNiaItemViewState(@NotNull DripDataModel dripDataModel, DripResult dripLoadResult, boolean isSelected, @NotNull DripItemViewConfiguration dripItemViewConfiguration) {
        super(dripDataModel, dripLoadResult, isSelected, dripItemViewConfiguration, (DefaultConstructorMarker)null);
        this.dripDataModel = dripDataModel;
        this.dripLoadResult = dripLoadResult;
        this.isSelected = isSelected;
        this.dripItemViewConfiguration = dripItemViewConfiguration;
    }

    public String toString() {
        return "ZenlaNiaItemViewState(dripDataModel=" + this.getDripDataModel() + ", dripLoadResult=" + this.getDripLoadResult() + ", isSelected=" + this.isSelected() + ", dripItemViewConfiguration=" + this.getDripItemViewConfiguration() + ")";
    }

    public int hashCode() {
        // A null part counts as 0; e.g. model hash 1, result hash 3, unselected, configuration
        // hash 5 gives ((1*31+3)*31+0)*31+5 = 32679.
        int modelHash = this.getDripDataModel() != null ? this.getDripDataModel().hashCode() : 0;
        byte prime = 31;
        int hash = modelHash * prime;
        DripResult result = this.getDripLoadResult();
        hash = (hash + (result != null ? result.hashCode() : 0)) * prime;
        boolean selected = this.isSelected();
        hash = (hash + (selected ? 1 : 0)) * prime;
        DripItemViewConfiguration configuration = this.getDripItemViewConfiguration();
        return hash + (configuration != null ? configuration.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Only another ZenlaNiaItemViewState can be equal, so a NoneDripItemViewState with
            // identical values never is.
            if (other instanceof ZenlaNiaItemViewState) {
                ZenlaNiaItemViewState state = (ZenlaNiaItemViewState)other;
                // Fields are compared through the getters, so the subclass copies are used, and
                // the configuration comparison follows the Border identity rule of
                // DripItemViewConfiguration.equals.
                if (Intrinsics.areEqual(this.getDripDataModel(), state.getDripDataModel()) && Intrinsics.areEqual(this.getDripLoadResult(), state.getDripLoadResult()) && this.isSelected() == state.isSelected() && Intrinsics.areEqual(this.getDripItemViewConfiguration(), state.getDripItemViewConfiguration())) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
