package app.billing.subscription;

import com.android.billingclient.api.SkuDetails;

import app.billing.Resource;
import app.billing.client.BillingClientManager;

import e.b.a.a.g_2;
import e.b.a.a.l_2;
import e.b.a.a.m_2;

import f.a.n_2;
import f.a.o_2;
import f.a.p_2;

import h.o.c.h_2;

import java.io.IOException;
import java.util.List;

public final class SkuDetailsFetcher {

    public final BillingClientManager billingClientProvider;

    public SkuDetailsFetcher(BillingClientManager billingClientProvider) {
        h_2.f(billingClientProvider, "billingClientProvider");

        this.billingClientProvider = billingClientProvider;
    }

    public static final BillingClientManager getBillingClientProvider(SkuDetailsFetcher fetcher) {
        return fetcher.billingClientProvider;
    }

    /**
     * Emits a loading Resource right away, before the billing client is connected, and then one
     * result Resource for the given ids.
     */
    public final n_2<Resource<List<SkuDetails>>> fetchSkuDetails(final List<String> productIds) {
        h_2.f(productIds, "productIds");

        final n_2 observable = n_2.r(new p_2<Resource<List<SkuDetails>>>() {

            @Override
            public final void subscribe(o_2<Resource<List<SkuDetails>>> emitter) {

                h_2.f(emitter, "emitter");

                emitter.e(Resource.Companion.loading(null));

                final l_2.a builder = l_2.c();
                h_2.b(builder, "SkuDetailsParams.newBuilder()");
                builder.b(productIds);
                // Ids are queried as subscriptions ("subs"), so only subscription products are
                // looked up.
                builder.c("subs");

                // Query the sku details once the billing client is connected, on the io scheduler
                billingClientProvider.awaitConnected().r(f.a.g0.a.c()).o(
                        new f.a.b0.a() {
                            @Override
                            public final void run() {

                                billingClientProvider.getBillingClient().g(builder.a(),
                                        new m_2() {
                                            @Override
                                            public final void a(g_2 billingResult, List<SkuDetails> skuDetails) {

                                                // Every branch below sends one Resource and is
                                                // skipped under the same emitter check, so at most
                                                // one result follows loading.
                                                if (billingResult.a() == 0) {

                                                    // A 0 result with a null or empty list still counts
                                                    // as a failure, so success always carries at least
                                                    // one SkuDetails.
                                                    if (skuDetails == null || skuDetails.isEmpty()) {
                                                        if (!emitter.g()) {
                                                            emitter.e(Resource.Companion.error(null, new Throwable("Sku detail is null")));
                                                            emitter.b();
                                                        }
                                                    } else {
                                                        if (!emitter.g()) {
                                                            emitter.e(Resource.Companion.success(skuDetails));
                                                            emitter.b();
                                                        }
                                                    }
                                                } else if (billingResult.a() == 2) {

                                                    // response code 2 is reported as a connectivity failure
                                                    if (!emitter.g()) {
                                                        // An IOException marks this case so callers can tell
                                                        // connectivity failures apart from other codes.
                                                        emitter.e(Resource.Companion.error(null, new IOException("No internet connection")));
                                                        emitter.b();
                                                    }
                                                } else {
                                                    if (!emitter.g()) {
                                                        // Any other result code gets a generic error with no
                                                        // data.
                                                        emitter.e(Resource.Companion.error(null, new Throwable("Can not fetch product detail")));
                                                        emitter.b();
                                                    }
                                                }
                                            }
                                        });
                            }
                        });
            }
        });

        h_2.b(observable, "Observable.create { emit\u2026              }\n        }");

        return observable;
    }


}
