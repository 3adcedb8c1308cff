package com.elvalia.segmentationuilib;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Ad settings of the segmentation editor: banner on or off, the interstitial settings and whether
 * the no-ads button shows.
 */
public final class SegmentationAdsConfig implements Serializable {
  public final boolean adsEnabled;
  public final InterstitialAdsConfig interstitialAdsConfig;
  public final boolean noAdsButtonVisible;

  public SegmentationAdsConfig(boolean adsEnabled, InterstitialAdsConfig interstitialAdsConfig, boolean noAdsButtonVisible) {
    this.adsEnabled = adsEnabled;
    this.interstitialAdsConfig = interstitialAdsConfig;
    this.noAdsButtonVisible = noAdsButtonVisible;
  }

  /**
   * Uses the default value for every parameter whose bit is set in the mask.
   */
  public SegmentationAdsConfig(boolean adsEnabled, InterstitialAdsConfig interstitialAdsConfig, boolean noAdsButtonVisible, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? true : adsEnabled,
        (mask & 2) != 0 ? new InterstitialAdsConfig(true, -1, 1, 0L) : interstitialAdsConfig,
        (mask & 4) != 0 ? false : noAdsButtonVisible);
  }

  public final boolean isAdsEnabled() {
    return this.adsEnabled;
  }

  public final InterstitialAdsConfig getInterstitialAdsConfig() {
    return this.interstitialAdsConfig;
  }

  public final boolean isNoAdsButtonVisible() {
    return this.noAdsButtonVisible;
  }

  public String toString() {
    return "SegmentationAdsConfig(adsEnabled=" + adsEnabled + ", interstitialAdsConfig=" + interstitialAdsConfig + ", noAdsButtonVisible=" + noAdsButtonVisible + ")";
  }
}
