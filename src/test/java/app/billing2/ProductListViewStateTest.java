/*
 * Builds ProductListViewState and PurchaseProductViewState from Resource values and checks the
 * visibility numbers they report, where 0 is View.VISIBLE and 8 is View.GONE. The product list
 * shows its empty message only when both product lists are empty. The purchase page shows its
 * loading view only for a loading resource and its error view only for an IOException error.
 */
package app.billing2;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.SkuDetails;
import com.elvalia.billinglib.ProductType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import app.billing.Resource;
import app.trial.products.PurchasableProductItem;
import app.trial.products.PurchasableProductListData;
import purchaseproduct.PurchaseProductViewState;

/** Visibility rules of the paywall's product list and page. */
@RunWith(RobolectricTestRunner.class)
public class ProductListViewStateTest {

    @Test
    public void emptyMessageShowsOnlyWithoutProducts() throws Exception {
        // A SkuDetails parsed from minimal json, with just a product id and the subs type, gives
        // one subscription plan.
        PurchasableProductItem plan = new PurchasableProductItem(
                new SkuDetails("{\"productId\":\"monthly2a\",\"type\":\"subs\"}"), ProductType.SUBSCRIPTION, false);
        // The plan sits in the second list and the first stays empty, so one non-empty list is
        // enough to hide the message.
        PurchasableProductListData subscriptionsOnly = new PurchasableProductListData(new ArrayList<>(), Collections.singletonList(plan));
        PurchasableProductListData none = new PurchasableProductListData(new ArrayList<>(), new ArrayList<>());
        assertEquals(8, new ProductListViewState(Resource.Companion.success(subscriptionsOnly)).getEmptyVisibility());
        assertEquals(0, new ProductListViewState(Resource.Companion.success(none)).getEmptyVisibility());
    }

    @Test
    public void pageShowsLoadingOnlyWhileLoading() {
        PurchasableProductListData none = new PurchasableProductListData(new ArrayList<>(), new ArrayList<>());
        assertEquals(0, new PurchaseProductViewState(Resource.Companion.loading(none)).getLoadingVisibility());
        assertEquals(8, new PurchaseProductViewState(Resource.Companion.success(none)).getLoadingVisibility());
        // Both error cases carry the same empty data and differ only in the throwable: an
        // IOException shows the error view, a plain Throwable leaves it gone.
        assertEquals(0, new PurchaseProductViewState(Resource.Companion.error(none, new java.io.IOException("offline"))).getErrorVisibility());
        assertEquals(8, new PurchaseProductViewState(Resource.Companion.error(none, new Throwable("other"))).getErrorVisibility());
    }
}
