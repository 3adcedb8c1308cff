/*
 * Groups the presets chosen for the filter, glitch and overlay tabs, plus a list of adjust
 * presets, and carries them through a Parcel. Each single preset is optional and is written as a 1
 * or 0 flag followed, when present, by that preset's own fields. The adjust list is written as a
 * count and then each entry. The Creator reads the same sequence back through
 * PresetFilter.CREATOR, so any change to the write order must be mirrored there.
 */
package com.elvalia.imagefilterlib;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PresetFilterConfig implements Parcelable {

  public final PresetFilter filterPreset;

  public final PresetFilter glitchPreset;

  public final PresetFilter overlayPreset;

  public final List<PresetFilter> adjustPresetList;

  public final PresetFilter getFilterPreset() {
    return this.filterPreset;
  }

  public final PresetFilter getGlitchPreset() {
    return this.glitchPreset;
  }

  public final PresetFilter getOverlayPreset() {
    return this.overlayPreset;
  }

  public final List<PresetFilter> getAdjustPresetList() {
    return this.adjustPresetList;
  }

  public PresetFilterConfig(PresetFilter filterPreset, PresetFilter glitchPreset, PresetFilter overlayPreset, List<PresetFilter> adjustPresetList) {
    this.filterPreset = filterPreset;
    this.glitchPreset = glitchPreset;
    this.overlayPreset = overlayPreset;
    this.adjustPresetList = adjustPresetList;
  }

  /**
   * Each bit of mask resets one argument: 1, 2 and 4 set the filter, glitch and overlay presets to
   * null, and 8 replaces the adjust list with a new empty ArrayList.
   */
  public PresetFilterConfig(PresetFilter filterPreset, PresetFilter glitchPreset, PresetFilter overlayPreset, List adjustPresetList, int mask, DefaultConstructorMarker constructorMarker) {
    this((mask & 1) != 0 ? null : filterPreset, (mask & 2) != 0 ? null : glitchPreset, (mask & 4) != 0 ? null : overlayPreset, (mask & 8) != 0 ? new ArrayList<PresetFilter>() : adjustPresetList);
  }

  /**
   * Passes 15, which is 1|2|4|8, so all three presets are null and the adjust list is an empty,
   * mutable ArrayList.
   */
  public PresetFilterConfig() {
    this(null, null, null, null, 15, null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator CREATOR = new PresetFilterConfig.Creator();

  /**
   * Presets are written inline with writeToParcel rather than writeParcelable, so no class name
   * goes into the parcel and the reader must already know the type; the flags argument is not
   * passed on to them.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    PresetFilter filterPreset = this.filterPreset;
    if (filterPreset != null) {
      parcel.writeInt(1);
      filterPreset.writeToParcel(parcel, 0);
    } else {
      parcel.writeInt(0);
    }

    PresetFilter glitchPreset = this.glitchPreset;
    if (glitchPreset != null) {
      parcel.writeInt(1);
      glitchPreset.writeToParcel(parcel, 0);
    } else {
      parcel.writeInt(0);
    }

    PresetFilter overlayPreset = this.overlayPreset;
    if (overlayPreset != null) {
      parcel.writeInt(1);
      overlayPreset.writeToParcel(parcel, 0);
    } else {
      parcel.writeInt(0);
    }

    // The adjust list and every entry in it must be non-null here, because, unlike the three
    // single presets, entries carry no presence flag.
    List<PresetFilter> adjustList = this.adjustPresetList;
    parcel.writeInt(adjustList.size());
    Iterator<PresetFilter> iterator = adjustList.iterator();
    while (iterator.hasNext()) {
      PresetFilter adjustPreset = iterator.next();
      adjustPreset.writeToParcel(parcel, 0);
    }
  }

  @Override
  public String toString() {
    return "PresetFilterConfig(filterPreset=" + filterPreset + ", glitchPreset=" + glitchPreset + ", overlayPreset=" + overlayPreset + ", adjustPresetList=" + adjustPresetList + ")";
  }

  /**
   * With the no-argument constructor, the three null presets contribute 0 and the empty list
   * hashes to 1, so the result is 1.
   */
  @Override
  public int hashCode() {
    int result = filterPreset != null ? filterPreset.hashCode() : 0;
    result = result * 31 + (glitchPreset != null ? glitchPreset.hashCode() : 0);
    result = result * 31 + (overlayPreset != null ? overlayPreset.hashCode() : 0);
    result = result * 31 + (adjustPresetList != null ? adjustPresetList.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof PresetFilterConfig) {
        PresetFilterConfig that = (PresetFilterConfig) o;
        return Intrinsics.areEqual(this.filterPreset, that.filterPreset) && Intrinsics.areEqual(this.glitchPreset, that.glitchPreset) && Intrinsics.areEqual(this.overlayPreset, that.overlayPreset) && Intrinsics.areEqual(this.adjustPresetList, that.adjustPresetList);
      }
      return false;
    }
    return true;
  }

  public static final class Creator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
      return new PresetFilterConfig[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
      // A nonzero flag means a preset's fields follow; zero leaves the field null and reads
      // nothing more for it.
      PresetFilter filterPreset = in.readInt() != 0 ? (PresetFilter) PresetFilter.CREATOR.createFromParcel(in) : null;
      PresetFilter glitchPreset = in.readInt() != 0 ? (PresetFilter) PresetFilter.CREATOR.createFromParcel(in) : null;
      PresetFilter overlayPreset = in.readInt() != 0 ? (PresetFilter) PresetFilter.CREATOR.createFromParcel(in) : null;
      int adjustPresetCount = in.readInt();
      ArrayList<PresetFilter> adjustPresetList = new ArrayList<PresetFilter>(adjustPresetCount);

      for (int i = adjustPresetCount; i != 0; --i) {
        adjustPresetList.add((PresetFilter) PresetFilter.CREATOR.createFromParcel(in));
      }
      return new PresetFilterConfig(filterPreset, glitchPreset, overlayPreset, adjustPresetList);
    }
  }
}
