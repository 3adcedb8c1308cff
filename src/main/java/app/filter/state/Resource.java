/*
 * Wraps a result as a status, an optional payload and an optional error, and answers which status
 * it holds. The companion factories are the entry points: error keeps the given throwable, while
 * loading and success pass mask 4 to the masked constructor so their error is null. isError,
 * isLoading and isSuccess compare the status by reference with the Status constants.
 */
package app.filter.state;

import com.elvalia.imagefilterlib.Status;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Resource<T> {
    public static final Companion Companion = new Companion(null);
    public final T data;
    public final Throwable error;
    public final Status status;

    public Resource(Status status, T data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    // Bit 4 of the mask leaves the error unset.
    public Resource(Status status, Object data, Throwable error, int mask, DefaultConstructorMarker marker) {
        // The (T) cast is unchecked, so a payload of the wrong type fails only where getData's
        // result is used.
        this(status, (T) data, (mask & 4) != 0 ? null : error);
    }

    public Resource(Status status, Object data, Throwable error, DefaultConstructorMarker marker) {
        this(status, (T) data, error);
    }

    public final T getData() {
        return this.data;
    }

    public final Throwable getError() {
        return this.error;
    }

    public final boolean isError() {
        return this.status == Status.ERROR;
    }

    public final boolean isLoading() {
        return this.status == Status.LOADING;
    }

    public final boolean isSuccess() {
        return this.status == Status.SUCCESS;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final <T> Resource<T> error(T data, Throwable error) {
            return new Resource<>(Status.ERROR, data, error, null);
        }

        public final <T> Resource<T> loading(T data) {
            return new Resource<>(Status.LOADING, data, null, 4, null);
        }

        public final <T> Resource<T> success(T data) {
            return new Resource<>(Status.SUCCESS, data, null, 4, null);
        }
    }
}
