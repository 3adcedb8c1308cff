/*
 * Stop condition for the acknowledgement chain's takeUntil: a success resource returns true, so
 * that item is passed on and the chain then completes.
 */
package app.billing.acknowledge2;

import app.billing.Resource;

import io.reactivex.functions.Predicate;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResourceFilter<T> implements Predicate<Resource<Unit>> {
    public static final SuccessResourceFilter INSTANCE = new SuccessResourceFilter();

    @Override
    public final boolean test(Resource<Unit> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.isSuccess();
    }

    SuccessResourceFilter() {
    }
}
