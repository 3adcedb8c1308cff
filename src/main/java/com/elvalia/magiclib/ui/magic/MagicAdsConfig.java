package com.elvalia.magiclib.ui.magic;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Which ads the magic screen may show; both are on unless the host turns them off. */
public final class MagicAdsConfig {
    public final boolean isInterstitialEnabled;
    public final boolean isBannerEnabled;

    public MagicAdsConfig(boolean isInterstitialEnabled, boolean isBannerEnabled) {
        this.isInterstitialEnabled = isInterstitialEnabled;
        this.isBannerEnabled = isBannerEnabled;
    }

    /** Bit 1 of the mask defaults the first flag, bit 2 the second. */
    public MagicAdsConfig(boolean isInterstitialEnabled, boolean isBannerEnabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 || isInterstitialEnabled, (mask & 2) != 0 || isBannerEnabled);
    }

    public final boolean isInterstitialEnabled() {
        return isInterstitialEnabled;
    }

    public final boolean isBannerEnabled() {
        return isBannerEnabled;
    }

    public final boolean isAdsVisible() {
        return isInterstitialEnabled || isBannerEnabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MagicAdsConfig && ((MagicAdsConfig) other).isInterstitialEnabled == isInterstitialEnabled
                && ((MagicAdsConfig) other).isBannerEnabled == isBannerEnabled;
    }

    @Override
    public int hashCode() {
        return (isInterstitialEnabled ? 1 : 0) * 31 + (isBannerEnabled ? 1 : 0);
    }
}
