/*
 * Holds an ad configuration and picks a banner height in pixels from the screen height, using
 * three size tiers read from dimension resources. Equality, hash and string form depend only on
 * the stored config, so two states with equal configs compare equal.
 */
package app.magic.toolbar;

import android.content.Context;

import com.elvalia.magiclib.ui.magic.MagicAdsConfig;

import app.resources3.DimenIds;

import e.i.u.x.util.DisplayUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MagicAdsViewState {

    public final MagicAdsConfig magicAdsConfig;

    /**
     * Returns the constant -1 whatever the state holds.
     */
    public final int getUnsetHeight() {
        return -1;
    }

    /**
     * Reads the screen height and both threshold dimensions in pixels on every call, so the result
     * follows the current resources rather than a cached value.
     */
    public final int getBannerHeight(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");
        int screenHeight = DisplayUtilsKt.getScreenHeight();
        int sizeMagicBannerMinScreenHeight = context.getResources().getDimensionPixelSize(DimenIds.sizeMagicBannerMinScreenHeight);
        int sizeMagicBannerNormalScreenHeight = context.getResources().getDimensionPixelSize(DimenIds.sizeMagicBannerNormalScreenHeight);

        int bannerHeight;
        // Screens up to and including the min threshold get the small height, screens above it up
        // to and including the normal threshold get the normal height, and taller screens get the
        // big height. For example, with thresholds of 600 and 900 pixels, a 900-pixel screen gets
        // the normal height and a 901-pixel screen gets the big height.
        if (screenHeight <= sizeMagicBannerMinScreenHeight) {
            bannerHeight = context.getResources().getDimensionPixelSize(DimenIds.bannerMagicSmallHeight);
        } else if (sizeMagicBannerMinScreenHeight + 1 <= screenHeight && sizeMagicBannerNormalScreenHeight >= screenHeight) {
            bannerHeight = context.getResources().getDimensionPixelSize(DimenIds.bannerMagicNormalHeight);
        } else {
            bannerHeight = context.getResources().getDimensionPixelSize(DimenIds.bannerMagicBigHeight);
        }

        return bannerHeight;
    }

    public MagicAdsViewState(MagicAdsConfig magicAdsConfig) {

        super();
        Intrinsics.checkNotNullParameter(magicAdsConfig, "magicAdsConfig");
        this.magicAdsConfig = magicAdsConfig;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MagicAdsViewState) {
                MagicAdsViewState that = (MagicAdsViewState) other;
                if (Intrinsics.areEqual(this.magicAdsConfig, that.magicAdsConfig)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        MagicAdsConfig config = this.magicAdsConfig;
        return config != null ? config.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MagicAdsViewState(magicAdsConfig=" + this.magicAdsConfig + ")";
    }
}
