/*
 * Immutable, parcelable ad settings for the drip feature: whether a banner shows, whether the
 * no-ads button is visible, and a nested interstitial config. The no-argument constructor goes
 * through the mask constructor to fill defaults. The parcel constructor must read fields in
 * exactly the order writeToParcel writes them. Equality and hashing cover all three fields.
 */
package com.elvalia.imagedriplib;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DripAdsConfig implements Parcelable {


  public final DripInterstitialAdsConfig dripInterstitialAdsConfig;
  public final boolean showBanner;
  public final boolean noAdsButtonVisible;

  @Override
  public int describeContents() {
    return 0;
  }

  public final DripInterstitialAdsConfig getDripInterstitialAdsConfig() {
    return dripInterstitialAdsConfig;
  }

  public final boolean getNoAdsButtonVisible() {
    return noAdsButtonVisible;
  }

  public final boolean getShowBanner() {
    return showBanner;
  }

  public DripAdsConfig(boolean showBanner,
      DripInterstitialAdsConfig dripInterstitialAdsConfig, boolean noAdsButtonVisible) {
    this.showBanner = showBanner;
    this.dripInterstitialAdsConfig = dripInterstitialAdsConfig;
    this.noAdsButtonVisible = noAdsButtonVisible;
  }

  /**
   * Uses the default value for every parameter whose bit is set in the mask.
   */
  public DripAdsConfig(boolean showBanner, DripInterstitialAdsConfig dripInterstitialAdsConfig,
      boolean noAdsButtonVisible, int i, DefaultConstructorMarker defaultConstructorMarker) {
    // Bit 1 selects showBanner true, bit 2 a new interstitial config of (true, 60, 0, -1), bit 4
    // noAdsButtonVisible false; otherwise the passed argument is kept. Example: mask 2 keeps both
    // booleans and replaces only the config.
    this((i & 1) != 0 ? true : showBanner, (i & 2) != 0 ? new DripInterstitialAdsConfig(true, 60, 0, -1)
        : dripInterstitialAdsConfig, (i & 4) != 0 ? false : noAdsButtonVisible);
  }

  public DripAdsConfig() {
    // Mask 7 sets all three bits, so every argument here is ignored and the result has a banner,
    // the default interstitial config and no no-ads button.
    this(false, null, false, 7, null);
  }

  /**
   * Android reads this static CREATOR field to rebuild instances from a parcel.
   */
  public static final DripAdsConfig.DripAdsConfigCreator CREATOR = new DripAdsConfig.DripAdsConfigCreator(null);

  public static final class DripAdsConfigCreator implements Creator<DripAdsConfig> {
    public DripAdsConfigCreator() {
    }

    public DripAdsConfigCreator(DefaultConstructorMarker marker) {
      this();
    }

    public DripAdsConfig createFromParcel(Parcel source) {
      return new DripAdsConfig(source);
    }

    public DripAdsConfig[] newArray(int size) {
      return new DripAdsConfig[size];
    }
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte(showBanner ? (byte) 1 : (byte) 0);
    // A null config is written as a null marker and reads back as null.
    dest.writeParcelable(dripInterstitialAdsConfig, flags);
    dest.writeByte(noAdsButtonVisible ? (byte) 1 : (byte) 0);
  }

  public DripAdsConfig(Parcel source) {
    showBanner = source.readByte() != 0;
    dripInterstitialAdsConfig =
        source.readParcelable(DripInterstitialAdsConfig.class.getClassLoader());
    noAdsButtonVisible = source.readByte() != 0;
  }

  /**
   * Returns a string representation of the object.
   */
  public String toString() {
    return "DripAdsConfig(showBanner=" + showBanner + ", dripInterstitialAdsConfig="
        + dripInterstitialAdsConfig + ", noAdsButtonVisible=" + noAdsButtonVisible + ")";
  }

  /**
   * Returns a hash code value for the object.
   */
  public int hashCode() {
    // Example: showBanner true, config hash 5 and noAdsButtonVisible false give (31 + 5) * 31 + 0
    // = 1116.
    int bannerHash = (showBanner ? 1 : 0) * 31;
    DripInterstitialAdsConfig config = dripInterstitialAdsConfig;
    int result = ((bannerHash + (config != null ? config.hashCode() : 0)) * 31) + (noAdsButtonVisible ? 1 : 0);
    return result;
  }

  /**
   * Tests whether some other object is "equal to" this one.
   */
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof DripAdsConfig) {
        DripAdsConfig other = (DripAdsConfig) o;
        // Intrinsics.areEqual treats two null configs as equal and otherwise delegates to equals.
        if (showBanner == other.showBanner && Intrinsics.areEqual(dripInterstitialAdsConfig, other.dripInterstitialAdsConfig)
            && noAdsButtonVisible == other.noAdsButtonVisible) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
