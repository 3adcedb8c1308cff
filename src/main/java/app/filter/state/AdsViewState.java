/*
 * Wraps one required FilterAdsConfig and picks the filter-screen banner height by comparing the
 * screen height with three size tiers held in dimension resources. Equality, hashing and the text
 * form all go through that single config.
 */
package app.filter.state;

import android.content.Context;

import com.elvalia.imagefilterlib.FilterAdsConfig;

import e.i.u.x.util.DisplayUtilsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewState for the filter ad.
 */
public final class AdsViewState {

    public final FilterAdsConfig filterAdsConfig;

    public AdsViewState(FilterAdsConfig filterAdsConfig) {
        // The constructor throws at once on a null config, so the field is never null after
        // construction.
        Intrinsics.checkNotNullParameter(filterAdsConfig, "filterAdsConfig");
        this.filterAdsConfig = filterAdsConfig;
    }

    /**
     * Returns -1 on every call, whatever the config holds.
     */
    public final int getUnsetValue() {
        return -1;
    }

    /**
     * Compares the screen height with two dimension thresholds. At or below the minimum it gives
     * the small height, above the normal threshold the big one, and anything between the normal
     * one. With thresholds 600 and 900, a height of 500 picks small, 700 picks normal and 1000
     * picks big.
     */
    public final int getBannerHeight(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int screenHeight = DisplayUtilsKt.getScreenHeight();
        int sizeFilterBannerMinScreenHeight =
                context.getResources().getDimensionPixelSize(R.dimen.sizeFilterBannerMinScreenHeight);
        int sizeFilterBannerNormalScreenHeight =
                context.getResources().getDimensionPixelSize(R.dimen.sizeFilterBannerNormalScreenHeight);
        int bannerSizeHeightMin = sizeFilterBannerMinScreenHeight + 1;
        if (screenHeight <= sizeFilterBannerMinScreenHeight) {
            return context.getResources().getDimensionPixelSize(R.dimen.bannerFilterSmallHeight);
        } else if (bannerSizeHeightMin > screenHeight || sizeFilterBannerNormalScreenHeight < screenHeight) {
            return context.getResources().getDimensionPixelSize(R.dimen.bannerFilterBigHeight);
        } else {
            return context.getResources().getDimensionPixelSize(R.dimen.bannerFilterNormalHeight);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdsViewState) {
                AdsViewState adsViewState = (AdsViewState) obj;
                if (Intrinsics.areEqual(this.filterAdsConfig, adsViewState.filterAdsConfig)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        FilterAdsConfig config = this.filterAdsConfig;
        // The constructor rejects null, so this branch is always taken and the hash equals the
        // config's own hash.
        if (config != null) {
            return config.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "AdsViewState(filterAdsConfig=" + this.filterAdsConfig + ")";
    }
}
