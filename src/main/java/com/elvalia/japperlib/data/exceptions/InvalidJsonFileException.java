/*
 * Checked exception whose message is errorMessage followed directly by jsonPath, so ("a.json",
 * "Bad file: ") gives "Bad file: a.json"; the path is also kept in a private field.
 */
package com.elvalia.japperlib.data.exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InvalidJsonFileException extends Exception {
  private final String jsonPath;

  public InvalidJsonFileException(String jsonPath, String errorMessage) {
    super(errorMessage + jsonPath);
    this.jsonPath = jsonPath;
  }

  // Uses the default message when bit 2 of mask is set.
  public InvalidJsonFileException(String jsonPath, String errorMessage, int mask, DefaultConstructorMarker marker) {
    this(jsonPath, (mask & 2) != 0 ? "" : errorMessage);
  }
}
