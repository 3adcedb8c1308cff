/*
 * Holds one snapshot of a load: a Status, optional data and an optional error, with factories that
 * fix the status. The static createSuccess, createError and createLoading forward to the matching
 * methods on the shared Companion instance, so both calling styles build results the same way.
 */
package zalvevex.result;

import com.elvalia.japperlib.data.Status;

/**
 * A loaded value with its state: loading (maybe with earlier data), success, or error (maybe with data and the
 * error).
 */
public final class Result2<T> {

    /**
     * One shared instance, so Java calls written as Result2.Companion.createX reach the same
     * factories as the static shortcuts below.
     */
    public static final Companion Companion = new Companion();

    private final Status status;
    private final T data;
    private final Throwable error;

    public Result2(Status status, T data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }

    public boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    public boolean isLoading() {
        return status == Status.LOADING;
    }

    /**
     * Status alone decides the state; an error result may still carry data, and its error is null
     * if the caller passed null.
     */
    public boolean isError() {
        return status == Status.ERROR;
    }

    @Override
    public String toString() {
        return "Result2(status=" + status + ", data=" + data + ", error=" + error + ")";
    }

    public static <T> Result2<T> createSuccess(T data) {
        return Companion.createSuccess(data);
    }

    public static <T> Result2<T> createError(T data, Throwable error) {
        return Companion.createError(data, error);
    }

    public static <T> Result2<T> createLoading(T data) {
        return Companion.createLoading(data);
    }

    public static final class Companion {

        public <T> Result2<T> createSuccess(T data) {
            return new Result2<>(Status.SUCCESS, data, null);
        }

        /**
         * Only this factory stores an error; success and loading always store null for it.
         */
        public <T> Result2<T> createError(T data, Throwable error) {
            return new Result2<>(Status.ERROR, data, error);
        }

        public <T> Result2<T> createLoading(T data) {
            return new Result2<>(Status.LOADING, data, null);
        }
    }
}
