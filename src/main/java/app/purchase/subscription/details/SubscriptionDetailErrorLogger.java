/*
 * Reports the throwable of every error Resource from the subscription SKU details stream to the
 * ErrorReporter registry; other Resources pass without effect.
 */
package app.purchase.subscription.details;

import com.android.billingclient.api.SkuDetails;

import app.billing.Resource;
import app.lib.error.ErrorReporter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubscriptionDetailErrorLogger<T> implements Consumer<Resource<List<SkuDetails>>> {

    /** Shared instance */
    public static final SubscriptionDetailErrorLogger instance =
            new SubscriptionDetailErrorLogger<>();

    @Override
    public final void accept(Resource<List<SkuDetails>> resource) {
        if (resource.isError()) {
            ErrorReporter errorReporter = ErrorReporter.ExceptionHandlerRegistry;
            Throwable error = resource.getError();
            // An error Resource carrying no throwable raises a null-pointer exception instead,
            // which doOnNext turns into an error on the details stream.
            if (error == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            errorReporter.report(error);
        }
    }
}
