/*
 * Wraps a value of any type with a load status and an optional error, so callers can tell loading,
 * success and error apart from one object. The nested Factory builds each state: only createError
 * attaches a throwable, and all three keep the data passed in.
 */
package app.drip;

import com.elvalia.imagedriplib.Status;

public final class DripResource<T> {

    public static final Factory FACTORY = new Factory();

    public final Status status;
    public final T data;
    public final Throwable error;

    public DripResource(Status status, T data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public final T getData() {
        return data;
    }

    public final Throwable getError() {
        return error;
    }

    public final Status getStatus() {
        return status;
    }

    /**
     * Each is* check compares the status with one constant, so at most one of them is true for a
     * given resource, and a null status makes all three false.
     */
    public final boolean isError() {
        return status == Status.ERROR;
    }

    public final boolean isLoading() {
        return status == Status.LOADING;
    }

    public final boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    public static final class Factory {

        public Factory() {
        }

        public final <T> DripResource<T> createError(T data, Throwable e) {
            return new DripResource<>(Status.ERROR, data, e);
        }

        public final <T> DripResource<T> createLoading(T data) {
            return new DripResource<>(Status.LOADING, data, null);
        }

        public final <T> DripResource<T> createSuccess(T data) {
            return new DripResource<>(Status.SUCCESS, data, null);
        }
    }
}
