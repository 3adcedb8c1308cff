/*
 * Decides which toolbar elements show for the selected item, turning a premium flag and an ads
 * config into visibility ints of 0 or 8. isPremiumShown is the single test behind the free,
 * premium and badge getters, combining AdHelper's ad and pro checks with the item flag.
 * getAdVisibility combines only the pro check with the config. equals and hashCode cover both
 * fields.
 */
package app.filter.state;

import android.content.Context;

import com.elvalia.imagefilterlib.FilterAdsConfig;

import app.ads.AdHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarViewState {

    public final FilterAdsConfig filterAdsConfig;
    public final boolean isSelectedItemPremium;

    public ToolbarViewState(boolean isSelectedItemPremium, FilterAdsConfig filterAdsConfig) {
        this.isSelectedItemPremium = isSelectedItemPremium;
        this.filterAdsConfig = filterAdsConfig;
    }

    public final int getAdVisibility(Context context) {
        // Unlike the premium checks, this ignores the selected item. It returns 8 for a premium
        // user or when the ads config has ads disabled, and 0 otherwise.
        return (AdHelper.isProEnabled(context) || !this.filterAdsConfig.isAdsEnabled()) ? 8 : 0;
    }

    public final int getFreeVisibility(Context context) {
        // Always the opposite of getPremiumVisibility for the same context.
        return isPremiumShown(context) ? 8 : 0;
    }

    public final int getPremiumVisibility(Context context) {
        return isPremiumShown(context) ? 0 : 8;
    }

    /**
     * True only when ads should show, pro is off and the item is premium; for a non-pro user who
     * may see ads on a premium item it is true, so getPremiumVisibility gives 0 and
     * getFreeVisibility 8.
     */
    public final boolean isPremiumShown(Context context) {
        return (!AdHelper.shouldShowAd(context) || AdHelper.isProEnabled(context) || !this.isSelectedItemPremium) ? false : true;
    }

    public final int getPremiumBadgeVisibility(Context context) {
        // Returns the same value as getPremiumVisibility.
        return isPremiumShown(context) ? 0 : 8;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ToolbarViewState) {
                ToolbarViewState toolbarViewState = (ToolbarViewState) obj;
                if (this.isSelectedItemPremium == toolbarViewState.isSelectedItemPremium && Intrinsics.areEqual(this.filterAdsConfig, toolbarViewState.filterAdsConfig)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The flag counts as 1 or 0, so a premium-item state with a null config hashes to 31.
        boolean selectedItemPremium = this.isSelectedItemPremium;
        int i = 0;
        if (selectedItemPremium) {
            i = 1;
        }
        int i2 = i * 31;
        FilterAdsConfig filterAdsConfig = this.filterAdsConfig;
        return i2 + (filterAdsConfig != null ? filterAdsConfig.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ToolbarViewState(isSelectedItemPremium=" + this.isSelectedItemPremium + ", filterAdsConfig=" + this.filterAdsConfig + ")";
    }
}
