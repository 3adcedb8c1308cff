/*
 * Bundles a value with a Status and an optional Throwable, so a caller can tell success, loading
 * and error apart in one object. The static factory builds every instance: success and loading
 * store the data with a null error, and error stores both. All fields are final, so a Resource
 * never changes after it is built.
 */
package app.resource;

import com.elvalia.android_core.data.Status;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {

  public static final Factory factory = new Factory(null);

  public final Status status;
  public final T data;
  public final Throwable error;

  public final Status getStatus() {
    return this.status;
  }

  public final T getData() {
    return this.data;
  }

  public final boolean isSuccess() {
    return this.status == Status.SUCCESS;
  }

  public final boolean isLoading() {
    return this.status == Status.LOADING;
  }

  public Resource(Status status, T t, Throwable th) {
    this.status = status;
    this.data = t;
    this.error = th;
  }

  public Resource(Status status, Object obj, Throwable th, int i2, DefaultConstructorMarker marker) {
    // Bit 4 of the mask marks the third argument as defaulted. The factory passes 4, so (4 & 4) !=
    // 0 and error becomes null whatever was passed. The marker argument is never read.
    this(status, (T) obj, (i2 & 4) != 0 ? null : th);
  }

  public Resource(Status status, Object obj, Throwable th, DefaultConstructorMarker marker) {
    this(status, (T) obj, th);
  }

  public static final class Factory {
    public Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    public final <T> Resource<T> success(T t) {
      return new Resource<>(Status.SUCCESS, t, null, 4, null);
    }

    public final <T> Resource<T> loading(T t) {
      return new Resource<>(Status.LOADING, t, null, 4, null);
    }

    public final <T> Resource<T> error(T t, Throwable th) {
      // Throws if th is null. The data argument may still be null.
      Intrinsics.checkParameterIsNotNull(th, "error");
      return new Resource<>(Status.ERROR, t, th, null);
    }
  }
}
