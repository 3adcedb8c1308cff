/*
 * Holds the toolbar's selected item id, whether that item is premium, and its ads config, and
 * turns them into View visibility constants for the editor toolbar. Each visibility getter reads
 * the ad state from the Context through AdHelper on every call, so results can change between
 * calls even though all three fields are final. equals, hashCode and toString cover all three
 * fields.
 */
package app.drip;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import app.ads.AdHelper;

import com.elvalia.imagedriplib.DripAdsConfig;

public final class ToolbarViewState {

    public final String selectedItemId;

    public final boolean isSelectedItemPremium;

    public final DripAdsConfig dripAdsConfig;

    public ToolbarViewState(String selectedItemId, boolean isSelectedItemPremium, DripAdsConfig dripAdsConfig) {
        // Both checks run before any field is set, so a null id or config throws at construction;
        // the boolean needs no check.
        Intrinsics.checkParameterIsNotNull(selectedItemId, "selectedItemId");
        Intrinsics.checkParameterIsNotNull(dripAdsConfig, "dripAdsConfig");
        this.selectedItemId = selectedItemId;
        this.isSelectedItemPremium = isSelectedItemPremium;
        this.dripAdsConfig = dripAdsConfig;
    }

    public final String getSelectedItemId() {
        return this.selectedItemId;
    }

    /**
     * Returns true if ads are enabled, the user is not ad-free and the selected item is premium.
     * @return premium state shown or not
     * */
    public final boolean shouldShowPremium(Context context) {
        // The checks run in order and the first one that fails returns early, so the premium flag
        // is read only after both ad checks pass. Example: ads shown, not ad-free and premium true
        // gives true; an ad-free user always gets false.
        if (!AdHelper.shouldShowAd(context)) {
            return false;
        }

        if (AdHelper.isAdFree(context)) {
            return false;
        }

        return isSelectedItemPremium;
    }

    public final int getPremiumVisibility(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return shouldShowPremium(context) ? View.VISIBLE : View.GONE;
    }

    public final int getNonPremiumVisibility(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The exact inverse of getPremiumVisibility for the same context: when one returns
        // View.VISIBLE the other returns View.GONE.
        return shouldShowPremium(context) ? View.GONE : View.VISIBLE;
    }

    public final int getPremiumIconVisibility(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Returns the same value as getPremiumVisibility for the same context.
        return shouldShowPremium(context) ? View.VISIBLE : View.GONE;
    }

    public final int getDripVisibility(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Hidden for ad-free users whatever the config says; otherwise it follows the config's
        // no-ads button flag.
        return AdHelper.isAdFree(context) || !dripAdsConfig.getNoAdsButtonVisible() ? View.GONE : View.VISIBLE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolbarViewState)) {
            return false;
        }
        ToolbarViewState toolbarViewState = (ToolbarViewState)other;
        return Intrinsics.areEqual(this.selectedItemId, toolbarViewState.selectedItemId) && this.isSelectedItemPremium == toolbarViewState.isSelectedItemPremium && Intrinsics.areEqual(this.dripAdsConfig, toolbarViewState.dripAdsConfig);
    }

    @Override
    public int hashCode() {
        String selectedItemId = this.selectedItemId;
        int configHash = 0;
        int idHash = selectedItemId != null ? selectedItemId.hashCode() : 0;
        int result = idHash * 31;
        boolean premium = this.isSelectedItemPremium;
        DripAdsConfig dripAdsConfig = this.dripAdsConfig;
        if (dripAdsConfig != null) {
            configHash = dripAdsConfig.hashCode();
        }
        // Combines the fields with factor 31; example: id "a" (hash 97) with premium true gives
        // (97*31 + 1)*31 + configHash = 93248 + configHash.
        return (result + (premium ? 1 : 0)) * 31 + configHash;
    }

    @Override
    public String toString() {
        return "ToolbarViewState(selectedItemId=" + this.selectedItemId + ", isSelectedItemPremium=" + this.isSelectedItemPremium + ", dripAdsConfig=" + this.dripAdsConfig + ")";
    }
}
