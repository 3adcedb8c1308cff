package com.elvalia.segmentationuilib.views.outline.data;

/**
 * The outline kinds, one tab each: plain colour, dashes, repeated shapes and repeated text.
 */
public enum OutlineDrawType {
  COLOR,
  DASH,
  SHAPE,
  TEXT;

  private OutlineDrawType() {
  }
}
