/*
 * Error handler for the acknowledgement chain: each terminal Throwable is sent to the shared
 * reporter, and the non-null check throws if the stream ever delivers null.
 */
package app.billing.acknowledge2;

import app.lib.error.ErrorReporter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ThrowableLogConsumer<T> implements Consumer<Throwable> {
  public static final ThrowableLogConsumer INSTANCE = new ThrowableLogConsumer();

  @Override
  public final void accept(Throwable throwable) {
    ErrorReporter reporter = ErrorReporter.ExceptionHandlerRegistry;
    Intrinsics.checkExpressionValueIsNotNull(throwable, "error");
    reporter.report(throwable);
  }

  ThrowableLogConsumer() {
  }
}
