/*
 * Wraps one ad configuration as an immutable value with field-based equality, hashing and text,
 * and combines it with AdHelper's per-context checks to give visibility codes for an interstitial
 * and a banner.
 */
package app.magic.toolbar;

import android.content.Context;

import app.ads.AdHelper;

import com.elvalia.magiclib.ui.magic.MagicAdsConfig;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarViewState
{

    public final MagicAdsConfig magicAdsConfig;

    public ToolbarViewState(MagicAdsConfig magicAdsConfig)
    {
        this.magicAdsConfig = magicAdsConfig;
    }

    public final ToolbarViewState copy(MagicAdsConfig magicAdsConfig)
    {
        return new ToolbarViewState(magicAdsConfig);
    }

    @Override
    public boolean equals(Object other)
    {
        if (this != other)
        {
            if (other instanceof ToolbarViewState)
            {
                ToolbarViewState toolbarViewState = (ToolbarViewState) other;
                // areEqual compares null-safely, so two states that both hold null are equal,
                // which matches hashCode returning 0 for null.
                if (Intrinsics.areEqual(magicAdsConfig, toolbarViewState.magicAdsConfig))
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        MagicAdsConfig magicAdsConfig = this.magicAdsConfig;
        return ((magicAdsConfig != null) ? magicAdsConfig.hashCode() : 0);
    }

    @Override
    public String toString()
    {
        return "ToolbarViewState(magicAdsConfig=" + magicAdsConfig + ")";
    }

    // Returns View.VISIBLE (0) or View.GONE (8).
    public final int getInterstitialVisibility(Context context)
    {
        // All three conditions must hold to get 0; because of short-circuiting, isAdFree and the
        // config are consulted only when shouldShowAd is true.
        return (AdHelper.shouldShowAd(context) && !AdHelper.isAdFree(context) && magicAdsConfig.isInterstitialEnabled()) ? 0 : 8;
    }

    // Returns View.VISIBLE (0) or View.GONE (8).
    public final int getBannerVisibility(Context context)
    {
        // Unlike the interstitial, shouldShowAd is not checked, so the banner can be 0 while the
        // interstitial is 8.
        return (!AdHelper.isAdFree(context) && magicAdsConfig.isBannerEnabled()) ? 0 : 8;
    }
}
