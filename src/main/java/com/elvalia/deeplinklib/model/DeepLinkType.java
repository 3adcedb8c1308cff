/*
 * Enum of deep-link categories, each carrying a short lower-case name from getDeepLinkTypeName.
 * LIGHT_FX maps to fx rather than to its own name, and UNDEFINED holds an empty name.
 */
package com.elvalia.deeplinklib.model;

public enum DeepLinkType {
  SEGMENTATION("segmentation"),

  DRIP("drip"),

  PORTRAIT("portrait"),

  COLLAGE("collage"),

  EDIT("edit"),

  FILTER("filter"),

  SHAPE("shape"),

  MIRROR("mirror"),

  SKETCH("sketch"),

  STICKER("sticker"),

  LIGHT_FX("fx"),

  CROP("crop"),

  CONTRAST("contrast"),

  MAGIC("magic"),

  PIP("pip"),

  DOUBLE_EXPOSURE("double_exposure"),

  SCRAP_BOOK("scrap_book"),

  SQUARE("square"),

  TEXT("text"),

  UNDEFINED(""),
  ;

  private final String deepLinkTypeName;

  public final String getDeepLinkTypeName() {
    return this.deepLinkTypeName;
  }

  private DeepLinkType(String deepLinkTypeName) {
    this.deepLinkTypeName = deepLinkTypeName;
  }
}
