/*
 * Holds the ads configuration for the drip screen and turns the current screen height into a
 * banner height in pixels, using dimension resources both as the thresholds and as the results.
 * Equality, hash and string form depend only on the wrapped config, so two states with equal
 * configs compare equal.
 */
package app.drip;

import android.content.Context;

import com.elvalia.imagedriplib.DripAdsConfig;

import java.util.Objects;

import app.drip.util.ScreenSizeHelper;

public final class AdsViewState {

    public final DripAdsConfig dripAdsConfig;

    /**
     * Stores the config as given; a null config is accepted and handled by equals and hashCode.
     */
    public AdsViewState(DripAdsConfig dripAdsConfig) {
        this.dripAdsConfig = dripAdsConfig;
    }

    // Picks the banner height by comparing the screen height with the small and normal limits
    public final int getBannerHeight(Context context) {
        int screenHeight = ScreenSizeHelper.getScreenHeight();
        int smallLimit = context.getResources().getDimensionPixelSize(R.dimen.sizeDripBannerMinScreenHeight);
        int normalLimit = context.getResources().getDimensionPixelSize(R.dimen.sizeDripBannerNormalScreenHeight);

        boolean isSmallScreen = screenHeight <= smallLimit;
        // The lower bound smallLimit + 1 keeps the bands apart: with smallLimit 600 and
        // normalLimit 900, a height of 600 is small, 601 to 900 is normal, and 901 or more falls
        // through to the big height.
        boolean isNormalScreen = smallLimit + 1 <= screenHeight && screenHeight <= normalLimit;

        if (isSmallScreen) {
            return context.getResources().getDimensionPixelSize(R.dimen.bannerDripSmallHeight);
        } else if (isNormalScreen) {
            return context.getResources().getDimensionPixelSize(R.dimen.bannerDripNormalHeight);
        } else {
            return context.getResources().getDimensionPixelSize(R.dimen.bannerDripBigHeight);
        }
    }

    /**
     * Returns the constant -1 whatever the config holds.
     */
    public final int getNoBannerHeight() {
        return -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof AdsViewState) {
            AdsViewState other = (AdsViewState) o;
            return Objects.equals(dripAdsConfig, other.dripAdsConfig);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return dripAdsConfig != null ? dripAdsConfig.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AdsViewState(dripAdsConfig=" + dripAdsConfig + ")";
    }
}
