/*
 * Enumerates three status values: SUCCESS, ERROR and LOADING.
 */
package com.elvalia.imagedriplib;

public enum Status {
  SUCCESS,
  ERROR,
  LOADING;

  private Status() {
  }
}
