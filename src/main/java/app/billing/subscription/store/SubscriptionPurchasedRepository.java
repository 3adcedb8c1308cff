/*
 * Gives callers the stored subscription purchases as Singles from the DAO and writes a full
 * replacement of the table off the main thread.
 */
package app.billing.subscription.store;

import io.reactivex.Single;

import java.util.List;

/** Encapsulates getting data from purchase database. */
public final class SubscriptionPurchasedRepository {

  public final SubscriptionPurchasedDao dao;

  public SubscriptionPurchasedRepository(SubscriptionPurchasedDao subscriptionPurchasedDao) {
    this.dao = subscriptionPurchasedDao;
  }

  public final Single<List< SubscriptionPurchase>>  getPurchases() {
    return dao.getAllPurchases();
  }

  /** True when at least one subscription purchase is stored. */
  public final Single<Boolean> hasPurchases() {
    // An empty table yields false, and one or more rows yield true.
    return dao.getAllPurchases().map(purchases -> !purchases.isEmpty());
  }

  /**
   * Each call replaces the whole table, so an empty list clears it; the work runs on the io
   * scheduler when subscribed.
   */
  public final io.reactivex.Completable savePurchases(final List<SubscriptionPurchase> subscriptionPurchasedItems) {
    return io.reactivex.Completable.create(emitter -> {
      dao.replaceAll(subscriptionPurchasedItems);

      emitter.onComplete();
    }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
  }
}
