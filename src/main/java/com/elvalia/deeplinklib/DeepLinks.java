/*
 * Enum that binds each feature constant to a fixed deep-link URI string, which getUri returns.
 * SPIRAL, BACKGROUND, MOTION and BLUR all share the segmentation path and differ only in the tab
 * query parameter, and MOTION and BLUR add one more boolean flag parameter. Every other constant
 * points at its own path. The URI is set once in the constructor and never changes.
 */
package com.elvalia.deeplinklib;

public enum DeepLinks {

  SPIRAL(
      "https://deeplink.example/segmentation?tab=spiral"
  ),

  BACKGROUND("https://deeplink.example/segmentation?tab=background"),

  MOTION(
      "https://deeplink.example/segmentation?tab=motion&hasMotion=true"),

  BLUR(
      "https://deeplink.example/segmentation?tab=blur&hasBlur=true"),

  DRIP(
      "https://deeplink.example/drip"),

  LIGHT_FX("https://deeplink.example/fx"),

  FILTER("https://deeplink.example/filter"),

  PORTRAIT("https://deeplink.example/portrait"),

  COLLAGE("https://deeplink.example/collage"),

  EDIT("https://deeplink.example/edit"),

  SHAPE("https://deeplink.example/shape"),

  MIRROR("https://deeplink.example/mirror"),

  SKETCH("https://deeplink.example/sketch"),

  STICKER("https://deeplink.example/sticker"),

  TEXT("https://deeplink.example/text"),

  CROP("https://deeplink.example/crop"),

  CONTRAST("https://deeplink.example/contrast"),

  MAGIC("https://deeplink.example/magic"),

  PIP("https://deeplink.example/pip"),

  DOUBLE_EXPOSURE("https://deeplink.example/double_exposure"),

  SCRAP_BOOK("https://deeplink.example/scrap_book"),

  SQUARE("https://deeplink.example/square"),
  ;

  private final String uri;

  DeepLinks(String uri) {
    this.uri = uri;
  }

  public final String getUri() {
    return uri;
  }
}
