/*
 * Two-value enum naming a flip direction, VERTICAL or HORIZONTAL, with no fields or behavior.
 */
package com.elvalia.croppylib.util.extensions;

public enum MatrixFlip {
  VERTICAL,
  HORIZONTAL
}
