/*
 * Wraps a result with its status, optional data and optional error, built through the nested
 * factory as success, loading or error. Success and loading always carry a null error, while error
 * demands a non-null throwable.
 */
package app.sticker.resource;

import net.elvalia.stickerkeyboardlib.repository.Status;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Resource<T> {
    public final Status status;
    public final T data;
    public final Throwable error;

    public Resource(Status status, T data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    // Default-argument constructor: bit 4 of the mask leaves the error null
    public Resource(Status status, Object data, Throwable error, int mask, DefaultConstructorMarker marker) {
        // Bit 4 is the only mask bit read here; the data passes through unchanged.
        this(status, (T) data, (mask & 4) != 0 ? null : error);
    }

    public Resource(Status status, Object data, Throwable error, DefaultConstructorMarker marker) {
        this(status, (T) data, error);
    }

    public final Status getStatus() {
        return this.status;
    }

    public final T getData() {
        return this.data;
    }

    public final Throwable getError() {
        return this.error;
    }

    /**
     * Only SUCCESS counts, so LOADING and ERROR both give false.
     */
    public final boolean isSuccess() {
        return this.status == Status.SUCCESS;
    }

    public static final Resource.Factory INSTANCE = new Factory((DefaultConstructorMarker) null);

    public static final class Factory {

        public final <T> Resource<T> success(T data) {
            // Mask 4 discards the error argument, leaving error null; loading below works the same
            // way.
            return new Resource<>(Status.SUCCESS, data, (Throwable) null, 4, (DefaultConstructorMarker) null);
        }

        public final <T> Resource<T> loading(T data) {
            return new Resource<>(Status.LOADING, data, (Throwable) null, 4, (DefaultConstructorMarker) null);
        }

        public final <T> Resource<T> error(T data, Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            // Uses the maskless constructor, so the given throwable is kept.
            return new Resource<>(Status.ERROR, data, error, (DefaultConstructorMarker) null);
        }

        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
