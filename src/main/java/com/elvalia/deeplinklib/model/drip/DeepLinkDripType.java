/*
 * Enum of drip sub-options, each holding a fixed lower-case name that getDripTypeName returns.
 */
package com.elvalia.deeplinklib.model.drip;

public enum DeepLinkDripType {
  OVERLAY("overlay"),
  BACKGROUND("background"),
  COLOR("color"),
  STICKER("sticker");

  private final String dripTypeName;

  public final String getDripTypeName() {
    return this.dripTypeName;
  }

  private DeepLinkDripType(String dripTypeName) {
    this.dripTypeName = dripTypeName;
  }
}
