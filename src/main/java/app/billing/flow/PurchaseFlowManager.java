/*
 * Drives the billing purchase flow and keeps a live view of owned subscriptions. The constructor
 * registers this object as the client's purchases-updated listener. purchase records the awaited
 * SKU, creates a fresh result subject and launches the billing screen; onPurchasesUpdated later
 * resolves that subject through handlePurchaseResult while queryPurchases refreshes
 * purchasesSubject. pendingSkuId and purchaseResultSubject are shared between purchase and the
 * callback, so each new purchase replaces the previous flow's state.
 */
package app.billing.flow;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.elvalia.billinglib.PurchaseResult;
import com.elvalia.billinglib.Status;
import com.elvalia.billinglib.datasource.error.ClientNotReadyError;
import com.elvalia.billinglib.datasource.error.PurchaseLoadingError;

import app.billing.Resource;
import app.billing.client.BillingClientManager;
import app.billing.subscription.SkuDetailsFetcher;
import app.purchase.analytics.PurchaseAnalytics;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PurchaseFlowManager implements PurchasesUpdatedListener {

  public final BillingClientManager billingClientProvider;
  /**
   * Holds the latest purchase-list resource and replays it to each new subscriber, so observers
   * see the current state at once.
   */
  public final BehaviorSubject<Resource<List<Purchase>>> purchasesSubject;
  /**
   * SKU of the purchase in progress; a success is reported only for a purchase with this SKU.
   */
  public String pendingSkuId;
  /**
   * Result channel for the current purchase call; null until purchase runs, and replaced on every
   * call.
   */
  public PublishSubject<Resource<PurchaseResult>> purchaseResultSubject;
  /**
   * Collects the inner subscriptions made by observePurchases.
   */
  public final CompositeDisposable disposables;
  public Disposable purchaseDisposable;

  public PurchaseFlowManager(BillingClientManager billingClientProvider,
                             final SkuDetailsFetcher subscriptionProductDetailRemoteDataSource) {
    Intrinsics.checkParameterIsNotNull(billingClientProvider, "billingClientProvider");
    Intrinsics.checkParameterIsNotNull(subscriptionProductDetailRemoteDataSource, "subscriptionProductDetailRemoteDataSource");

    this.billingClientProvider = billingClientProvider;

    BehaviorSubject<Resource<List<Purchase>>> createdSubject = BehaviorSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(createdSubject, "BehaviorSubject.create<Resource<List<Purchase>>>()");
    this.purchasesSubject = createdSubject;
    disposables = new CompositeDisposable();
    // Registered last so that purchasesSubject and disposables are already set when
    // onPurchasesUpdated first runs.
    billingClientProvider.addPurchaseUpdatedListener(this);
  }

  @Override
  public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    // On OK, a non-empty list is published right away and a full subscription query follows; with
    // a null or empty list only the query runs. The result handling below runs for every response
    // code.
    if (billingResult != null && billingResult.getResponseCode() == 0) {
      boolean isEmpty = purchases == null || purchases.isEmpty();

      if (!isEmpty) {
        this.purchasesSubject.onNext(Resource.Companion.success(purchases));
      }

      // Fire-and-forget: queryPurchases reports its own failures through purchasesSubject and
      // completes on each of its paths.
      queryPurchases().subscribe();
    }
    handlePurchaseResult(billingResult, purchases);
  }

  public final Observable<Resource<List<Purchase>>> observePurchases() {
    // Each subscriber gets its own inner subscription to purchasesSubject, kept in the shared
    // container; it starts with the latest replayed resource and never completes from this side.
    Observable<Resource<List<Purchase>>> observable = Observable.create(new ObservableOnSubscribe<Resource<List<Purchase>>>() {
      @Override
      public final void subscribe(final ObservableEmitter<Resource<List<Purchase>>> emitter) {
        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
        PurchaseFlowManager.this.disposables.add(PurchaseFlowManager.this.purchasesSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Resource<List<Purchase>>>() {
                  @Override
                  public final void accept(Resource<List<Purchase>> it) {
                    emitter.onNext(it);
                  }
                })
        );
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit…}\n            )\n        }");
    return observable;
  }

  public final void handlePurchaseResult(BillingResult billingResult,
                                         List<Purchase> purchases) {
    // A null billingResult yields a null code, which matches none of the branches, so nothing is
    // emitted; codes other than the three handled are ignored the same way.
    Integer responseCode = billingResult != null ? Integer.valueOf(billingResult.getResponseCode()) : null;
    // 0: OK
    if (responseCode != null && responseCode.intValue() == 0) {
      if (purchases == null) {
        return;
      }
      // Linear search for the first purchase whose SKU equals pendingSkuId; for example, pending
      // "b" over purchases [a, b] stops at the second, while no match leaves found null.
      Iterator<Purchase> iterator = purchases.iterator();

      Purchase found;
      while (true) {
        if (!iterator.hasNext()) {
          found = null;
          break;
        }

        found = iterator.next();
        if (Intrinsics.areEqual(found.getSku(), this.pendingSkuId)) {
          break;
        }
      }

      Purchase purchase = found;
      // Without a match nothing is emitted, so an OK update for other SKUs leaves the current flow
      // open.
      if (purchase != null) {
        PurchaseAnalytics.instance.trackSuccess();
        PublishSubject<Resource<PurchaseResult>> resultSubject = this.purchaseResultSubject;
        if (resultSubject != null) {
          resultSubject.onNext(Resource.Companion.success(PurchaseResult.PURCHASED));
        }

        // Completing after the value ends the caller's stream; a PublishSubject drops anything
        // emitted to it later.
        resultSubject = this.purchaseResultSubject;
        if (resultSubject != null) {
          resultSubject.onComplete();
        }
      }
    } else if (responseCode != null && responseCode.intValue() == 1) {
      // 1: user cancelled
      PurchaseAnalytics.instance.trackCancelled();
      // Cancellation is sent as an error resource carrying CANCELLED, and then the subject
      // completes like the success path.
      PublishSubject<Resource<PurchaseResult>> resultSubject = this.purchaseResultSubject;
      if (resultSubject != null) {
        PurchaseResult cancelled = PurchaseResult.CANCELLED;
        Throwable error = new Throwable("User cancelled");
        resultSubject.onNext(Resource.Companion.error(cancelled, error));
      }

      resultSubject = this.purchaseResultSubject;
      if (resultSubject != null) {
        resultSubject.onComplete();
      }
    } else if (responseCode != null && responseCode.intValue() == 7) {
      // 7: item already owned
      PublishSubject<Resource<PurchaseResult>> resultSubject = this.purchaseResultSubject;
      // Same shape for an already-owned item, with ALREADY_HAVE as the data.
      if (resultSubject != null) {
        PurchaseResult alreadyHave = PurchaseResult.ALREADY_HAVE;
        Throwable error = new Throwable("User already have.");
        resultSubject.onNext(Resource.Companion.error(alreadyHave, error));
      }

      resultSubject = this.purchaseResultSubject;
      if (resultSubject != null) {
        resultSubject.onComplete();
      }
    }

  }

  /**
   * Public alias for queryPurchases.
   */
  public final Completable refreshPurchases() {
    return this.queryPurchases();
  }

  public final Completable queryPurchases() {
    // Lazy: nothing runs until subscribed. Every outcome becomes a purchasesSubject value and the
    // Completable then completes, so callers get no onError from these branches.
    Completable completable = Completable.create(new CompletableOnSubscribe() {

      @Override
      public final void subscribe(CompletableEmitter it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Loading with an empty list goes out first, so observers can show progress before the
        // result.
        PurchaseFlowManager.this.purchasesSubject.onNext(Resource.Companion.loading(new ArrayList<Purchase>()));
        if (PurchaseFlowManager.this.billingClientProvider.getBillingClient().isReady()) {
          // Only subscription purchases are read, synchronously, on the io scheduler.
          Purchase.PurchasesResult result = PurchaseFlowManager.this.billingClientProvider.getBillingClient().queryPurchases(BillingClient.SkuType.SUBS);
          Intrinsics.checkExpressionValueIsNotNull(result, "billingClientProvider.ge…llingClient.SkuType.SUBS)");
          // A non-OK code or a null list both become a PurchaseLoadingError whose message embeds
          // the response code, published with an empty list.
          if (result.getResponseCode() == 0 && result.getPurchasesList() != null) {
            List<Purchase> purchasesList = result.getPurchasesList();
            Intrinsics.checkExpressionValueIsNotNull(purchasesList, "result.purchasesList");
            PurchaseFlowManager.this.purchasesSubject.onNext(Resource.Companion.success(purchasesList));
            it.onComplete();
          } else {
            PurchaseLoadingError loadingError = new PurchaseLoadingError("Billing client response code " + result.getResponseCode() + '.');
            PurchaseFlowManager.this.purchasesSubject.onNext(Resource.Companion.error(new ArrayList<Purchase>(), loadingError));
            it.onComplete();
          }
        } else {
          // Client not ready: an error resource with ClientNotReadyError and an empty list,
          // without attempting a query.
          PurchaseFlowManager.this.purchasesSubject.onNext(Resource.Companion.error(new ArrayList<Purchase>(), new ClientNotReadyError()));
          it.onComplete();
        }
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(completable, "Completable\n            …dSchedulers.mainThread())");
    return completable;
  }

  public final Observable<Resource<PurchaseResult>> purchase(final Activity activity, final SkuDetails product) {
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    Intrinsics.checkParameterIsNotNull(product, "product");
    // Disposes a previous flow that is still running, so only one purchase subscription is active.
    if (purchaseDisposable != null && !purchaseDisposable.isDisposed()) {
      if (purchaseDisposable != null) {
        purchaseDisposable.dispose();
      }
    }
    // New subject per call; a caller of an earlier purchase keeps the old subject, which the
    // callback no longer reaches.
    this.purchaseResultSubject = PublishSubject.create();
    this.pendingSkuId = product.getSku();
    // The product is wrapped as a success resource and handled on the main thread, where the
    // SUCCESS branch records the fetch and starts the billing screen.
    this.purchaseDisposable = Observable.just(Resource.Companion.success(product)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Resource<SkuDetails>>() {
      @Override
      public final void accept(Resource<SkuDetails> it) {
        Status status = it.getStatus();
        switch (status) {
          case SUCCESS: {
            PurchaseAnalytics.instance.trackProductFetched();
            SkuDetails details = it.getData();
            // A success resource is expected to carry SkuDetails; null throws here.
            if (details == null) {
              Intrinsics.throwNpe();
            }
            PurchaseFlowManager.this.startBillingFlow(activity, details);
            break;
          }
          case ERROR: {
            PublishSubject<Resource<PurchaseResult>> resultSubject = PurchaseFlowManager.this.purchaseResultSubject;
            if (resultSubject != null) {
              PurchaseResult errorResult = PurchaseResult.ERROR;
              Throwable error = it.getError();
              if (error == null) {
                Intrinsics.throwNpe();
              }

              resultSubject.onNext(Resource.Companion.error(errorResult, error));
            }
            break;
          }
          case LOADING: {
            PublishSubject<Resource<PurchaseResult>> resultSubject = PurchaseFlowManager.this.purchaseResultSubject;
            if (resultSubject != null) {
              resultSubject.onNext(Resource.Companion.loading(PurchaseResult.LOADING));
            }
            break;
          }
          default:
            break;
        }
      }
    });
    // PublishSubject does not replay, so the caller sees only results emitted after it subscribes.
    PublishSubject<Resource<PurchaseResult>> resultSubject = this.purchaseResultSubject;
    if (resultSubject == null) {
      Intrinsics.throwNpe();
    }
    return resultSubject;
  }

  public final void startBillingFlow(Activity activity, SkuDetails product) {
    // The outcome of the launched flow arrives later through onPurchasesUpdated, not from this
    // call.
    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(product).build();
    Intrinsics.checkExpressionValueIsNotNull(billingFlowParams, "BillingFlowParams.newBui…ils)\n            .build()");
    this.billingClientProvider.getBillingClient().launchBillingFlow(activity, billingFlowParams);
  }

}
