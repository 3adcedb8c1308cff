/*
 * Serializable holder for the ordered list of segmentation tab types, with value-style equality on
 * that list. The companion's defaultConfig builds a list of all four DripSegmentationType values
 * in declaration order.
 */
package com.elvalia.imagedriplib;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class DripSegmentationTabConfig implements Serializable {

  private final List<DripSegmentationType> tabList;

  public final List<DripSegmentationType> getTabList() {
    return this.tabList;
  }

  public static final DripSegmentationTabConfig.Companion companion = new DripSegmentationTabConfig.Companion((DefaultConstructorMarker) null);

  public static final class Companion {
    public final DripSegmentationTabConfig defaultConfig() {
      // Tab order follows this array.
      List list = CollectionsKt.listOf(new DripSegmentationType[]{
          DripSegmentationType.DRIP_OVERLAY,
          DripSegmentationType.DRIP_BACKGROUND,
          DripSegmentationType.DRIP_COLOR,
          DripSegmentationType.STICKER
      });
      return new DripSegmentationTabConfig(list);
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public DripSegmentationTabConfig(List<? extends DripSegmentationType> tabList) {
    super();
    // The list is stored as given, not copied, so later changes through the caller's reference
    // show up here.
    this.tabList = (List<DripSegmentationType>) tabList;
  }

  public String toString() {
    return "DripSegmentationTabConfig(tabList=" + this.tabList + ")";
  }

  public int hashCode() {
    List list = this.tabList;
    // A null list hashes to 0, consistent with equals treating two null lists as equal.
    return list != null ? list.hashCode() : 0;
  }

  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof DripSegmentationTabConfig) {
        DripSegmentationTabConfig other = (DripSegmentationTabConfig) o;
        if (Intrinsics.areEqual(this.tabList, other.tabList)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
