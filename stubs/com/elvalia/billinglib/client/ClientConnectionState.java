// Stand-in for the maker's absent billing library (com.elvalia.billinglib): only the members the app calls.
package com.elvalia.billinglib.client;

public enum ClientConnectionState {
    CONNECTING,
    CONNECTED,
    SERVICE_UNAVAILABLE,
    DISCONNECTED,
    ERROR
}
