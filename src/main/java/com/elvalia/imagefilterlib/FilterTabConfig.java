/*
 * Describes which filter tabs are shown and which one starts selected, and carries that through an
 * Android Parcel. The selected tab's enum name is written first, then the count of enabled tabs,
 * then each name in list order, and the nested Creator must read exactly that sequence. The
 * companion's createDefault selects FILTER and enables all four tabs in the order FILTER, GLITCH,
 * OVERLAY, ADJUST.
 */
package com.elvalia.imagefilterlib;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FilterTabConfig implements Parcelable {

  public final FilterTab selectedFilterTab;

  public final List<FilterTab> enabledFilterTabs;

  public FilterTabConfig(
      FilterTab selectedFilterTab,
      List<? extends FilterTab> enabledFilterTabs
  ) {
    this.selectedFilterTab = selectedFilterTab;
    this.enabledFilterTabs = (List<FilterTab>) enabledFilterTabs;
  }

  public final FilterTab getSelectedFilterTab() {
    return this.selectedFilterTab;
  }

  public final List<FilterTab> getEnabledFilterTabs() {
    return this.enabledFilterTabs;
  }

  public static final Companion Companion = new Companion(null);

  public static final Parcelable.Creator CREATOR = new FilterTabConfig.Creator();

  public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final FilterTabConfig createDefault() {
      return new FilterTabConfig(FilterTab.FILTER,
          CollectionsKt.listOf(new FilterTab[]{FilterTab.FILTER, FilterTab.GLITCH, FilterTab.OVERLAY, FilterTab.ADJUST}));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Requires a non-null selected tab and list, since name() and size() are called on them. Tabs
   * are stored by name rather than ordinal, so the encoding does not depend on the order the enum
   * constants are declared in.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.selectedFilterTab.name());
    Collection<FilterTab> collection = this.enabledFilterTabs;
    parcel.writeInt(collection.size());
    Iterator<FilterTab> iterator = collection.iterator();
    while (iterator.hasNext()) {
      FilterTab tab = iterator.next();
      parcel.writeString(tab.name());
    }
  }

  @Override
  public String toString() {
    return "FilterTabConfig(selectedFilterTab=" + selectedFilterTab + ", enabledFilterTabs=" + enabledFilterTabs + ")";
  }

  /**
   * Combines the two field hashes as selected * 31 + list, counting a null field as 0, which is
   * consistent with equals comparing both fields.
   */
  @Override
  public int hashCode() {
    return (selectedFilterTab != null ? selectedFilterTab.hashCode() : 0) * 31 + (enabledFilterTabs != null ? enabledFilterTabs.hashCode() : 0);
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof FilterTabConfig) {
        FilterTabConfig that = (FilterTabConfig) o;
        return Intrinsics.areEqual(this.selectedFilterTab, that.selectedFilterTab) && Intrinsics.areEqual(this.enabledFilterTabs, that.enabledFilterTabs);
      }
      return false;
    }
    return true;
  }

  public static final class Creator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
      return new FilterTabConfig[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
      // Enum.valueOf throws IllegalArgumentException if the name matches no FilterTab constant,
      // for example after a constant has been renamed.
      FilterTab selectedFilterTab = Enum.valueOf(FilterTab.class, in.readString());
      int enabledFilterTabsSize = in.readInt();
      ArrayList<FilterTab> enabledFilterTabs = new ArrayList<FilterTab>(enabledFilterTabsSize);

      // Counts down from the stored size, so a size of 3 reads exactly three more names; the list
      // is presized to that count.
      for (int i = enabledFilterTabsSize; i != 0; --i) {
        enabledFilterTabs.add(Enum.valueOf(FilterTab.class, in.readString()));
      }

      return new FilterTabConfig(selectedFilterTab, enabledFilterTabs);
    }
  }
}
