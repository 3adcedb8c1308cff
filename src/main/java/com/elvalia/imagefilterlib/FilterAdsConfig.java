/*
 * Immutable Parcelable holding one flag, which travels as a single byte and is compared by value.
 */
package com.elvalia.imagefilterlib;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable ad settings of the filter editor: whether its banner and ads may show at all.
 */
public final class FilterAdsConfig implements Parcelable {

  public final boolean adsEnabled;

  public FilterAdsConfig(boolean adsEnabled) {
    this.adsEnabled = adsEnabled;
  }

  /**
   * Ads are enabled by default; AdHelper still decides for pro users.
   */
  public FilterAdsConfig() {
    this(true);
  }

  public FilterAdsConfig(Parcel source) {
    // Reads the byte that writeToParcel wrote; any non-zero value counts as true, so 1 and 0
    // round-trip to true and false.
    this(source.readByte() != 0);
  }

  public final boolean isAdsEnabled() {
    return adsEnabled;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // One byte per instance: 1 for true and 0 for false, as the Parcel constructor expects.
    dest.writeByte(adsEnabled ? (byte) 1 : (byte) 0);
  }

  public static final Creator<FilterAdsConfig> CREATOR = new Creator<FilterAdsConfig>() {
    @Override
    public FilterAdsConfig createFromParcel(Parcel source) {
      return new FilterAdsConfig(source);
    }

    @Override
    public FilterAdsConfig[] newArray(int size) {
      return new FilterAdsConfig[size];
    }
  };

  @Override
  public boolean equals(Object o) {
    // Equal when both flags match, so every enabled config equals every other enabled one.
    return this == o || (o instanceof FilterAdsConfig && adsEnabled == ((FilterAdsConfig) o).adsEnabled);
  }

  @Override
  public int hashCode() {
    // Hashes true to 1 and false to 0, consistent with equals.
    return adsEnabled ? 1 : 0;
  }

  @Override
  public String toString() {
    return "FilterAdsConfig(adsEnabled=" + adsEnabled + ")";
  }
}
