/*
 * Runs a one-product in-app purchase through Play Billing and reports the outcome and the
 * owned-purchase list as Rx streams. The constructor registers this object with the billing
 * client, so purchase updates arrive in onPurchasesUpdated. purchaseProduct stores the chosen
 * SkuDetails, creates a fresh result subject and launches the billing flow. When the billing
 * client reports back, onPurchasesUpdated reloads the owned purchases into purchasesSubject and
 * passes the response to handlePurchaseResponse. That method maps the response code to one
 * PurchaseResult and completes the subject; on success it first consumes the matching purchase.
 * purchaseProduct must run before a response arrives, because results are only emitted when
 * purchaseResultSubject is non-null.
 */
package app.billing.purchase;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.elvalia.billinglib.PurchaseResult;
import com.elvalia.billinglib.Status;
import com.elvalia.billinglib.datasource.error.ClientNotReadyError;
import com.elvalia.billinglib.datasource.error.PurchaseLoadingError;

import app.billing.Resource;
import app.purchase.analytics.PurchaseAnalytics;
import app.billing.client.BillingClientManager;
import app.billing.skudetails.SkuDetailsFetcher;

import app.lib.error.ErrorReporter;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/** Implements purchase flow. */
public final class PurchaseManager implements PurchasesUpdatedListener {

    /**
     * Source of the Play BillingClient; every billing call below goes through getBillingClient().
     */
    public final BillingClientManager billingClientProvider;

    /**
     * Holds the latest owned-purchase Resource; as a BehaviorSubject it replays the newest value
     * to each subscriber that queryPurchases adds.
     */
    public final BehaviorSubject<Resource<List<Purchase>>> purchasesSubject;

    /**
     * Replaced on each purchaseProduct call and completed after one outcome is emitted; while it
     * is null, handlePurchaseResponse emits nothing.
     */
    public PublishSubject<Resource<PurchaseResult>> purchaseResultSubject;
    /**
     * The product of the current flow, used to pick the matching purchase out of an update list.
     */
    public SkuDetails selectedSkuDetails;

    public final CompositeDisposable disposables;

    /**
     * Subscription that dispatches the most recent purchaseProduct request; it is disposed when a
     * new purchase starts.
     */
    public Disposable purchaseDisposable;

    public PurchaseManager(
            BillingClientManager billingClientProvider,
            SkuDetailsFetcher inAppProductDetailRemoteDataSource
    ) {
        this.billingClientProvider = billingClientProvider;
        purchasesSubject = BehaviorSubject.create();
        disposables = new CompositeDisposable();

        // Without this registration onPurchasesUpdated is never called and no purchase outcome
        // reaches purchaseResultSubject.
        billingClientProvider.addPurchaseUpdatedListener(this);
    }

    /**
     * On code 0 (the Play Billing OK code) the owned list is reloaded; in every case, including a
     * null result, the response goes to handlePurchaseResponse.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult != null && billingResult.getResponseCode() == 0) {
            // The reload is subscribed and not kept, so it runs independently of the result
            // handling below and reports through purchasesSubject.
            loadPurchasedItems().subscribe();
        }
        handlePurchaseResponse(billingResult, purchases);
    }

    /**
     * Wraps consumeAsync in a Single that succeeds with the BillingResult whatever its response
     * code, so callers must check the code; in Play Billing, consuming lets the same product be
     * bought again.
     */
    public Single<BillingResult> consumePurchase(Purchase purchase) {
        return Single.create(emitter -> {
            ConsumeParams.Builder builder = ConsumeParams.newBuilder();
            builder.setPurchaseToken(purchase.getPurchaseToken());
            ConsumeParams consumeParams = builder.build();

            billingClientProvider.getBillingClient().consumeAsync(consumeParams, new ConsumeResponseListener() {
                @Override
                public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    emitter.onSuccess(billingResult);
                }
            });
        });
    }

    /**
     * Each subscriber gets its own subscription to purchasesSubject, delivered on the main thread
     * and added to disposables; the returned Observable only forwards items and never completes on
     * its own.
     */
    public Observable<Resource<List<Purchase>>> queryPurchases() {
        return Observable.create(emitter -> {
            disposables.add(
                    purchasesSubject
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Resource<List<Purchase>>>() {
                                public final void accept(Resource<List<Purchase>> it) {
                                    emitter.onNext(it);
                                }
                            }));
        });
    }

    /**
     * Branches on the response code: 1 emits CANCELLED, 7 emits ALREADY_HAVE, and 0 with a list
     * consumes the purchase of the selected product; a null result or any other code emits
     * nothing. Each emitting branch sends one Resource and then completes the subject. Example:
     * code 0, list [A, B], selected product B, consume code 0, gives success(PURCHASED).
     */
    public void handlePurchaseResponse(BillingResult billingResult, List<Purchase> list) {
        Purchase purchase2;
        // A null result becomes a null code, which matches none of the branches below.
        Integer responseCode = billingResult != null ? billingResult.getResponseCode() : null;
        if (responseCode == null || responseCode != 1) {
            if (responseCode == null || responseCode != 0) {
                // Code 7 is reported as ALREADY_HAVE, with an error Resource and no consume.
                if (responseCode != null && responseCode == 7) {
                    PublishSubject<Resource<PurchaseResult>> publishSubject = purchaseResultSubject;
                    if (publishSubject != null) {
                        publishSubject.onNext(Resource.Companion.error(PurchaseResult.ALREADY_HAVE, new Throwable("User already have.")));
                    }
                    PublishSubject<Resource<PurchaseResult>> publishSubject2 = purchaseResultSubject;
                    if (publishSubject2 != null) {
                        publishSubject2.onComplete();
                    }
                }
            } else if (list != null) {
                // If no purchase matches, nothing is emitted and the subject stays open; with
                // selectedSkuDetails null, only a purchase whose getSku() is null would match.
                purchase2 = null;
                // Finds the purchase of the product whose billing flow was started.
                Iterator<Purchase> iterator = list.iterator();
                while (iterator.hasNext()) {
                    Purchase candidate = iterator.next();
                    SkuDetails skuDetails = selectedSkuDetails;
                    if (Objects.equals(candidate.getSku(), skuDetails != null ? skuDetails.getSku() : null)) {
                        purchase2 = candidate;
                        break;
                    }
                }
                if (purchase2 != null) {
                    // The consume runs on the io scheduler, and its result is handled on the main
                    // thread.
                    consumePurchase(purchase2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BiConsumer<BillingResult, Throwable>() {
                        public final void accept(BillingResult t2, Throwable th) {
                            // A non-zero consume code reports ERROR, and the success analytics
                            // below are skipped.
                            if (t2.getResponseCode() != 0) {
                                PublishSubject<Resource<PurchaseResult>> publishSubject = purchaseResultSubject;
                                if (publishSubject != null) {
                                    publishSubject.onNext(Resource.Companion.error(PurchaseResult.ERROR, new Throwable("Can not consume product")));
                                }
                                PublishSubject<Resource<PurchaseResult>> publishSubject2 = purchaseResultSubject;
                                if (publishSubject2 != null) {
                                    publishSubject2.onComplete();
                                    return;
                                }
                                return;
                            }
                            // Success is tracked only after the consume returns code 0.
                            PurchaseAnalytics.instance.trackSuccess();
                            PublishSubject<Resource<PurchaseResult>> publishSubject3 = purchaseResultSubject;
                            if (publishSubject3 != null) {
                                publishSubject3.onNext(Resource.Companion.success(PurchaseResult.PURCHASED));
                            }
                            PublishSubject<Resource<PurchaseResult>> publishSubject4 = purchaseResultSubject;
                            if (publishSubject4 != null) {
                                publishSubject4.onComplete();
                            }
                        }
                    });
                }
            }
        } else {
            // Code 1 is treated as a user cancel, and it is tracked before being reported.
            PurchaseAnalytics.instance.trackCancelled();
            PublishSubject<Resource<PurchaseResult>> resultSubject = purchaseResultSubject;
            if (resultSubject != null) {
                resultSubject.onNext(Resource.Companion.error(PurchaseResult.CANCELLED, new Throwable("User cancelled")));
            }
            PublishSubject<Resource<PurchaseResult>> doneSubject = purchaseResultSubject;
            if (doneSubject != null) {
                doneSubject.onComplete();
            }
        }
    }

    /**
     * Opens the Play purchase screen for one product; the outcome arrives later through
     * onPurchasesUpdated, not as a return value.
     */
    public void startBillingFlow(Activity flowActivity, SkuDetails skuDetails) {
        BillingFlowParams.Builder paramsBuilder = BillingFlowParams.newBuilder();
        paramsBuilder.setSkuDetails(skuDetails);

        BillingFlowParams flowParams = paramsBuilder.build();

        billingClientProvider.getBillingClient().launchBillingFlow(flowActivity, flowParams);
    }

    /**
     * Emits loading with an empty list, then a success or error Resource, into purchasesSubject.
     * The Completable completes in every branch, so callers learn of failures only through the
     * subject. Example: code 0 with two purchases emits success of those two; code 3 emits an
     * error with the message "Billing client response code 3.".
     */
    public Completable loadPurchasedItems() {
        Completable completable = Completable.create(emitter -> {
            purchasesSubject.onNext(Resource.Companion.loading(new ArrayList<>()));

            // When the client is not ready, the error is reported and also emitted, with an empty
            // list.
            if (billingClientProvider.getBillingClient().isReady()) {
                // "inapp" limits the query to one-time products, not subscriptions.
                Purchase.PurchasesResult result = billingClientProvider.getBillingClient().queryPurchases("inapp");

                if (result.getResponseCode() == 0 && result.getPurchasesList() != null) {
                    List<Purchase> list = result.getPurchasesList();
                    purchasesSubject.onNext(Resource.Companion.success(list));
                    emitter.onComplete();
                } else {
                    PurchaseLoadingError unSpecifiedError = new PurchaseLoadingError(
                            "Billing client response code " + result.getResponseCode() + '.');
                    purchasesSubject.onNext(Resource.Companion.error(new ArrayList<>(), unSpecifiedError));
                    emitter.onComplete();
                }
            } else {
                ClientNotReadyError clientNotReadyError = new ClientNotReadyError();
                ErrorReporter.ExceptionHandlerRegistry.report(clientNotReadyError);
                purchasesSubject.onNext(Resource.Companion.error(new ArrayList<>(), clientNotReadyError));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return completable;
    }

    /**
     * Disposes any pending dispatch from an earlier call, creates a new result subject and stores
     * the product. The product is then sent through a single-item Observable so that the billing
     * flow starts on the main thread. The subject is returned before any outcome exists, and a
     * PublishSubject does not replay, so the caller must subscribe straight away.
     */
    public Observable<Resource<PurchaseResult>> purchaseProduct(Activity flowActivity, SkuDetails skuDetails) {
        Disposable disposable = purchaseDisposable;

        if (disposable != null && !disposable.isDisposed()) {
            Disposable disposable2 = purchaseDisposable;
            if (disposable2 != null) {
                disposable2.dispose();
            }
        }

        // The earlier subject is replaced, not completed, so its subscribers receive nothing more.
        purchaseResultSubject = PublishSubject.create();

        // Must be set before the flow starts, because handlePurchaseResponse matches purchases
        // against it.
        selectedSkuDetails = skuDetails;

        purchaseDisposable =
                Observable
                        .just(Resource.Companion.success(skuDetails))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Resource<SkuDetails>>() {
                            @Override
                            public final void accept(Resource<SkuDetails> resource) {
                                Status status = resource.getStatus();
                                // SUCCESS tracks the fetch and starts the billing flow, ERROR
                                // forwards the error as PurchaseResult.ERROR, and LOADING forwards
                                // LOADING.
                                switch (status) {
                                    case SUCCESS:
                                        PurchaseAnalytics.instance.trackProductFetched();

                                        PurchaseManager purchaseManager = PurchaseManager.this;
                                        Activity activity = flowActivity;
                                        Object data = resource.getData();
                                        if (data == null) {
                                            throw new NullPointerException();
                                        }
                                        purchaseManager.startBillingFlow(activity, (SkuDetails) data);
                                        return;
                                    case ERROR:
                                        PublishSubject<Resource<PurchaseResult>> publishSubject = purchaseResultSubject;
                                        if (publishSubject != null) {
                                            Resource.ResourceFactory resourceFactory = Resource.Companion;
                                            PurchaseResult purchaseResult = PurchaseResult.ERROR;
                                            Throwable error = resource.getError();
                                            if (error != null) {
                                                publishSubject.onNext(resourceFactory.error(purchaseResult, error));
                                                return;
                                            } else {
                                                throw new NullPointerException();
                                            }
                                        } else {
                                            return;
                                        }
                                    case LOADING:
                                        PublishSubject<Resource<PurchaseResult>> publishSubject2 = purchaseResultSubject;
                                        if (publishSubject2 != null) {
                                            publishSubject2.onNext(Resource.Companion.loading(PurchaseResult.LOADING));
                                            return;
                                        }
                                        return;
                                    default:
                                        return;
                                }
                            }
                        });

        // Non-null here because it was assigned above in this call.
        PublishSubject<Resource<PurchaseResult>> publishSubject = purchaseResultSubject;
        if (publishSubject != null) {
            return publishSubject;
        }
        throw new NullPointerException();
    }

    /**
     * Same as loadPurchasedItems; the result is delivered through purchasesSubject.
     */
    public Completable refreshPurchases() {
        return loadPurchasedItems();
    }
}
