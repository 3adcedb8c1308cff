/*
 * Next-item handler for the acknowledgement chain: forwards the error of each ERROR resource to
 * the shared reporter and ignores every other status.
 */
package app.billing.acknowledge2;

import com.elvalia.billinglib.Status;

import app.billing.Resource;
import app.lib.error.ErrorReporter;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogConsumer<T> implements Consumer<Resource<Unit>> {
  public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

  @Override
  public final void accept(Resource<Unit> it) {
    if (it.getStatus() == Status.ERROR) {
      ErrorReporter reporter = ErrorReporter.ExceptionHandlerRegistry;
      Throwable error = it.getError();
      // An ERROR resource must carry a Throwable; a null one throws here instead of being
      // reported.
      if (error == null) {
        Intrinsics.throwNpe();
      }

      reporter.report(error);
    }

  }

  ErrorLogConsumer() {
  }
}
