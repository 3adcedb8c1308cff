package app.billing.purchase;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.elvalia.billinglib.PurchaseResult;
import com.elvalia.billinglib.Status;
import com.elvalia.billinglib.datasource.error.ClientNotReadyError;
import com.elvalia.billinglib.datasource.error.PurchaseLoadingError;

import app.billing.Resource;
import app.purchase.analytics.PurchaseAnalytics;
import app.billing.client.BillingClientManager;
import app.billing.skudetails.SkuDetailsFetcher;

import app.common.errors.ExceptionHandlerRegistry;

import e.b.a.a.f_2;
import e.b.a.a.g_2;
import e.b.a.a.h_2;
import e.b.a.a.i_2;
import e.b.a.a.k_2;

import f.a.b0.e_2;
import f.a.n_2;
import f.a.t;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/** Implements purchase flow. */
public final class PurchaseManager implements k_2 {

    public final BillingClientManager billingClientProvider;

    public final f.a.h0.a<Resource<List<Purchase>>> purchasesSubject;

    public PublishSubject<Resource<PurchaseResult>> purchaseResultSubject;
    public SkuDetails selectedSkuDetails;

    public final f.a.z.a disposables;

    public f.a.z.b purchaseDisposable;

    public PurchaseManager(
            BillingClientManager billingClientProvider,
            SkuDetailsFetcher inAppProductDetailRemoteDataSource
    ) {
        this.billingClientProvider = billingClientProvider;
        purchasesSubject = f.a.h0.a.k0();
        disposables = new f.a.z.a();

        billingClientProvider.addPurchaseUpdatedListener(this);
    }

    @Override
    public void a(g_2 billingResult, List<Purchase> purchases) {
        if (billingResult != null && billingResult.a() == 0) {
            loadPurchasedItems().n();
            handlePurchaseResponse(billingResult, purchases);
        }
    }

    public t<g_2> consumePurchase(Purchase purchase) {
        return t.c(emitter -> {
            h_2.a builder = h_2.c();
            builder.b(purchase.e());
            h_2 consumeParams = builder.a();

            billingClientProvider.getBillingClient().b(consumeParams, new i_2() {
                @Override
                public final void a(g_2 billingResult, String purchaseToken) {
                    emitter.c(billingResult);
                }
            });
        });
    }

    public n_2<Resource<List<Purchase>>> queryPurchases() {
        return n_2.r(emitter -> {
            disposables.b(
                    purchasesSubject
                            .c0(f.a.g0.a.c())
                            .R(f.a.y.b.a.a())
                            .Y(new e_2<Resource<List<Purchase>>>() {
                                public final void accept(Resource<List<Purchase>> it) {
                                    emitter.e(it);
                                }
                            }));
        });
    }

    public void handlePurchaseResponse(g_2 billingResult, List<Purchase> list) {
        Purchase purchase2;
        Integer responseCode = billingResult != null ? billingResult.a() : null;
        if (responseCode == null || responseCode != 1) {
            if (responseCode == null || responseCode != 0) {
                if (responseCode != null && responseCode == 7) {
                    PublishSubject<Resource<PurchaseResult>> publishSubject = purchaseResultSubject;
                    if (publishSubject != null) {
                        publishSubject.e(Resource.Companion.error(PurchaseResult.ALREADY_HAVE, new Throwable("User already have.")));
                    }
                    PublishSubject<Resource<PurchaseResult>> publishSubject2 = purchaseResultSubject;
                    if (publishSubject2 != null) {
                        publishSubject2.b();
                    }
                }
            } else if (list != null) {
                purchase2 = null;
                // Finds the purchase of the product whose billing flow was started.
                Iterator<Purchase> iterator = list.iterator();
                while (iterator.hasNext()) {
                    Purchase candidate = iterator.next();
                    SkuDetails skuDetails = selectedSkuDetails;
                    if (Objects.equals(candidate.g(), skuDetails != null ? skuDetails.d() : null)) {
                        purchase2 = candidate;
                        break;
                    }
                }
                if (purchase2 != null) {
                    consumePurchase(purchase2).s(f.a.g0.a.c()).m(f.a.y.b.a.a()).o(new f.a.b0.b<g_2, Throwable>() {
                        public final void a(g_2 t2, Throwable th) {
                            if (t2.a() != 0) {
                                PublishSubject<Resource<PurchaseResult>> publishSubject = purchaseResultSubject;
                                if (publishSubject != null) {
                                    publishSubject.e(Resource.Companion.error(PurchaseResult.ERROR, new Throwable("Can not consume product")));
                                }
                                PublishSubject<Resource<PurchaseResult>> publishSubject2 = purchaseResultSubject;
                                if (publishSubject2 != null) {
                                    publishSubject2.b();
                                    return;
                                }
                                return;
                            }
                            PurchaseAnalytics.instance.trackSuccess();
                            PublishSubject<Resource<PurchaseResult>> publishSubject3 = purchaseResultSubject;
                            if (publishSubject3 != null) {
                                publishSubject3.e(Resource.Companion.success(PurchaseResult.PURCHASED));
                            }
                            PublishSubject<Resource<PurchaseResult>> publishSubject4 = purchaseResultSubject;
                            if (publishSubject4 != null) {
                                publishSubject4.b();
                            }
                        }
                    });
                }
            }
        } else {
            PurchaseAnalytics.instance.trackCancelled();
            PublishSubject<Resource<PurchaseResult>> resultSubject = purchaseResultSubject;
            if (resultSubject != null) {
                resultSubject.e(Resource.Companion.error(PurchaseResult.CANCELLED, new Throwable("User cancelled")));
            }
            PublishSubject<Resource<PurchaseResult>> doneSubject = purchaseResultSubject;
            if (doneSubject != null) {
                doneSubject.b();
            }
        }
    }

    public void startBillingFlow(Activity flowActivity, SkuDetails skuDetails) {
        f_2.a paramsBuilder = f_2.j();
        paramsBuilder.b(skuDetails);

        f_2 flowParams = paramsBuilder.a();

        billingClientProvider.getBillingClient().d(flowActivity, flowParams);
    }

    public f.a.a loadPurchasedItems() {
        f.a.a completable = f.a.a.h(emitter -> {
            purchasesSubject.e(Resource.Companion.loading(new ArrayList<>()));

            if (billingClientProvider.getBillingClient().c()) {
                Purchase.a result = billingClientProvider.getBillingClient().f("inapp");

                if (result.c() == 0 && result.b() != null) {
                    List<Purchase> list = result.b();
                    purchasesSubject.e(Resource.Companion.success(list));
                    emitter.b();
                } else {
                    PurchaseLoadingError unSpecifiedError = new PurchaseLoadingError(
                            "Billing client response code " + result.c() + '.');
                    purchasesSubject.e(Resource.Companion.error(new ArrayList<>(), unSpecifiedError));
                    emitter.b();
                }
            } else {
                ClientNotReadyError clientNotReadyError = new ClientNotReadyError();
                ExceptionHandlerRegistry.report(clientNotReadyError);
                purchasesSubject.e(Resource.Companion.error(new ArrayList<>(), clientNotReadyError));
                emitter.b();
            }
        }).r(f.a.g0.a.c()).m(f.a.y.b.a.a());
        return completable;
    }

    public n_2<Resource<PurchaseResult>> purchaseProduct(Activity flowActivity, SkuDetails skuDetails) {
        f.a.z.b disposable = purchaseDisposable;

        if (disposable != null && !disposable.g()) {
            f.a.z.b disposable2 = purchaseDisposable;
            if (disposable2 != null) {
                disposable2.i();
            }
        }

        purchaseResultSubject = PublishSubject.k0();

        selectedSkuDetails = skuDetails;

        purchaseDisposable =
                n_2
                        .P(Resource.Companion.success(skuDetails))
                        .c0(f.a.g0.a.c())
                        .R(f.a.y.b.a.a())
                        .Y(new e_2<Resource<SkuDetails>>() {
                            @Override
                            public final void accept(Resource<SkuDetails> resource) {
                                Status status = resource.getStatus();
                                switch (status) {
                                    case SUCCESS:
                                        PurchaseAnalytics.instance.trackProductFetched();

                                        PurchaseManager purchaseManager = PurchaseManager.this;
                                        Activity activity = flowActivity;
                                        Object data = resource.getData();
                                        if (data == null) {
                                            throw new NullPointerException();
                                        }
                                        purchaseManager.startBillingFlow(activity, (SkuDetails) data);
                                        return;
                                    case ERROR:
                                        PublishSubject<Resource<PurchaseResult>> publishSubject = purchaseResultSubject;
                                        if (publishSubject != null) {
                                            Resource.ResourceFactory resourceFactory = Resource.Companion;
                                            PurchaseResult purchaseResult = PurchaseResult.ERROR;
                                            Throwable error = resource.getError();
                                            if (error != null) {
                                                publishSubject.e(resourceFactory.error(purchaseResult, error));
                                                return;
                                            } else {
                                                throw new NullPointerException();
                                            }
                                        } else {
                                            return;
                                        }
                                    case LOADING:
                                        PublishSubject<Resource<PurchaseResult>> publishSubject2 = purchaseResultSubject;
                                        if (publishSubject2 != null) {
                                            publishSubject2.e(Resource.Companion.loading(PurchaseResult.LOADING));
                                            return;
                                        }
                                        return;
                                    default:
                                        return;
                                }
                            }
                        });

        PublishSubject<Resource<PurchaseResult>> publishSubject = purchaseResultSubject;
        if (publishSubject != null) {
            return publishSubject;
        }
        throw new NullPointerException();
    }

    public f.a.a refreshPurchases() {
        return loadPurchasedItems();
    }
}
