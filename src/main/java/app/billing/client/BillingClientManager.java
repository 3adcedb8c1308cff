/*
 * Owns one BillingClient per instance and publishes its connection lifecycle through a
 * BehaviorSubject that other billing classes wait on. The constructor builds the client with
 * pending purchases enabled and this object as purchase listener, seeds the state with CONNECTING
 * and starts the connection. Setup and disconnect callbacks translate billing results into
 * ClientConnectionState values. awaitConnected and observeConnection turn that state stream into a
 * Completable and into a single Boolean. Purchase updates are fanned out to listeners registered
 * through addPurchaseUpdatedListener.
 */
package app.billing.client;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.elvalia.billinglib.client.ClientConnectionState;
import com.elvalia.billinglib.client.error.BillingSetupError;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import app.lib.error.ErrorReporter;

import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * BillingClient Api provider.
 */

public final class BillingClientManager implements BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Shared factory instance whose create simply calls the constructor, so each call yields a new
     * client and a new connection.
     */
    public static final Factory Companion = new Factory();

    public final BillingClient billingClient;

    /**
     * A BehaviorSubject replays its latest state to each new subscriber, so a caller of
     * awaitConnected that subscribes after the connection succeeded still completes at once.
     */
    public final io.reactivex.subjects.BehaviorSubject<ClientConnectionState> connectionStateSubject;

    /**
     * Listeners are kept in registration order; duplicates are not filtered, so a listener added
     * twice is called twice per update.
     */
    public ArrayList<PurchasesUpdatedListener> purchaseUpdatedListeners;

    public BillingClientManager(final Context context) {
        // The client is built from the application context rather than the context passed in.
        BillingClient.Builder builder = BillingClient.newBuilder(context.getApplicationContext());
        builder.enablePendingPurchases();
        // Routes purchase updates from the client to onPurchasesUpdated on this object.
        builder.setListener(this);

        this.billingClient = builder.build();
        this.purchaseUpdatedListeners = new ArrayList<>();
        io.reactivex.subjects.BehaviorSubject<ClientConnectionState> subject = io.reactivex.subjects.BehaviorSubject.create();

        this.connectionStateSubject = subject;
        // Seeding CONNECTING before starting the connection means early subscribers see a defined
        // state instead of waiting on an empty subject.
        this.connectionStateSubject.onNext(ClientConnectionState.CONNECTING);

        // Passing this as the state listener makes onBillingSetupFinished or
        // onBillingServiceDisconnected update the subject.
        billingClient.startConnection(this);
    }

    public final BillingClient getBillingClient() {
        return this.billingClient;
    }

    @Override
    public void onPurchasesUpdated(final BillingResult billingResult, final List<Purchase> list) {
        // Each registered listener receives the same result and purchase list, in the order it was
        // added.
        Iterator<PurchasesUpdatedListener> iterator = this.purchaseUpdatedListeners.iterator();

        while (iterator.hasNext()) iterator.next().onPurchasesUpdated(billingResult, list);

    }

    @Override
    public void onBillingSetupFinished(final BillingResult billingResult) {

        // Connection is successful.
        if (billingResult != null && billingResult.getResponseCode() == 0) {
            this.connectionStateSubject.onNext(ClientConnectionState.CONNECTED);
            return;
        }

        // A null result yields a null code, which falls through to ERROR below.
        Integer responseCode = billingResult != null ? billingResult.getResponseCode() : null;

        // Code 3 maps to SERVICE_UNAVAILABLE, code -1 maps to DISCONNECTED, and null or any other
        // code maps to ERROR; for example -1 fails the first test, then fails the ERROR test
        // because it equals -1, and lands in the DISCONNECTED branch.
        if (responseCode != null && responseCode.intValue() == 3) {
            this.connectionStateSubject.onNext(ClientConnectionState.SERVICE_UNAVAILABLE);
        } else if (responseCode == null || responseCode.intValue() != -1) {
            this.connectionStateSubject.onNext(ClientConnectionState.ERROR);
        } else {
            this.connectionStateSubject.onNext(ClientConnectionState.DISCONNECTED);
        }

        // Every unsuccessful setup is reported, including the DISCONNECTED case, with the code or
        // "null" in the message.
        ErrorReporter.ExceptionHandlerRegistry.report(new BillingSetupError("Billing Setup Error: " + (billingResult != null ? Integer.valueOf(billingResult.getResponseCode()) : null)));
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Waiters in awaitConnected keep waiting after this until a later CONNECTED arrives.
        this.connectionStateSubject.onNext(ClientConnectionState.DISCONNECTED);
    }

    /**
     * Each subscription restarts the connection and emits one Boolean for the first settled state,
     * then completes.
     */
    public final Observable<Boolean> observeConnection() {
        Observable<Boolean> observable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            public final void subscribe(final ObservableEmitter<Boolean> emitter) {

                // Pushing CONNECTING first replaces the replayed old state, so the filter below
                // waits for the outcome of this new attempt instead of answering from a stale
                // value.
                connectionStateSubject.onNext(ClientConnectionState.CONNECTING);
                billingClient.startConnection(BillingClientManager.this);

                connectionStateSubject
                        .filter(new io.reactivex.functions.Predicate<ClientConnectionState>() {
                            public final boolean test(ClientConnectionState it) {
                                return it != ClientConnectionState.CONNECTING;
                            }
                        }) // Ignore connecting state.
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(new io.reactivex.functions.Consumer<ClientConnectionState>() {
                            public final void accept(final ClientConnectionState state) {
                                // Emits true for any state except SERVICE_UNAVAILABLE, so ERROR
                                // and DISCONNECTED both yield true.
                                emitter.onNext(ClientConnectionState.SERVICE_UNAVAILABLE != state);
                                emitter.onComplete();
                            }
                        });
            }
        });
        return observable;
    }

    /**
     * Completes at the first CONNECTED state, at once if that is the current state; it starts no
     * connection itself.
     */
    public final io.reactivex.Completable awaitConnected() {
        io.reactivex.Completable completable = io.reactivex.Completable.create(new CompletableOnSubscribe() {
            public final void subscribe(final io.reactivex.CompletableEmitter emitter) {

                connectionStateSubject
                        .filter(new io.reactivex.functions.Predicate<ClientConnectionState>() {
                            public final boolean test(ClientConnectionState it) {
                                return it == ClientConnectionState.CONNECTED;
                            }
                        }) // Completes once the client is connected.
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(new io.reactivex.functions.Consumer<ClientConnectionState>() {
                            public final void accept(final ClientConnectionState state) {
                                emitter.onComplete();
                            }
                        });
            }
        });
        return completable;
    }

    public final void addPurchaseUpdatedListener(final PurchasesUpdatedListener purchaseUpdatedListener) {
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
