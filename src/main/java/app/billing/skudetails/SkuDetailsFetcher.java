package app.billing.skudetails;

import com.android.billingclient.api.SkuDetails;

import app.billing.Resource;
import app.billing.client.BillingClientManager;

import e.b.a.a.g_2;
import e.b.a.a.l_2;
import e.b.a.a.m_2;

import f.a.f_2;
import f.a.n_2;
import f.a.o_2;
import f.a.p_2;

import java.util.List;

public final class SkuDetailsFetcher {

    public final BillingClientManager billingClientProvider;

    public SkuDetailsFetcher(BillingClientManager billingClientProvider) {
        this.billingClientProvider = billingClientProvider;
    }

    /**
     * Emits loading(null) first, then exactly one success or error result, and then completes.
     * Error results carry null data.
     */
    public final n_2<Resource<List<SkuDetails>>> fetchSkuDetails(
            final List<String> productIds) {
        n_2 observable = n_2.r(new p_2<Resource<List<SkuDetails>>>() {
            public final void subscribe(final o_2<Resource<List<SkuDetails>>> emitter) {
                emitter.e(Resource.Companion.loading(null));

                final l_2.a builder = l_2.c();
                builder.b(productIds);
                // Every id in productIds is queried with type "inapp".
                builder.c("inapp");

                // The query waits for CONNECTED, so until then subscribers see only the loading
                // value.
                billingClientProvider.awaitConnected().r(f.a.g0.a.c()).o(new f.a.b0.a() {
                    public final void run() {
                        billingClientProvider.getBillingClient().g(builder.a(), new m_2() {
                            public final void a(final g_2 billingResult,
                                                final List<SkuDetails> skuDetailsList) {
                                if (billingResult.a() == 0) {
                                    // Code 0 with a null or empty list is treated as an error, not
                                    // as an empty success.
                                    if (skuDetailsList != null && !skuDetailsList.isEmpty() ? true : false)
                                    {
                                        o_2 activeEmitter = emitter;

                                        // Nothing is emitted once g() is true.
                                        if (!activeEmitter.g()) {

                                            f_2 sink = emitter;
                                            Resource.ResourceFactory factory = Resource.Companion;
                                            sink.e(factory.success(skuDetailsList));
                                            emitter.b();
                                        }
                                    } else {
                                        o_2 activeEmitter = emitter;

                                        if (!activeEmitter.g()) {
                                            emitter.e(Resource.Companion.error(null, new Throwable("Sku detail is null")));
                                            emitter.b();
                                        }
                                    }
                                } else {
                                    // Any code other than 0 ends in the same generic error, and
                                    // the code itself is not included in it.
                                    o_2 activeEmitter = emitter;

                                    if (!activeEmitter.g()) {
                                        emitter.e(Resource.Companion.error(null,
                                                        new Throwable("Can not fetch product detail")));
                                        emitter.b();
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
        return observable;
    }
}
