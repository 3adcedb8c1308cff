/*
 * Enumerates the two slide states, SLIDED_IN and SLIDED_OUT.
 */
package com.elvalia.imagedriplib;

public enum ViewSlideState {
  SLIDED_IN,
  SLIDED_OUT;

  private ViewSlideState() {
  }
}
