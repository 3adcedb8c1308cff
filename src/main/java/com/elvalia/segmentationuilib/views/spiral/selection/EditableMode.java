package com.elvalia.segmentationuilib.views.spiral.selection;

/**
 * What the user may edit on a spiral item: nothing, or its colour (hue).
 */
public enum EditableMode {
  NONE,
  EDIT_COLOR;

  private EditableMode() {
  }
}
