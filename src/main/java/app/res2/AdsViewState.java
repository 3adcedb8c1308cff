package app.res2;

import android.content.Context;

import app.segmentation.res2.util.ScreenUtils;

import com.elvalia.segmentationuilib.SegmentationAdsConfig;

public final class AdsViewState {

    public final SegmentationAdsConfig adsConfig;

    public AdsViewState(SegmentationAdsConfig segmentationAdsConfig) {
        h.o.c.h_2.e(segmentationAdsConfig, "segmentationAdsConfig");
        this.adsConfig = segmentationAdsConfig;
    }

    /**
     * Chooses a banner height by screen-height band. Heights up to sizeBannerMinScreenHeight get
     * small, the next pixel up to sizeBannerNormalScreenHeight inclusive gets normal, and taller
     * screens get big. With 600 and 900: 600→small, 601–900→normal, 901→big.
     */
    public final int getBannerHeight(Context context) {
        h.o.c.h_2.e(context, "context");
        int screenHeight = ScreenUtils.getScreenHeight();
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
        // A null config hashes to 0.
        return segmentationAdsConfig != null ? segmentationAdsConfig.hashCode() : 0;
    }

    public boolean equals(Object obj) {
        // Equality rests on the config alone, which matches hashCode.
        if (this != obj) {
            return obj instanceof AdsViewState && h.o.c.h_2.a(this.adsConfig, ((AdsViewState) obj).adsConfig);
        }
        return true;
    }
}
