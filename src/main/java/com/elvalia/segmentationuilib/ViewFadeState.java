package com.elvalia.segmentationuilib;

/**
 * Whether a view is currently faded in or faded out.
 */
public enum ViewFadeState {
  FADED_IN,
  FADED_OUT;

  private ViewFadeState() {
  }
}
