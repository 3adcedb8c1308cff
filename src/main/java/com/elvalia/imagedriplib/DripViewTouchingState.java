package com.elvalia.imagedriplib;

/**
 * Whether a finger is on the drip overlay view.
 */
public enum DripViewTouchingState {
  TOUCH,
  IDLE;

  private DripViewTouchingState() {
  }
}
