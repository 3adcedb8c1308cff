/*
 * Parcelable interstitial ad settings: a show flag, a timeout, the time of the last impression in
 * milliseconds, and a show limit. Only showInterstitial can change after construction, through its
 * setter; the other three are final. The parcel constructor reads the four values in the order
 * writeToParcel writes them, and equals and hashCode combine all four.
 */
package com.elvalia.imagedriplib;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DripInterstitialAdsConfig implements Parcelable {

  /**
   * Flag for showing the interstitial or not.
   */
  public boolean showInterstitial;

  /**
   * Interstitial ad show timeout.
   */
  public final int interstitialTimeout;
  /**
   * Time for last interstitial ad impression.
   */
  public final long lastShowedTimeInMillis;

  /**
   * Ad show limit in int.
   */
  public final int showLimit;

  public final boolean getShowInterstitial() {
    return showInterstitial;
  }

  public final int getInterstitialTimeout() {
    return interstitialTimeout;
  }

  public final long getLastShowedTimeInMillis() {
    return lastShowedTimeInMillis;
  }

  public final int getShowLimit() {
    return showLimit;
  }

  /**
   * Changing the flag changes equals and hashCode, so an instance should not be mutated while it
   * is a key in a hash-based collection.
   */
  public final void setShowInterstitial(boolean showInterstitial) {
    this.showInterstitial = showInterstitial;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public DripInterstitialAdsConfig(boolean showInterstitial, int interstitialTimeout,
      long lastShowedTimeInMillis, int showLimit) {
    this.showInterstitial = showInterstitial;
    this.interstitialTimeout = interstitialTimeout;
    this.lastShowedTimeInMillis = lastShowedTimeInMillis;
    this.showLimit = showLimit;
  }

  /**
   * Android reads the static field named CREATOR when unparcelling.
   */
  public static final DripInterstitialAdsConfig.DRipInterstitialAdsConfigCreator CREATOR = new DripInterstitialAdsConfig.DRipInterstitialAdsConfigCreator(null);

  public static final class DRipInterstitialAdsConfigCreator implements Creator<DripInterstitialAdsConfig> {
    public DRipInterstitialAdsConfigCreator() {
    }

    public DRipInterstitialAdsConfigCreator(DefaultConstructorMarker marker) {
      this();
    }

    public DripInterstitialAdsConfig createFromParcel(Parcel source) {
      return new DripInterstitialAdsConfig(source);
    }

    public DripInterstitialAdsConfig[] newArray(int size) {
      return new DripInterstitialAdsConfig[size];
    }
  }

  public void writeToParcel(Parcel dest, int flags) {
    // Order is byte, int, long, int; the parcel constructor must read the same sequence or later
    // fields are misread.
    dest.writeByte(showInterstitial ? (byte) 1 : (byte) 0);
    dest.writeInt(interstitialTimeout);
    dest.writeLong(lastShowedTimeInMillis);
    dest.writeInt(showLimit);
  }

  public DripInterstitialAdsConfig(Parcel source) {
    showInterstitial = source.readByte() != 0;
    interstitialTimeout = source.readInt();
    lastShowedTimeInMillis = source.readLong();
    showLimit = source.readInt();
  }

  public String toString() {
    return "DripInterstitialAdsConfig(showInterstitial=" + showInterstitial
        + ", interstitialTimeout=" + interstitialTimeout + ", lastShowedTimeInMillis="
        + lastShowedTimeInMillis + ", showLimit=" + showLimit + ")";
  }

  public int hashCode() {
    byte showInterstitialHash = showInterstitial ? (byte) 1 : (byte) 0;
    // Example: (true, 60, 0, -1) hashes to ((1 * 31 + 60) * 31 + 0) * 31 - 1 = 87450.
    return ((((showInterstitialHash * 31) + interstitialTimeout) * 31) + Long.hashCode(lastShowedTimeInMillis)) * 31 + showLimit;
  }

  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof DripInterstitialAdsConfig) {
        DripInterstitialAdsConfig other = (DripInterstitialAdsConfig) o;
        if (showInterstitial == other.showInterstitial && interstitialTimeout == other.interstitialTimeout
            && lastShowedTimeInMillis == other.lastShowedTimeInMillis && showLimit == other.showLimit) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
