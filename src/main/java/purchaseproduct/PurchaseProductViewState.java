/*
 * Wraps one product-list Resource and derives what the purchase screen displays from it:
 * visibility constants for the loading, content and error views, and a free-trial label for the
 * item currently flagged as selected. The flags it reads are the ones PurchaseProductViewModel
 * writes onto the items, so the label reflects the item state at the moment it is called. equals
 * and hashCode depend only on the wrapped resource.
 */
package purchaseproduct;

import android.content.Context;

import androidx.annotation.NonNull;

import app.billing.Resource;
import app.lib.billingui.R;
import app.trial.products.PurchasableProductItem;
import app.trial.products.PurchasableProductListData;

import java.io.IOException;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Period;

public final class PurchaseProductViewState {
    @NonNull
    public final Resource<PurchasableProductListData> productListDataResource;

    public PurchaseProductViewState(@NonNull Resource<PurchasableProductListData> resource) {
        this.productListDataResource = resource;
    }

    public final int getLoadingVisibility() {
        int visibility;
        // 0 and 8 are Android's View.VISIBLE and View.GONE.
        if (this.productListDataResource.isLoading()) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        return visibility;
    }

    public final int getContentVisibility() {
        int visibility;
        if (this.productListDataResource.isSuccess()) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        return visibility;
    }

    public final int getErrorVisibility() {
        // Only errors that are IOExceptions show the error view; any other error type keeps it
        // gone.
        return this.productListDataResource.isError() && (this.productListDataResource.getError() instanceof IOException) ? 0 : 8;
    }

    @NonNull
    public final String getFreeTrialText(@NonNull Context context) {
        Iterable<PurchasableProductItem> iterable;
        // Takes the first subscription whose flag is set; the loop breaks at that item.
        PurchasableProductItem subscriptionItem = null;
        PurchasableProductListData data = this.productListDataResource.getData();
        if (data != null) {
            iterable = data.getSubscriptionProducts();
        } else {
            iterable = null;
        }
        if (iterable != null) {
            Iterator<PurchasableProductItem> it = iterable.iterator();
            while (it.hasNext()) {
                PurchasableProductItem next = it.next();
                if (next.isSelected()) {
                    subscriptionItem = next;
                    break;
                }
            }
        }
        // The first flagged in-app item is found the same way, but it is used only when no
        // subscription is flagged.
        PurchasableProductItem inAppItem = null;
        PurchasableProductListData inAppData = this.productListDataResource.getData();
        Iterable<PurchasableProductItem> inAppProducts = inAppData != null ? inAppData.getInAppProducts() : null;
        if (inAppProducts != null) {
            Iterator<PurchasableProductItem> inAppIterator = inAppProducts.iterator();
            while (inAppIterator.hasNext()) {
                PurchasableProductItem next = inAppIterator.next();
                if (next.isSelected()) {
                    inAppItem = next;
                    break;
                }
            }
        }
        // A selected subscription wins over a selected in-app product
        PurchasableProductItem selectedItem = subscriptionItem;
        if (selectedItem == null) {
            selectedItem = inAppItem;
        }
        // Stays empty when neither list has a flagged item or there is no data.
        String str = "";
        if (selectedItem != null) {
            CharSequence freeTrialPeriod = selectedItem.getSkuDetail().getFreeTrialPeriod();
            // The trial text is parsed as an ISO-8601 period and only its days component is shown.
            // Example: "P3D" gives days_free_trial formatted with "3". Text that Period.parse
            // cannot read throws. A null or empty period shows no_trial instead.
            if (freeTrialPeriod != null && freeTrialPeriod.length() != 0) {
                Period period = Period.parse(selectedItem.getSkuDetail().getFreeTrialPeriod());
                str = context.getString(R.string.days_free_trial, String.valueOf(period.getDays()));
            } else {
                str = context.getString(R.string.no_trial);
            }
        }
        return str;
    }

    @NonNull
    public final Resource<PurchasableProductListData> getProductListDataResource() {
        return this.productListDataResource;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PurchaseProductViewState) {
                PurchaseProductViewState other = (PurchaseProductViewState) o;
                if (Intrinsics.areEqual(this.productListDataResource, other.productListDataResource)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Resource<PurchasableProductListData> resource = this.productListDataResource;
        // Delegates to the resource, which keeps hashCode consistent with equals.
        return resource != null ? resource.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PurchaseProductFragmentViewState(productListDataResource=" + this.productListDataResource + ")";
    }
}
