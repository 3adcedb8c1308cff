// Stand-in for the maker's absent billing library (com.elvalia.billinglib): only the members the app calls.
package com.elvalia.billinglib.datasource.error;

public final class PurchaseLoadingError extends Exception {
    public PurchaseLoadingError(String message) {
        super(message);
    }
}
