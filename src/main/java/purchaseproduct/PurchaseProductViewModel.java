/*
 * Backs a product purchase screen. It loads in-app and subscription items through
 * ProductRepository on an IO thread, flags one item as selected, and publishes the result to
 * viewState on the main thread as a PurchaseProductViewState. The last requested or chosen SKU is
 * kept in selectedSku so reloadProducts can repeat the request. defaultSku, computed once at
 * construction from the billing plans, is the fallback when a requested SKU is not found.
 * Selection lives on the items themselves through setSelected, so the published state wraps the
 * same resource the flags were written to. Load subscriptions are held in disposables and disposed
 * in onCleared.
 */
package purchaseproduct;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvalia.billinglib.datasource.products.subscriptions.SubscriptionType;

import app.billing.BillingManager;
import app.billing.Resource;
import app.billing.subscription.SubscriptionPlan;
import app.trial.products.ProductRepository;
import app.trial.products.PurchasableProductItem;
import app.trial.products.PurchasableProductListData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseProductViewModel extends AndroidViewModel {
    @NonNull
    public final BillingManager billing;
    /**
     * Collects each loadProducts subscription so onCleared can cancel any that are still pending.
     */
    @NonNull
    public final CompositeDisposable disposables;
    @NonNull
    public final ProductRepository productRepository;
    @NonNull
    public final MutableLiveData<PurchaseProductViewState> viewState;
    /**
     * Set by loadProducts before results arrive, then overwritten by applySelection with the SKU
     * actually matched, even when no resource is available.
     */
    @Nullable
    public String selectedSku;
    /**
     * Read only by the last search pass of findItemBySku.
     */
    @Nullable
    public String defaultSku;

    public PurchaseProductViewModel(@NonNull Application application) {
        super(application);
        this.billing = BillingManager.Companion.getInstance(application.getApplicationContext());
        this.productRepository = new ProductRepository(this.billing);
        this.disposables = new CompositeDisposable();
        this.viewState = new MutableLiveData<>();
        // Evaluated once, so plans that change in the billing manager later are not reflected
        // here.
        this.defaultSku = getDefaultSku();
    }

    // Looks in in-app products, then subscriptions, then falls back to the default subscription
    @Nullable
    public final PurchasableProductItem findItemBySku(String sku, Resource<PurchasableProductListData> resource) {
        // A null resource or null data skips every pass and yields null. Example: sku "a" is
        // absent and defaultSku "b" is a subscription, so the third pass returns item "b".
        if (resource != null) {
            PurchasableProductListData data = resource.getData();
            Iterable<PurchasableProductItem> inAppProducts;
            if (data != null) {
                inAppProducts = data.getInAppProducts();
            } else {
                inAppProducts = null;
            }
            if (inAppProducts != null) {
                Iterator<PurchasableProductItem> it = inAppProducts.iterator();
                while (it.hasNext()) {
                    PurchasableProductItem next = it.next();
                    // areEqual treats two nulls as equal, so a null sku matches only an item whose
                    // SKU is also null.
                    if (Intrinsics.areEqual(next.getSkuDetail().getSku(), sku)) {
                        return next;
                    }
                }
            }
        }
        if (resource != null) {
            PurchasableProductListData data = resource.getData();
            Iterable<PurchasableProductItem> subscriptionProducts;
            if (data != null) {
                subscriptionProducts = data.getSubscriptionProducts();
            } else {
                subscriptionProducts = null;
            }
            if (subscriptionProducts != null) {
                Iterator<PurchasableProductItem> it = subscriptionProducts.iterator();
                while (it.hasNext()) {
                    PurchasableProductItem next = it.next();
                    if (Intrinsics.areEqual(next.getSkuDetail().getSku(), sku)) {
                        return next;
                    }
                }
            }
        }
        // Ignores sku and searches subscriptions only for defaultSku. A null or unknown sku can
        // therefore still resolve to the default plan; in-app items are not considered in this
        // pass.
        if (resource != null) {
            PurchasableProductListData data = resource.getData();
            Iterable<PurchasableProductItem> subscriptionProducts;
            if (data != null) {
                subscriptionProducts = data.getSubscriptionProducts();
            } else {
                subscriptionProducts = null;
            }
            if (subscriptionProducts != null) {
                Iterator<PurchasableProductItem> it = subscriptionProducts.iterator();
                while (it.hasNext()) {
                    PurchasableProductItem next = it.next();
                    if (Intrinsics.areEqual(next.getSkuDetail().getSku(), this.defaultSku)) {
                        return next;
                    }
                }
            }
        }
        return null;
    }

    @NonNull
    public final LiveData<PurchaseProductViewState> getViewState() {
        return this.viewState;
    }

    @NonNull
    public final BillingManager getBilling() {
        return this.billing;
    }

    @Nullable
    public final PurchasableProductItem getSelectedItem() {
        // Before the first load publishes, there is no value, so no item can be selected.
        PurchaseProductViewState value = this.viewState.getValue();
        if (value != null) {
            return findItemBySku(this.selectedSku, value.getProductListDataResource());
        }
        return null;
    }

    // Prefers the yearly subscription, otherwise falls back to a plan picked from the list
    @Nullable
    public final String getDefaultSku() {
        BillingManager.BillingManagerFactory companion = BillingManager.Companion;
        Application app = getApplication();
        List<SubscriptionPlan> subscriptions = companion.getInstance(app).getSubscriptions();
        Iterator<SubscriptionPlan> it = subscriptions.iterator();
        String name = null;
        SubscriptionPlan yearlyPlan = null;
        // Stops at the first plan whose type is YEARLY; later yearly plans are ignored.
        while (it.hasNext()) {
            SubscriptionPlan next = it.next();
            if (next.getSubscriptionType() == SubscriptionType.YEARLY) {
                yearlyPlan = next;
                break;
            }
        }
        // A yearly plan with a null name falls through to the first plan in the list. Example:
        // [MONTHLY "m", YEARLY "y"] gives "y", [MONTHLY "m"] gives "m", and an empty list gives
        // null.
        if (yearlyPlan != null) {
            String yearlyName = yearlyPlan.getName();
            if (yearlyName != null) {
                return yearlyName;
            }
        }
        SubscriptionPlan fallbackPlan = CollectionsKt.firstOrNull(subscriptions);
        if (fallbackPlan != null) {
            name = fallbackPlan.getName();
        }
        return name;
    }

    public final void loadProducts(@Nullable final String sku) {
        this.selectedSku = sku;
        // The repository call runs on the IO scheduler and the consumer runs on the main thread,
        // which MutableLiveData.setValue in applyProducts and applySelection requires.
        this.disposables.add(this.productRepository.loadProducts(sku).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Resource<PurchasableProductListData>>() {
            @Override
            public final void accept(Resource<PurchasableProductListData> resource) {
                // When the item is found through the defaultSku fallback, its own SKU (not the
                // requested one) is passed on and becomes selectedSku. With no match at all,
                // applyProducts selects the last subscription instead.
                PurchasableProductItem selectedItem = findItemBySku(sku, resource);
                if (selectedItem == null) {
                    applyProducts(resource);
                } else {
                    String itemSku = selectedItem.getSkuDetail().getSku();
                    applySelection(itemSku, resource);
                }
            }
        }));
    }

    public final void selectItem(@NonNull PurchasableProductItem purchasableProductItem) {
        String sku = purchasableProductItem.getSkuDetail().getSku();
        PurchaseProductViewState value = this.viewState.getValue();
        // Reuses the currently published resource. If nothing has been published yet,
        // applySelection only records the SKU and publishes nothing.
        applySelection(sku, value != null ? value.getProductListDataResource() : null);
    }

    public final void reloadProducts() {
        // May repeat a different SKU than the one first requested, because applySelection replaces
        // selectedSku with the matched item's SKU.
        loadProducts(this.selectedSku);
    }

    /**
     * Clears every subscription flag, then flags only the last subscription; in-app flags are left
     * as they were. Example: three subscriptions leaves only the third selected. Nothing is
     * published for a null resource.
     */
    public final void applyProducts(Resource<PurchasableProductListData> resource) {
        if (resource != null) {
            PurchasableProductListData data = resource.getData();
            Iterable<PurchasableProductItem> iterable;
            if (data != null) {
                iterable = data.getSubscriptionProducts();
            } else {
                iterable = null;
            }
            if (iterable != null) {
                Iterator<PurchasableProductItem> it = iterable.iterator();
                while (it.hasNext()) {
                    it.next().setSelected(false);
                }
            }
        }
        if (resource != null) {
            PurchasableProductListData data = resource.getData();
            if (data != null) {
                List<PurchasableProductItem> list = data.getSubscriptionProducts();
                if (list != null) {
                    PurchasableProductItem purchasableProductItem = CollectionsKt.lastOrNull(list);
                    if (purchasableProductItem != null) {
                        purchasableProductItem.setSelected(true);
                    }
                }
            }
        }
        if (resource != null) {
            this.viewState.setValue(new PurchaseProductViewState(resource));
        }
    }

    /**
     * Across both lists, each item's flag becomes true exactly when its SKU equals sku, so every
     * other item is deselected. A sku that matches nothing leaves all items unselected.
     */
    public final void applySelection(String sku, Resource<PurchasableProductListData> resource) {
        this.selectedSku = sku;
        if (resource != null) {
            PurchasableProductListData data = resource.getData();
            Iterable<PurchasableProductItem> inAppProducts;
            if (data != null) {
                inAppProducts = data.getInAppProducts();
            } else {
                inAppProducts = null;
            }
            if (inAppProducts != null) {
                Iterator<PurchasableProductItem> it = inAppProducts.iterator();
                while (it.hasNext()) {
                    PurchasableProductItem purchasableProductItem = it.next();
                    purchasableProductItem.setSelected(Intrinsics.areEqual(purchasableProductItem.getSkuDetail().getSku(), sku));
                }
            }
        }
        if (resource != null) {
            PurchasableProductListData data = resource.getData();
            Iterable<PurchasableProductItem> subscriptionProducts;
            if (data != null) {
                subscriptionProducts = data.getSubscriptionProducts();
            } else {
                subscriptionProducts = null;
            }
            if (subscriptionProducts != null) {
                Iterator<PurchasableProductItem> it = subscriptionProducts.iterator();
                while (it.hasNext()) {
                    PurchasableProductItem purchasableProductItem = it.next();
                    purchasableProductItem.setSelected(Intrinsics.areEqual(purchasableProductItem.getSkuDetail().getSku(), sku));
                }
            }
        }
        if (resource != null) {
            this.viewState.setValue(new PurchaseProductViewState(resource));
        }
    }

    @Override
    public void onCleared() {
        // Disposing cancels loads still in flight, so no consumer writes to viewState after the
        // view model is cleared.
        if (!this.disposables.isDisposed()) {
            this.disposables.dispose();
        }
        super.onCleared();
    }
}
