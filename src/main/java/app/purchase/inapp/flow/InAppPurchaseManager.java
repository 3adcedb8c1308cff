/*
 * Coordinates in-app buying: on construction it subscribes to the remote source's purchase query,
 * keeps only success Resources, maps their Purchase lists to entities and saves them in the local
 * repository. Purchased state is then answered from that repository. Launching a purchase flow and
 * refreshing purchases are passed on to the remote source. The save subscription is held in a
 * CompositeDisposable owned by the instance.
 */
package app.purchase.inapp.flow;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.elvalia.billinglib.PurchaseResult;

import app.billing.Resource;
import app.billing.purchase.PurchaseManager;
import app.billing.purchase.mapping.PurchaseMapper;
import app.billing.purchase.store.PurchaseRepository;

import io.reactivex.Single;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** This class starts purchase flow to in-app items and track purchased items */
public final class InAppPurchaseManager {

    /** In-app purchased item remote data source */
    public final PurchaseManager inAppPurchasedRemoteDataSource;

    /** In-app purchased item local data source */
    public final PurchaseRepository inAppPurchasedLocalDataSource;

    /** In-app purchased item mapper */
    public final PurchaseMapper inAppPurchasedMapper;

    /** Disposables */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Constructor */
    public InAppPurchaseManager(
            PurchaseManager inAppPurchasedRemoteDataSource,
            PurchaseRepository inAppPurchasedLocalDataSource,
            PurchaseMapper inAppPurchasedMapper) {
        // Null collaborators are rejected before any field is set or the purchase subscription
        // starts.
        Intrinsics.checkParameterIsNotNull(inAppPurchasedRemoteDataSource, "inAppPurchasedRemoteDataSource");
        Intrinsics.checkParameterIsNotNull(inAppPurchasedLocalDataSource, "inAppPurchasedLocalDataSource");
        Intrinsics.checkParameterIsNotNull(inAppPurchasedMapper, "inAppPurchasedMapper");
        this.inAppPurchasedRemoteDataSource = inAppPurchasedRemoteDataSource;
        this.inAppPurchasedLocalDataSource = inAppPurchasedLocalDataSource;
        this.inAppPurchasedMapper = inAppPurchasedMapper;

        // Runs last so that the fields it reads are already assigned; each call, including any
        // made later from outside, adds another independent subscription.
        subscribeToPurchases();
    }

    /** Observe purchased state */
    public final Single<Boolean> observePurchased(String productId) {
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        // Answers from local storage only, so a purchase counts once the save pipeline has stored
        // it.
        Single<Boolean> purchased = inAppPurchasedLocalDataSource.hasPurchase(productId);

        return purchased;
    }

    /** Subscribe to successful purchases */
    public final void subscribeToPurchases() {
        // The Disposable is kept in disposables so that the pipeline can be cancelled through that
        // composite.
        disposables.add(
                inAppPurchasedRemoteDataSource
                        .queryPurchases()
                        .filter(SuccessfulPurchaseFilter.instance)
                        .map(
                                it -> {
                                    Intrinsics.checkParameterIsNotNull(it, "it");
                                    List<Purchase> purchases = it.getData();
                                    // A success Resource with null data throws here, which makes
                                    // the save pipeline fail.
                                    if (purchases == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }

                                    // Maps billing Purchase objects to the entity type that the
                                    // repository stores.
                                    List entities = inAppPurchasedMapper.toEntities(purchases);

                                    return entities;
                                })
                        .flatMapCompletable(
                                it -> {
                                    Intrinsics.checkParameterIsNotNull(it, "it");
                                    // Each mapped list is saved as it arrives, so successive query
                                    // results trigger independent saves.
                                    return inAppPurchasedLocalDataSource.savePurchases(it);
                                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe());
    }

    /** Purchase flow */
    public final Observable<Resource<PurchaseResult>> launchPurchaseFlow(
            Activity activity,
            SkuDetails product
    ) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(product, "product");
        // Only the subscription moves to the io scheduler; with no observeOn, the Resources arrive
        // on whatever thread emits them.
        return inAppPurchasedRemoteDataSource.purchaseProduct(activity, product).subscribeOn(Schedulers.io());
    }

    /** Refresh purchases */
    public final Completable acknowledgePending() {
        // Returns the remote source's refresh Completable unchanged.
        return inAppPurchasedRemoteDataSource.refreshPurchases();
    }
}
