/*
 * Side-effect consumer that forwards the throwable of an error Resource to the ErrorReporter
 * registry and ignores all other Resources.
 */
package app.purchase.inapp.details;

import com.android.billingclient.api.SkuDetails;

import app.billing.Resource;
import app.lib.error.ErrorReporter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * This class reports error
 */
public final class ProductDetailErrorLogger<T> implements Consumer<Resource<List<SkuDetails>>> {

  /**
   * Shared instance
   */
  public static final ProductDetailErrorLogger instance = new ProductDetailErrorLogger<>();

  @Override
  public final void accept(Resource<List<SkuDetails>> resource) {
    if (resource.isError()) {
      ErrorReporter errorReporter = ErrorReporter.ExceptionHandlerRegistry;
      Throwable error = resource.getError();
      if (error != null) {
        errorReporter.report(error);
      } else {
        // An error Resource without a throwable throws a null-pointer exception, which inside
        // doOnNext ends the details stream with that error.
        Intrinsics.throwNpe();
        throw null;
      }
    }
  }
}
