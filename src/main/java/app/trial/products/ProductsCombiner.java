/*
 * Merges the latest in-app and subscription SKU resources into one PurchasableProductListData
 * resource. The companion wires the two observables through Observable.combineLatest with a fresh
 * combiner, so apply runs once both have emitted and again whenever either emits. apply gives
 * loading while either side loads and error if either failed. Otherwise it gives success, with
 * every SKU wrapped as an unselected item of its product type.
 */
package app.trial.products;

import com.android.billingclient.api.SkuDetails;
import com.elvalia.billinglib.ProductType;

import app.billing.Resource;
import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Combines the in-app and subscription product resources into one product list resource.
 */
public final class ProductsCombiner
        implements BiFunction<Resource<List<SkuDetails>>, Resource<List<SkuDetails>>, Resource<PurchasableProductListData>> {
    public static final ProductsCombiner.ProductsCombinerCompanion companion = new ProductsCombiner.ProductsCombinerCompanion((DefaultConstructorMarker)null);

    @Override
    public Resource<PurchasableProductListData> apply(Resource<List<SkuDetails>> inAppProductsResource, Resource<List<SkuDetails>> subscriptionProductsResource) {
        Intrinsics.checkParameterIsNotNull(inAppProductsResource, "inAppProductsResource");
        Intrinsics.checkParameterIsNotNull(subscriptionProductsResource, "subscriptionProductsResource");
        // Loading is checked before error, so a failed side still reports loading while the other
        // side is loading; for example, an in-app error plus a loading subscription side yields
        // loading with empty data.
        if (!inAppProductsResource.isLoading() && !subscriptionProductsResource.isLoading()) {
            if (!inAppProductsResource.isError() && !subscriptionProductsResource.isError()) {
                ArrayList<PurchasableProductItem> inAppSkuItems = new ArrayList<>();
                List<SkuDetails> skuDetailsList = inAppProductsResource.getData();
                Iterator<SkuDetails> iterator;
                // A success with null data contributes no items rather than failing.
                if (skuDetailsList != null) {
                    iterator = skuDetailsList.iterator();

                    while(iterator.hasNext()) {
                        SkuDetails skuDetails = iterator.next();
                        Collection<PurchasableProductItem> inAppTarget = inAppSkuItems;
                        // Mask 4 selects the default for isSelected, so every item starts
                        // unselected and the false passed here is ignored.
                        PurchasableProductItem inAppItem = new PurchasableProductItem(skuDetails, ProductType.IN_APP, false, 4, (DefaultConstructorMarker)null);
                        inAppTarget.add(inAppItem);
                    }
                }

                ArrayList<PurchasableProductItem> subscriptionSkuItems = new ArrayList<>();
                skuDetailsList = subscriptionProductsResource.getData();
                if (skuDetailsList != null) {
                    iterator = skuDetailsList.iterator();

                    while(iterator.hasNext()) {
                        SkuDetails skuDetails = iterator.next();
                        Collection<PurchasableProductItem> subscriptionTarget = subscriptionSkuItems;
                        PurchasableProductItem subscriptionItem = new PurchasableProductItem(skuDetails, ProductType.SUBSCRIPTION, false, 4, (DefaultConstructorMarker)null);
                        subscriptionTarget.add(subscriptionItem);
                    }
                }

                // Items keep the order of the SKU lists they came from.
                return Resource.Companion.success(new PurchasableProductListData(inAppSkuItems, subscriptionSkuItems));
            } else {
                Resource.ResourceFactory factory = Resource.Companion;
                PurchasableProductListData emptyData = PurchasableProductListData.companion.empty();
                // The in-app error wins when both carry one. If neither does, a generic Throwable
                // is made, so the error resource never has a null cause. Empty data goes with it,
                // so consumers always get non-null lists.
                Throwable error = inAppProductsResource.getError();
                if (error == null) {
                    error = subscriptionProductsResource.getError();
                    if (error == null) {
                        error = new Throwable("Can not load products");
                    }
                }

                return factory.error(emptyData, error);
            }
        } else {
            // Empty data accompanies loading so callers can read both lists without null checks.
            return Resource.Companion.loading(PurchasableProductListData.companion.empty());
        }
    }

    public static final class ProductsCombinerCompanion {
        public final Observable<Resource<PurchasableProductListData>> combineProductObservables(Observable<Resource<List<SkuDetails>>> inAppProductObservable, Observable<Resource<List<SkuDetails>>> subscriptionProductObservable) {
            Intrinsics.checkParameterIsNotNull(inAppProductObservable, "inAppProductObservable");
            Intrinsics.checkParameterIsNotNull(subscriptionProductObservable, "subscriptionProductObservable");
            // combineLatest emits nothing until each source has emitted at least once, then pairs
            // each new emission with the other source's latest value.
            Observable<Resource<PurchasableProductListData>> observable = Observable.combineLatest(inAppProductObservable, subscriptionProductObservable, new ProductsCombiner());
            Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.combineLatest…tCombiner()\n            )");
            return observable;
        }

        public ProductsCombinerCompanion() {
        }

        public ProductsCombinerCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
