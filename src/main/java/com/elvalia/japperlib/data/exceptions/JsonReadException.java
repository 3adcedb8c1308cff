/*
 * Checked exception whose message is errorMessage directly followed by jsonPath, with no separator
 * added, so the default prefix's trailing space divides it from the path; the path is also stored.
 */
package com.elvalia.japperlib.data.exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JsonReadException extends Exception {
  private final String jsonPath;

  public JsonReadException(String jsonPath, String errorMessage) {
    super(errorMessage + jsonPath);
    this.jsonPath = jsonPath;
  }

  // Uses the default message when bit 2 of mask is set.
  public JsonReadException(String jsonPath, String errorMessage, int mask, DefaultConstructorMarker marker) {
    this(jsonPath, (mask & 2) != 0 ? "Can not read given json asset file: " : errorMessage);
  }
}
