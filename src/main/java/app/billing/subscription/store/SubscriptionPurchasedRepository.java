package app.billing.subscription.store;

import f.a.t;

import java.util.List;

/** Encapsulates getting data from purchase database. */
public final class SubscriptionPurchasedRepository {

  public final SubscriptionPurchasedDao dao;

  public SubscriptionPurchasedRepository(SubscriptionPurchasedDao subscriptionPurchasedDao) {
    this.dao = subscriptionPurchasedDao;
  }

  public final t<List< SubscriptionPurchase>>  getPurchases() {
    return dao.getAllPurchases();
  }

  public final f.a.a savePurchases(final List<SubscriptionPurchase> subscriptionPurchasedItems) {
    return f.a.a.h(emitter -> {
      dao.replaceAll(subscriptionPurchasedItems);

      emitter.b();
    }).r(f.a.g0.a.c());
  }
}
