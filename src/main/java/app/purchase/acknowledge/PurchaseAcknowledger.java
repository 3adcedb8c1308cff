/*
 * Builds a stream that acknowledges, through the remote billing source, every locally stored
 * in-app and subscription purchase not yet marked acknowledged. Each subscription emits a loading
 * Resource, then reads both local repositories, drops entries already acknowledged and calls the
 * remote acknowledge method for each one that remains. The in-app pass runs first, and the
 * subscription pass starts only after it completes. CompleteAction or ErrorHandler then reports
 * the outcome as a success or error Resource, and the stream completes. The work is subscribed on
 * the io scheduler.
 */
package app.purchase.acknowledge;

import app.billing.Resource;
import app.billing.purchase.store.InAppPurchase;
import app.billing.purchase.store.PurchaseRepository;
import app.billing.subscription.store.SubscriptionPurchase;
import app.billing.subscription.store.SubscriptionPurchasedRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.stream.Collectors;

/** This class acknowledges in-app and subscription items */
public final class PurchaseAcknowledger {

    /** Acknowledge in-app and subscription items */
    public final app.billing.acknowledge.PurchaseAcknowledger acknowledgeRemoteDataSource;

    /** In-app purchased item repository */
    public final PurchaseRepository inAppPurchasedLocalDataSource;

    /** Subscription purchased item repository */
    public final SubscriptionPurchasedRepository subscriptionPurchasedLocalDataSource;

    /**
     * Stores the collaborators without null checks, so a null one fails only when
     * observeAcknowledgements is subscribed and reaches it.
     */
    public PurchaseAcknowledger(
            app.billing.acknowledge.PurchaseAcknowledger acknowledgeRemoteDataSource,
            PurchaseRepository inAppPurchasedLocalDataSource,
            SubscriptionPurchasedRepository subscriptionPurchasedLocalDataSource) {
        this.acknowledgeRemoteDataSource = acknowledgeRemoteDataSource;
        this.inAppPurchasedLocalDataSource = inAppPurchasedLocalDataSource;
        this.subscriptionPurchasedLocalDataSource = subscriptionPurchasedLocalDataSource;
    }

    /** Acknowledge all purchases that are not acknowledged yet */
    public final Observable<Resource<Unit>> observeAcknowledgements() {
        // Observable.create runs this lambda again for each subscriber, so every subscription
        // re-reads both repositories and repeats the acknowledgements.
        Observable<Resource<Unit>> observable =
                Observable.create(
                        emitter -> {
                            Intrinsics.checkParameterIsNotNull(emitter, "emitter");

                            // Loading is emitted before any work is built, so an observer sees
                            // loading, then one success or error value unless it has disposed,
                            // then completion; errors never reach onError.
                            emitter.onNext(Resource.Companion.loading(Unit.INSTANCE));

                            /** Acknowledge in-app purchases */
                            Completable inAppPurchasesCompletable =
                                    inAppPurchasedLocalDataSource
                                            .getPurchases()
                                            .toObservable()
                                            .flatMapCompletable(
                                                    inAppPurchases -> {
                                                        // Each list of stored in-app purchases is filtered
                                                        // and acknowledged; this completable finishes only
                                                        // after the repository source completes and all
                                                        // inner work has completed.
                                                        Intrinsics.checkParameterIsNotNull(inAppPurchases, "it");

                                                        // Keeps only purchases whose isAcknowledged is
                                                        // false; for example, three stored purchases with
                                                        // one already acknowledged leave two to send.
                                                        List<InAppPurchase> notAcknowledged =
                                                                inAppPurchases
                                                                        .stream()
                                                                        .filter(
                                                                                purchase ->
                                                                                        !purchase
                                                                                                .isAcknowledged())
                                                                        .collect(
                                                                                Collectors
                                                                                        .toList());

                                                        // An empty list completes at once; fromIterable
                                                        // would give the same result, and this just skips
                                                        // building the inner stream.
                                                        return notAcknowledged.isEmpty()
                                                                ? Completable.complete()
                                                                : Observable
                                                                        .fromIterable(notAcknowledged)
                                                                        .flatMapCompletable(
                                                                                inAppPurchase -> {
                                                                                    Intrinsics.checkParameterIsNotNull(
                                                                                            inAppPurchase,
                                                                                            "it");

                                                                                    // flatMapCompletable subscribes to each
                                                                                    // acknowledgement as soon as it is mapped, without
                                                                                    // waiting for earlier ones, so the first failure
                                                                                    // disposes the rest and fails the whole chain.
                                                                                    return acknowledgeRemoteDataSource
                                                                                            .acknowledgeInAppPurchase(
                                                                                                    inAppPurchase);
                                                                                });
                                                    })
                                            .subscribeOn(Schedulers.io());

                            /** Acknowledge subscription purchases */
                            Completable subscriptionPurchasesCompletable =
                                    subscriptionPurchasedLocalDataSource
                                            .getPurchases()
                                            .toObservable()
                                            .flatMapCompletable(
                                                    subscriptionPurchases -> {
                                                        // The same pass for subscription purchases; because
                                                        // it is wrapped in Completable.defer through
                                                        // CompletableProvider and chained with andThen, it
                                                        // is not subscribed until every in-app
                                                        // acknowledgement has completed, and an in-app
                                                        // failure means it never runs.
                                                        Intrinsics.checkParameterIsNotNull(subscriptionPurchases, "it");

                                                        List<SubscriptionPurchase>
                                                                notAcknowledged =
                                                                        subscriptionPurchases
                                                                                .stream()
                                                                                .filter(
                                                                                        purchase ->
                                                                                                !purchase
                                                                                                        .isAcknowledged())
                                                                                .collect(
                                                                                        Collectors
                                                                                                .toList());

                                                        // With no pending subscription purchases, this half
                                                        // completes immediately.
                                                        return notAcknowledged.isEmpty()
                                                                ? Completable.complete()
                                                                : Observable
                                                                        .fromIterable(notAcknowledged)
                                                                        .flatMapCompletable(
                                                                                subscriptionPurchase -> {
                                                                                    Intrinsics.checkParameterIsNotNull(
                                                                                            subscriptionPurchase,
                                                                                            "it");

                                                                                    // Any failed subscription acknowledgement fails the
                                                                                    // combined chain, which ErrorHandler turns into an
                                                                                    // error Resource.
                                                                                    return acknowledgeRemoteDataSource
                                                                                            .acknowledgeSubscriptionPurchase(
                                                                                                    subscriptionPurchase);
                                                                                });
                                                    })
                                            .subscribeOn(Schedulers.io());

                            /** Run both acknowledgements and report the result to the emitter */
                            inAppPurchasesCompletable
                                    .andThen(
                                            Completable.defer(
                                                    new CompletableProvider<>(
                                                            subscriptionPurchasesCompletable)))
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new CompleteAction(emitter), new ErrorHandler<>(emitter));
                        });
        // Non-null assertion on the created Observable; the returned Observable is cold, so
        // nothing is read or acknowledged until a subscriber arrives.
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit…            })\n\n        }");
        return observable;
    }
}
