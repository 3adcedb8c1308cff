package com.elvalia.japperlib.data.exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyJsonException extends Exception {
  public EmptyJsonException(String jsonPath, String errorMessage) {
    // The message is errorMessage followed directly by jsonPath, with no separator added.
    super(errorMessage + jsonPath);
  }

  // Uses the default message when bit 2 of mask is set.
  public EmptyJsonException(String jsonPath, String errorMessage, int mask, DefaultConstructorMarker marker) {
    this(jsonPath, (mask & 2) != 0 ? "Given asset json file is empty: " : errorMessage);
  }
}
