/*
 * Enumerates three result states with no attached data.
 */
package com.elvalia.imagefilterlib;

public enum Status {
  SUCCESS, ERROR, LOADING;

  private Status() {
  }
}
