package app.billing.client;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.elvalia.billinglib.client.ClientConnectionState;
import com.elvalia.billinglib.client.error.BillingSetupError;

import e.b.a.a.c_2;
import e.b.a.a.e_2;
import e.b.a.a.g_2;
import e.b.a.a.k_2;
import app.core.reporting.ErrorReporter;

import f.a.d_2;
import f.a.n_2;
import f.a.o_2;
import f.a.p_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * BillingClient Api provider.
 */

public final class BillingClientManager implements e_2, k_2 {

    /**
     * Shared entry point for code that builds managers through create().
     */
    public static final Factory Companion = new Factory();

    public final c_2 billingClient;

    /**
     * Every connection state change goes through this subject; observeConnection() and
     * awaitConnected() filter its values rather than querying the client.
     */
    public final f.a.h0.a<ClientConnectionState> connectionStateSubject;

    /**
     * Listeners are called in insertion order and duplicates are not rejected, so a listener added
     * twice is called twice. This class never removes listeners.
     */
    public ArrayList<k_2> purchaseUpdatedListeners;

    public BillingClientManager(final Context context) {
        c_2.a builder = c_2.e(context.getApplicationContext());
        builder.b();
        builder.c(this);

        this.billingClient = builder.a();
        this.purchaseUpdatedListeners = new ArrayList<>();
        f.a.h0.a<ClientConnectionState> subject = f.a.h0.a.k0();

        this.connectionStateSubject = subject;
        // CONNECTING is set before h(this), so any state that b() or c() emits during or after
        // that call replaces it.
        this.connectionStateSubject.e(ClientConnectionState.CONNECTING);

        billingClient.h(this);
    }

    public final c_2 getBillingClient() {
        return this.billingClient;
    }

    @Override
    public void a(final g_2 billingResult, final List<Purchase> list) {
        // Listeners must not be added while this loop runs, or the ArrayList iterator throws
        // ConcurrentModificationException.
        Iterator<k_2> iterator = this.purchaseUpdatedListeners.iterator();

        while (iterator.hasNext()) iterator.next().a(billingResult, list);

    }

    @Override
    public void b(final g_2 billingResult) {

        // Connection is successful.
        if (billingResult != null && billingResult.a() == 0) {
            this.connectionStateSubject.e(ClientConnectionState.CONNECTED);
            return;
        }

        // Codes other than 0 map as follows: 3 gives SERVICE_UNAVAILABLE, -1 gives DISCONNECTED,
        // and null or any other code gives ERROR.
        Integer responseCode = billingResult != null ? billingResult.a() : null;

        if (responseCode != null && responseCode.intValue() == 3) {
            this.connectionStateSubject.e(ClientConnectionState.SERVICE_UNAVAILABLE);
        } else if (responseCode == null || responseCode.intValue() != -1) {
            this.connectionStateSubject.e(ClientConnectionState.ERROR);
        } else {
            this.connectionStateSubject.e(ClientConnectionState.DISCONNECTED);
        }

        // Every outcome other than success is reported, DISCONNECTED included. The message holds
        // the raw code, or "null" when no result was given.
        ErrorReporter.ExceptionHandlerRegistry.report(new BillingSetupError("Billing Setup Error: " + (billingResult != null ? Integer.valueOf(billingResult.a()) : null)));
    }

    @Override
    public void c() {
        // Marks DISCONNECTED without reporting.
        this.connectionStateSubject.e(ClientConnectionState.DISCONNECTED);
    }

    /**
     * Each subscription sets CONNECTING, calls h again, then emits one value from the first state
     * that is not CONNECTING and completes. The value is false only for SERVICE_UNAVAILABLE and
     * true for CONNECTED, DISCONNECTED and ERROR.
     */
    public final n_2<Boolean> observeConnection() {
        n_2 observable = n_2.r(new p_2<Boolean>() {
            public final void subscribe(final o_2<Boolean> emitter) {

                connectionStateSubject.e(ClientConnectionState.CONNECTING);
                billingClient.h(BillingClientManager.this);

                connectionStateSubject
                        .B(new f.a.b0.g_2<ClientConnectionState>() {
                            public final boolean c(ClientConnectionState it) {
                                return it != ClientConnectionState.CONNECTING;
                            }
                        }) // Ignore connecting state.
                        .c0(f.a.g0.a.c())
                        .Y(new f.a.b0.e_2<ClientConnectionState>() {
                            public final void accept(final ClientConnectionState state) {
                                emitter.e(ClientConnectionState.SERVICE_UNAVAILABLE != state);
                                emitter.b();
                            }
                        });
            }
        });
        return observable;
    }

    /**
     * Completes on the first CONNECTED state. It never errors or times out, and it does not call h
     * itself.
     */
    public final f.a.a awaitConnected() {
        f.a.a completable = f.a.a.h(new d_2() {
            public final void subscribe(final f.a.b emitter) {

                connectionStateSubject
                        .B(new f.a.b0.g_2<ClientConnectionState>() {
                            public final boolean c(ClientConnectionState it) {
                                return it == ClientConnectionState.CONNECTED;
                            }
                        }) // Completes once the client is connected.
                        .c0(f.a.g0.a.c())
                        .Y(new f.a.b0.e_2<ClientConnectionState>() {
                            public final void accept(final ClientConnectionState state) {
                                emitter.b();
                            }
                        });
            }
        });
        return completable;
    }

    public final void addPurchaseUpdatedListener(final k_2 purchaseUpdatedListener) {
        this.purchaseUpdatedListeners.add(purchaseUpdatedListener);
    }

    public static final class Factory {

        public Factory() {
        }

        public final BillingClientManager create(Context context) {
            return new BillingClientManager(context);
        }
    }
}
