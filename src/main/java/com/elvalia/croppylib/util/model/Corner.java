/*
 * Five-value enum holding NONE plus the four corner positions, with no fields or behavior.
 */
package com.elvalia.croppylib.util.model;

public enum Corner {
  NONE,
  TOP_RIGHT,
  TOP_LEFT,
  BOTTOM_RIGHT,
  BOTTOM_LEFT
}
