package app.resource;

import com.elvalia.android_core.data.Status;

import h.o.c.f_2;
import h.o.c.h_2;

/**
 * Pairs a Status with an optional payload. Create instances through factory.
 */
public final class Resource<T> {

  public static final Factory factory = new Factory(null);

  public final Status status;
  public final T data;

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
  }

  public Resource(Status status, Object obj, Throwable th, int i2, f_2 marker) {
    // Bit 4 of i2 marks the third argument as defaulted, so th becomes null. success and loading
    // always pass 4.
    this(status, (T) obj, (i2 & 4) != 0 ? null : th);
  }

  public Resource(Status status, Object obj, Throwable th, f_2 marker) {
    this(status, (T) obj, th);
  }

  public static final class Factory {
    public Factory() {
    }

    public Factory(f_2 marker) {
      this();
    }

    public final <T> Resource<T> success(T t) {
      return new Resource<>(Status.SUCCESS, t, null, 4, null);
    }

    public final <T> Resource<T> loading(T t) {
      return new Resource<>(Status.LOADING, t, null, 4, null);
    }

    /**
     * Unlike success and loading, error hands its throwable to the constructor instead of
     * defaulting it.
     */
    public final <T> Resource<T> error(T t, Throwable th) {
      h_2.f(th, "error");
      return new Resource<>(Status.ERROR, t, th, null);
    }
  }
}
