package com.elvalia.segmentationuilib.views.main.model;

/**
 * Where an item comes from: nowhere (the fixed "none" items), the bundled assets or the remote host.
 */
public enum Origin {
  NONE,
  ASSET,
  REMOTE;

  private Origin() {
  }
}
