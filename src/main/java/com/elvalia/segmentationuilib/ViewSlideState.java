/*
 * Two positions of a view that slides in or out.
 */
package com.elvalia.segmentationuilib;

public enum ViewSlideState {
  SLIDED_IN,
  SLIDED_OUT;

  private ViewSlideState() {
  }
}
