// Stand-in for the maker's absent billing library (com.elvalia.billinglib): only the members the app calls.
package com.elvalia.billinglib.datasource.error;

public final class ClientNotReadyError extends Exception {
    public ClientNotReadyError() {
        super("Billing client is not ready");
    }
}
