// Stand-in for the maker's absent billing library (com.elvalia.billinglib): only the members the app calls.
package com.elvalia.billinglib.client.error;

public final class BillingSetupError extends Exception {
    public BillingSetupError(String message) {
        super(message);
    }
}
