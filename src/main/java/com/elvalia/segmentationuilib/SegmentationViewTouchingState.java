package com.elvalia.segmentationuilib;

/**
 * Whether a finger is on the segmentation view (TOUCH) or not (IDLE).
 */
public enum SegmentationViewTouchingState {
  TOUCH,
  IDLE;

  private SegmentationViewTouchingState() {
  }
}
