/*
 * Holds a filter id together with an optional FilterValue and carries both through a Parcel.
 * writeToParcel writes the id string and then the value through writeParcelable. The Creator reads
 * them back in that order, loading the value with this class's class loader.
 */
package com.elvalia.imagefilterlib;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvalia.imagefilterlib.ui.FilterValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PresetFilter implements Parcelable {

  public final String filterId;

  public final FilterValue filterValue;

  public final String getFilterId() {
    return this.filterId;
  }

  public final FilterValue getFilterValue() {
    return this.filterValue;
  }

  public PresetFilter(String filterId, FilterValue filterValue) {
    this.filterId = filterId;
    this.filterValue = filterValue;
  }

  /**
   * Bit 2 of mask replaces filterValue with null, and the id is always passed through; mask 2
   * gives PresetFilter(id, null), while mask 0 keeps both arguments. The marker argument is
   * ignored.
   */
  public PresetFilter(String filterId, FilterValue filterValue, int mask, DefaultConstructorMarker constructorMarker) {
    this(filterId, (mask & 2) != 0 ? null : filterValue);
  }

  public static final Parcelable.Creator CREATOR = new PresetFilter.Creator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.filterId);
    parcel.writeParcelable(this.filterValue, flags);
  }

  @Override
  public String toString() {
    return "PresetFilter(filterId=" + filterId + ", filterValue=" + filterValue + ")";
  }

  /**
   * Uses the usual 31-based mix with null fields counted as 0, so a preset with a null id and a
   * null value hashes to 0.
   */
  @Override
  public int hashCode() {
    int result = filterId != null ? filterId.hashCode() : 0;
    result = result * 31 + (filterValue != null ? filterValue.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof PresetFilter) {
        PresetFilter that = (PresetFilter) o;
        return Intrinsics.areEqual(this.filterId, that.filterId) && Intrinsics.areEqual(this.filterValue, that.filterValue);
      }
      return false;
    }
    return true;
  }

  public static final class Creator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
      return new PresetFilter[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
      return new PresetFilter(in.readString(), (FilterValue) in.readParcelable(PresetFilter.class.getClassLoader()));
    }
  }
}
