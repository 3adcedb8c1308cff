/*
 * Merges two boolean purchase streams into one that is true while either latest value is true;
 * combineLatest supplies the latest pair and apply ORs it.
 */
package app.purchase.combine;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

/** This class combines two streams to one with the 'OR' operation. */
public final class BooleanOrCombiner implements BiFunction<Boolean, Boolean, Boolean> {

    public static final Companion Companion = new Companion();

    @Override
    public Boolean apply(Boolean t1, Boolean t2) {
        // Passing the boxed values to either unboxes them, so a null Boolean would throw a
        // NullPointerException.
        return either(t1, t2);
    }

    public Boolean either(boolean t1, boolean t2) {
        return t1 || t2;
    }

    /** Static companion object */
    public static final class Companion {

        /** Combine two observables */
        public final Observable<Boolean> combinePurchaseStates(
                Observable<Boolean> subscriptionPurchasedObservable,
                Observable<Boolean> inAppItemPurchasedObservable) {
            Intrinsics.checkParameterIsNotNull(subscriptionPurchasedObservable, "subscriptionPurchasedObservable");
            Intrinsics.checkParameterIsNotNull(inAppItemPurchasedObservable, "inAppItemPurchasedObservable");
            // Nothing is emitted until both sources have emitted once; after that, each new value
            // from either side re-emits the OR, so subscription false with in-app true gives true.
            Observable observable = Observable.combineLatest(subscriptionPurchasedObservable, inAppItemPurchasedObservable, new BooleanOrCombiner());
            Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.combineLatest…dCombiner()\n            )");
            return observable;
        }
    }
}
