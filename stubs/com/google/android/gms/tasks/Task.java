// Stand-in for Google Play services' Task (com.google.android.gms.tasks), which is not served here.
// A task that is already complete when handed out: as in the real API, each listener is called
// afterwards on the main thread, never inside the call that adds it.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public boolean isCanceled() {
        return false;
    }

    public TResult getResult() {
        if (exception != null) {
            throw new RuntimeExecutionException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return deliver(() -> listener.onComplete(this));
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return isSuccessful() ? deliver(() -> listener.onSuccess(result)) : this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return isSuccessful() ? this : deliver(() -> listener.onFailure(exception));
    }

    private Task<TResult> deliver(Runnable call) {
        new Handler(Looper.getMainLooper()).post(call);
        return this;
    }

    public static class RuntimeExecutionException extends RuntimeException {
        public RuntimeExecutionException(Throwable cause) {
            super(cause);
        }
    }
}
