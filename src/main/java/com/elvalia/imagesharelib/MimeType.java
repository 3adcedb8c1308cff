/*
 * Maps each media kind to an intent type string, read through getIntentType.
 */
package com.elvalia.imagesharelib;

public enum MimeType {

  IMAGE("image/*"),
  VIDEO("video/*"),
  OTHER("");

  private final String intentType;

  MimeType(String intentType) {
    this.intentType = intentType;
  }

  public final String getIntentType() {
    return this.intentType;
  }
}
