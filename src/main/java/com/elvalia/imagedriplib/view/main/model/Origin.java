package com.elvalia.imagedriplib.view.main.model;

/**
 * Where a drip or background item comes from: the "none" item, the bundled assets or the remote
 * catalogue.
 */
public enum Origin {
  NONE,
  ASSET,
  REMOTE;

  private Origin() {
  }
}
