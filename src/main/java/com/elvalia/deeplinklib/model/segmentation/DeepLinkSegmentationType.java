/*
 * Enum of the five segmentation modes, each holding a fixed lower-case name that
 * getSegmentationTypeName returns unchanged.
 */
package com.elvalia.deeplinklib.model.segmentation;

public enum DeepLinkSegmentationType {
  SPIRAL("spiral"),
  BACKGROUND("background"),
  MOTION("motion"),
  BLUR("blur"),
  OUTLINE("outline");

  private final String segmentationTypeName;

  public final String getSegmentationTypeName() {
    return this.segmentationTypeName;
  }

  private DeepLinkSegmentationType(String segmentationTypeName) {
    this.segmentationTypeName = segmentationTypeName;
  }
}
