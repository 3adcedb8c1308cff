/*
 * Holds the ordered list of SegmentationType tabs, with value equality, so two configs with equal
 * lists compare and hash alike. Companion.getDefault builds the standard five-tab list.
 */
package com.elvalia.segmentationuilib;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.List;

public final class SegmentationTabConfig implements Serializable {
  public static final Companion companion = new Companion((DefaultConstructorMarker)null);
  @NotNull
  private final List<SegmentationType> segmentationTypes;

  public SegmentationTabConfig(@NotNull List<? extends SegmentationType> segmentationTypes) {
    super();
    Intrinsics.checkNotNullParameter(segmentationTypes, "segmentationTypes");
    // The list is stored as given, not copied, so later changes made by the caller show through.
    this.segmentationTypes = (List<SegmentationType>) segmentationTypes;
  }

  @NotNull
  public final List<SegmentationType> getSegmentationTypes() {
    return this.segmentationTypes;
  }

  public String toString() {
    return "SegmentationTabConfig(segmentationTypes=" + this.segmentationTypes + ")";
  }

  public int hashCode() {
    List<SegmentationType> types = this.segmentationTypes;
    // The null branch cannot be taken after the constructor's check; it would yield 0.
    return types != null ? types.hashCode() : 0;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SegmentationTabConfig) {
        SegmentationTabConfig config = (SegmentationTabConfig)other;
        if (Intrinsics.areEqual(this.segmentationTypes, config.segmentationTypes)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public static final class Companion {
    public Companion() {
    }

    @NotNull
    public final SegmentationTabConfig getDefault() {
      // The default order is spiral, background, motion, blur, outline, and each call returns a
      // new config.
      List<SegmentationType> defaultTypes = ArraysKt.asList(new SegmentationType[]{SegmentationType.SPIRAL, SegmentationType.BACKGROUND, SegmentationType.MOTION, SegmentationType.BLUR, SegmentationType.OUTLINE});
      return new SegmentationTabConfig(defaultTypes);
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
