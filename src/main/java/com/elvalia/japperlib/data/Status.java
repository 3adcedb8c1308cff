/*
 * Tracks a three-state load result; isNotLoading holds for both SUCCESS and ERROR.
 */
package com.elvalia.japperlib.data;

public enum Status {

  SUCCESS,
  ERROR,
  LOADING;

  public final boolean isError() {
    return ERROR == this;
  }

  public final boolean isLoading() {
    return LOADING == this;
  }

  public final boolean isNotLoading() {
    return LOADING != this;
  }
}
