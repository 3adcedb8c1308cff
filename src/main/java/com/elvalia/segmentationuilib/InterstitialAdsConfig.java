package com.elvalia.segmentationuilib;

import java.io.Serializable;

/**
 * Interstitial settings of the segmentation editor. mode -1 allows the interstitial every time;
 * mode 1 only when the global shown count equals targetCount. count is how many the editor shows.
 */
public final class InterstitialAdsConfig implements Serializable {
  public final boolean enabled;
  public final int mode;
  public final int count;
  public final long targetCount;

  public InterstitialAdsConfig(boolean enabled, int mode, int count, long targetCount) {
    this.enabled = enabled;
    this.mode = mode;
    this.count = count;
    this.targetCount = targetCount;
  }

  public final boolean isEnabled() {
    return this.enabled;
  }

  public final int getMode() {
    return this.mode;
  }

  public final int getCount() {
    return this.count;
  }

  public final long getTargetCount() {
    return this.targetCount;
  }

  public String toString() {
    return "InterstitialAdsConfig(enabled=" + enabled + ", mode=" + mode + ", count=" + count + ", targetCount=" + targetCount + ")";
  }
}
