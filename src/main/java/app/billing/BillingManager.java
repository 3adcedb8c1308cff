/*
 * Builds the whole billing stack over one billing client connection and one purchase database, and
 * hands out a single instance per process through the factory. Purchases reach the local tables
 * only through syncPurchases. It runs the subscription query first and saves that result, then
 * loads the in-app items, and callers that arrive during a run share it. isItemPurchased runs a
 * sync before the access check, and initialize runs acknowledgement after one. The subscription
 * plan list is shared with SubscriptionState, so replace it through updateSubscriptions; assigning
 * the public field directly leaves SubscriptionState on the old list.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.elvalia.billinglib.PurchaseResult;

import app.billing.acknowledge2.AcknowledgeManager;
import app.billing.acknowledge2.SubscriptionState;
import app.billing.client.BillingClientManager;
import app.billing.db.PurchaseDatabase;
import app.billing.flow.PurchaseFlowManager;
import app.billing.mapping.PurchaseMapper;
import app.billing.purchase.PurchaseManager;
import app.billing.purchase.store.PurchaseRepository;
import app.billing.subscription.SubscriptionPlan;
import app.billing.subscription.store.SubscriptionPurchasedRepository;
import app.purchase.acknowledge.PurchaseAcknowledger;
import app.purchase.inapp.details.InAppProductDetailRepository;
import app.purchase.inapp.flow.InAppPurchaseManager;
import app.purchase.subscription.details.SubscriptionProductDetailRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * One billing facade per process: owns the client connection, both purchase flows (subscriptions and
 * in-app), the local purchase tables and the access check that MainActivity and the paywall read.
 */
public final class BillingManager {

    /**
     * Companion and INSTANCE point to the same factory object, so both routes reach the same
     * singleton.
     */
    public static final BillingManagerFactory Companion = new BillingManagerFactory();
    public static final BillingManagerFactory INSTANCE = Companion;

    /**
     * Written only inside the factory's synchronized getInstance. The context from the first call
     * builds it, and later calls get that object whatever context they pass.
     */
    private static BillingManager instance;

    public final BillingClientManager billingClientManager;
    public final PurchaseFlowManager subscriptionFlowManager;
    public final PurchaseManager inAppFlowManager;
    public final InAppPurchaseManager inAppPurchaseManager;
    public final PurchaseRepository inAppPurchaseRepository;
    public final SubscriptionPurchasedRepository subscriptionPurchaseRepository;
    public final InAppProductDetailRepository inAppProductDetailRepository;
    public final SubscriptionProductDetailRepository subscriptionProductDetailRepository;
    public final SubscriptionState subscriptionState;
    public final AcknowledgeManager acknowledgeManager;
    /**
     * Maps billing Purchase objects to subscription rows. The in-app manager gets its own mapper
     * from a different package.
     */
    public final PurchaseMapper subscriptionMapper = new PurchaseMapper();

    public List<SubscriptionPlan> subscriptions = new ArrayList<>();

    /**
     * Holds the shared, cached sync while one is in flight. It is null between syncs, and
     * clearRunningSync resets it when the chain ends.
     */
    private Completable runningSync;

    /** Number of subscription products with details; -1 until details have been fetched. */
    public int skuCount = -1;

    public BillingManager(Context context) {
        // The manager keeps only the application context, so the singleton does not hold on to the
        // caller's activity.
        Context appContext = context.getApplicationContext();
        PurchaseDatabase database = PurchaseDatabase.getInstance(appContext);
        this.billingClientManager = BillingClientManager.Companion.create(appContext);
        // Two detail fetchers share the one client. Each is used by both its purchase flow and its
        // product detail repository, so subscription and in-app details never mix.
        app.billing.subscription.SkuDetailsFetcher subscriptionDetails = new app.billing.subscription.SkuDetailsFetcher(billingClientManager);
        app.billing.skudetails.SkuDetailsFetcher inAppDetails = new app.billing.skudetails.SkuDetailsFetcher(billingClientManager);
        this.subscriptionFlowManager = new PurchaseFlowManager(billingClientManager, subscriptionDetails);
        this.inAppFlowManager = new PurchaseManager(billingClientManager, inAppDetails);
        this.inAppPurchaseRepository = new PurchaseRepository(database.inAppPurchaseDao());
        this.subscriptionPurchaseRepository = new SubscriptionPurchasedRepository(database.subscriptionPurchasedDao());
        this.inAppPurchaseManager = new InAppPurchaseManager(inAppFlowManager, inAppPurchaseRepository,
                new app.billing.purchase.mapping.PurchaseMapper());
        this.inAppProductDetailRepository = new InAppProductDetailRepository(inAppDetails);
        this.subscriptionProductDetailRepository = new SubscriptionProductDetailRepository(subscriptionDetails);
        // SubscriptionState receives this exact list object. That is why updateSubscriptions must
        // hand it the replacement list.
        this.subscriptionState = new SubscriptionState(subscriptions, inAppPurchaseManager, subscriptionPurchaseRepository);
        this.acknowledgeManager = new AcknowledgeManager(new PurchaseAcknowledger(
                new app.billing.acknowledge.PurchaseAcknowledger(billingClientManager),
                inAppPurchaseRepository, subscriptionPurchaseRepository));
    }

    /** Reloads the owned purchases from the billing client and acknowledges the pending ones. */
    public final void initialize() {
        // acknowledgePurchases runs only after the sync completes. A failed sync is dropped by the
        // empty error handler, so nothing is acknowledged on that pass.
        syncPurchases().subscribe(acknowledgeManager::acknowledgePurchases, throwable -> { });
    }

    /**
     * Queries owned subscriptions and in-app items from the client and stores them, so the
     * purchase tables mirror what the client owns.
     */
    public final synchronized Completable syncPurchases() {
        // One sync at a time: callers that come while one runs share it.
        if (runningSync != null) {
            return runningSync;
        }
        // The subscription part comes first so its rows are saved before the in-app load starts.
        Completable subscriptionSync = subscriptionFlowManager.queryPurchases()
                .andThen(Completable.defer(() -> {
                    // The subject is read inside defer, so its value is the one left by the
                    // finished query, not the one present when the chain was built.
                    Resource<List<Purchase>> resource = subscriptionFlowManager.purchasesSubject.getValue();
                    // A missing, loading, failed or data-less result saves nothing and lets the
                    // in-app step still run.
                    if (resource == null || !resource.isSuccess() || resource.getData() == null) {
                        return Completable.complete();
                    }
                    return subscriptionPurchaseRepository.savePurchases(subscriptionMapper.mapPurchases(resource.getData()));
                }));
        // cache makes every subscriber share one run. doFinally clears the field on completion or
        // error, so the next call starts a fresh sync.
        runningSync = subscriptionSync.andThen(inAppFlowManager.loadPurchasedItems())
                .doFinally(this::clearRunningSync)
                .cache();
        return runningSync;
    }

    /**
     * Synchronized on the same monitor as syncPurchases, so a new sync cannot read the field while
     * it is being cleared.
     */
    private synchronized void clearRunningSync() {
        runningSync = null;
    }

    /**
     * True when the user owns any subscription or the in-app product productId. The purchase tables
     * are read on the io scheduler.
     */
    public final Observable<Boolean> isItemPurchased(String productId) {
        // onErrorComplete lets the access check run against whatever the tables already hold when
        // the sync fails, for example when the client is offline.
        return syncPurchases().onErrorComplete()
                .andThen(subscriptionState.hasAccess(productId).subscribeOn(Schedulers.io()));
    }

    /** Same answer as isItemPurchased, for callers that follow the purchase state. */
    public final Observable<Boolean> itemPurchased(String productId) {
        return isItemPurchased(productId);
    }

    public final void updateSubscriptions(List<SubscriptionPlan> plans) {
        // The plans are copied into a new list, so later changes to the caller's list do not reach
        // the manager.
        this.subscriptions = new ArrayList<>(plans);
        this.subscriptionState.setAppSubscriptions(this.subscriptions);
    }

    public final List<SubscriptionPlan> getSubscriptions() {
        // Returns the internal list itself, so a caller that edits it also changes what
        // SubscriptionState reads.
        return this.subscriptions;
    }

    public final int getSkuCount() {
        return this.skuCount;
    }

    public final Observable<Resource<List<SkuDetails>>> querySkuDetails(List<String> productIds) {
        return inAppProductDetailRepository.getInAppProductDetails(productIds);
    }

    public final Observable<Resource<List<SkuDetails>>> querySubscriptionSkuDetails(List<String> productIds) {
        return subscriptionProductDetailRepository.getSubscriptionProductDetails(productIds)
                .doOnNext(resource -> {
                    if (resource.isSuccess() && resource.getData() != null) {
                        // Only successful results with data update the count. For example, details
                        // for 3 products set it to 3, while loading or error emissions leave the
                        // previous value, which is -1 before any success. It updates only while
                        // someone subscribes to this stream.
                        skuCount = resource.getData().size();
                    }
                });
    }

    /** Starts the purchase flow of the product: subscriptions through the subscription flow. */
    public final Observable<Resource<PurchaseResult>> purchase(Activity activity, SkuDetails product) {
        // Only SUBS goes to the subscription flow. Any other type, such as an in-app product, goes
        // to the in-app manager, which also stores the purchase.
        if (BillingClient.SkuType.SUBS.equals(product.getType())) {
            return subscriptionFlowManager.purchase(activity, product);
        }
        return inAppPurchaseManager.launchPurchaseFlow(activity, product);
    }

    public static final class BillingManagerFactory {

        /**
         * Synchronized on the factory, so two threads calling at once still build just one
         * manager.
         */
        public final synchronized BillingManager getInstance(Context context) {
            if (instance == null) {
                instance = new BillingManager(context);
            }
            return instance;
        }
    }
}
