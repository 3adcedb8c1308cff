/*
 * Answers access questions by combining two purchase sources: whether any subscription has been
 * bought and whether a given in-app product has been bought. hasAccess turns both one-shot Single
 * checks into Observables and hands them to BooleanOrCombiner for the merged answer. The plan list
 * is held alongside and can be swapped through its setter.
 */
package app.billing.acknowledge2;

import app.billing.subscription.SubscriptionPlan;
import app.purchase.combine.BooleanOrCombiner;
import app.purchase.inapp.flow.InAppPurchaseManager;
import app.billing.subscription.store.SubscriptionPurchasedRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubscriptionState {
  /**
   * Mutable, but the constructor and the setter both reject null, so it is never null after
   * construction.
   */
  public List<SubscriptionPlan> appSubscriptions;
  public final InAppPurchaseManager inAppPurchasedRepository;
  public final SubscriptionPurchasedRepository subscriptionsPurchasedRepository;

  public SubscriptionState(List<SubscriptionPlan> appSubscriptions, InAppPurchaseManager inAppPurchasedRepository, SubscriptionPurchasedRepository subscriptionsPurchasedRepository) {
    super();
    Intrinsics.checkParameterIsNotNull(appSubscriptions, "appSubscriptions");
    Intrinsics.checkParameterIsNotNull(inAppPurchasedRepository, "inAppPurchasedRepository");
    Intrinsics.checkParameterIsNotNull(subscriptionsPurchasedRepository, "subscriptionsPurchasedRepository");
    this.appSubscriptions = appSubscriptions;
    this.inAppPurchasedRepository = inAppPurchasedRepository;
    this.subscriptionsPurchasedRepository = subscriptionsPurchasedRepository;
  }

  /**
   * Passed through unchanged from the purchased-subscriptions repository, so its timing and errors
   * are that repository's.
   */
  public final Single<Boolean> hasAnySubscription() {
    return subscriptionsPurchasedRepository.hasPurchases();
  }

  public final Observable<Boolean> hasAccess(String productId) {
    Intrinsics.checkParameterIsNotNull(productId, "productId");
    // Each Single-derived Observable emits at most one value and then completes, or fails.
    Observable<Boolean> subscriptionState = this.hasAnySubscription().toObservable();
    Intrinsics.checkExpressionValueIsNotNull(subscriptionState, "hasAnySubscription().toObservable()");
    Observable<Boolean> inAppState = inAppPurchasedRepository.observePurchased(productId).toObservable();
    Intrinsics.checkExpressionValueIsNotNull(inAppState, "inAppPurchasedRepository…productId).toObservable()");
    return BooleanOrCombiner.Companion.combinePurchaseStates(subscriptionState, inAppState);
  }

  public final void setAppSubscriptions(List<SubscriptionPlan> appSubscriptions) {
    Intrinsics.checkParameterIsNotNull(appSubscriptions, "appSubscriptions");
    this.appSubscriptions = appSubscriptions;
  }
}
