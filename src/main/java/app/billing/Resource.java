/*
 * A value type for billing results, combining a status, optional data and an optional error. The
 * factory fixes which combinations occur: success and loading carry no error, and only an error
 * result stores the throwable. The three is-methods each test a single status value.
 */
package app.billing;

import com.elvalia.billinglib.Status;

/**
 * Pairs a billing status with optional data and an optional error. Only Companion.error supplies a
 * throwable.
 */
public final class Resource<T> {
    public static final ResourceFactory Companion = new ResourceFactory();
    public final Status status;
    public final T data;
    public final Throwable error;

    public Resource(Status status, T data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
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
     * A success may still hold null data, so callers such as BillingManager check getData
     * separately.
     */
    public final boolean isSuccess() {
        return this.status == Status.SUCCESS;
    }

    public final boolean isError() {
        return this.status == Status.ERROR;
    }

    public final boolean isLoading() {
        return this.status == Status.LOADING;
    }

    public static final class ResourceFactory {

        public final <T> Resource<T> success(T data) {
            return new Resource<>(Status.SUCCESS, data, null);
        }

        public final <T> Resource<T> loading(T data) {
            return new Resource<>(Status.LOADING, data, null);
        }

        /**
         * The data argument lets an error keep a previous value, for example the last loaded list,
         * next to the throwable.
         */
        public final <T> Resource<T> error(T data, Throwable error) {
            return new Resource<>(Status.ERROR, data, error);
        }
    }
}
