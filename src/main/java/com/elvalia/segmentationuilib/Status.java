/*
 * Three states of an operation's progress: success, error and loading.
 */
package com.elvalia.segmentationuilib;

public enum Status {
  SUCCESS,
  ERROR,
  LOADING;

  private Status() {
  }
}
