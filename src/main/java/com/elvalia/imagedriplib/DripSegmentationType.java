/*
 * Enumerates the four tab kinds a DripSegmentationTabConfig lists.
 */
package com.elvalia.imagedriplib;

public enum DripSegmentationType {
  DRIP_OVERLAY,
  DRIP_BACKGROUND,
  DRIP_COLOR,
  STICKER;

  private DripSegmentationType() {
  }
}
