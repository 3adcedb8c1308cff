/*
 * Wraps an ads configuration with value-style equality and picks a banner height in pixels from
 * three tiers by screen height.
 */
package app.res2;

import android.content.Context;

import app.ui.util2.ScreenExtensionsKt;

import com.elvalia.segmentationuilib.SegmentationAdsConfig;

public final class AdsViewState {

    public final SegmentationAdsConfig adsConfig;

    public AdsViewState(SegmentationAdsConfig segmentationAdsConfig) {
        // Kotlin's check throws at once on a null config, so adsConfig is set from a non-null
        // argument.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(segmentationAdsConfig, "segmentationAdsConfig");
        this.adsConfig = segmentationAdsConfig;
    }

    /**
     * Compares the screen height with two threshold dimensions. At or below the minimum gives the
     * small banner, up to and including the normal threshold gives the normal one, and anything
     * taller gives the big one. With thresholds of 600 and 800, heights of 600, 700 and 900 pick
     * small, normal and big.
     */
    public final int getBannerHeight(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        int screenHeight = ScreenExtensionsKt.getScreenHeight();
        int sizeBannerMinScreenHeight = context.getResources().getDimensionPixelSize(Dimens.sizeBannerMinScreenHeight);
        int sizeBannerNormalScreenHeight = context.getResources().getDimensionPixelSize(Dimens.sizeBannerNormalScreenHeight);
        if (screenHeight <= sizeBannerMinScreenHeight) {
            return context.getResources().getDimensionPixelSize(Dimens.bannerSmallHeight);
        } else if (sizeBannerMinScreenHeight + 1 <= screenHeight && sizeBannerNormalScreenHeight >= screenHeight) {
            return context.getResources().getDimensionPixelSize(Dimens.bannerNormalHeight);
        } else {
            return context.getResources().getDimensionPixelSize(Dimens.bannerBigHeight);
        }
    }

    public final int getDefaultHeight() {
        return -1;
    }

    public String toString() {
        return "AdsViewState(segmentationAdsConfig=" + this.adsConfig + ")";
    }

    public int hashCode() {
        SegmentationAdsConfig segmentationAdsConfig = this.adsConfig;
        return segmentationAdsConfig != null ? segmentationAdsConfig.hashCode() : 0;
    }

    /**
     * Two states are equal when their configs are equal under Kotlin's null-aware comparison;
     * hashCode uses the same field.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof AdsViewState && kotlin.jvm.internal.Intrinsics.areEqual(this.adsConfig, ((AdsViewState) obj).adsConfig);
        }
        return true;
    }
}
