// Stand-in for the maker's absent billing library (com.elvalia.billinglib): only the members the app calls.
package com.elvalia.billinglib.datasource.products.subscriptions;

public enum SubscriptionType {
    WEEKLY,
    MONTHLY,
    SIX_MONTHLY,
    YEARLY
}
