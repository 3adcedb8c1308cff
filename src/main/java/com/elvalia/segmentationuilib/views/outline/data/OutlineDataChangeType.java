package com.elvalia.segmentationuilib.views.outline.data;

/**
 * Why outline draw data was sent: the user changed a value (UPDATE) or a panel was opened with its
 * current values (SELECT).
 */
public enum OutlineDataChangeType {
  UPDATE,
  SELECT;

  private OutlineDataChangeType() {
  }
}
