/*
 * Pair of in-app and subscription product lists with value-based equals, hashCode and toString;
 * the companion's empty() gives the placeholder that ProductsCombiner uses for loading and error
 * states.
 */
package app.trial.products;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PurchasableProductListData {
    /**
     * The references are final, but the lists are stored as passed without copying, so a caller
     * still holding them can change the contents.
     */
    public final List<PurchasableProductItem> inAppProducts;
    public final List<PurchasableProductItem> subscriptionProducts;
    public static final PurchasableProductListData.PurchasableProductListDataCompanion companion = new PurchasableProductListData.PurchasableProductListDataCompanion((DefaultConstructorMarker)null);

    public final List<PurchasableProductItem> getInAppProducts() {
        return this.inAppProducts;
    }

    public final List<PurchasableProductItem> getSubscriptionProducts() {
        return this.subscriptionProducts;
    }

    public PurchasableProductListData(List<PurchasableProductItem> inAppProducts, List<PurchasableProductItem> subscriptionProducts) {
        Intrinsics.checkParameterIsNotNull(inAppProducts, "inAppProducts");
        Intrinsics.checkParameterIsNotNull(subscriptionProducts, "subscriptionProducts");
        this.inAppProducts = inAppProducts;
        this.subscriptionProducts = subscriptionProducts;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PurchasableProductListData) {
                PurchasableProductListData data = (PurchasableProductListData) other;
                // List equality compares elements in order, so the same products in a different
                // order are not equal; item equality also includes each selection flag.
                if (Intrinsics.areEqual(inAppProducts, data.inAppProducts) && Intrinsics.areEqual(subscriptionProducts, data.subscriptionProducts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<PurchasableProductItem> inAppProducts = this.inAppProducts;
        int result = (inAppProducts != null ? inAppProducts.hashCode() : 0) * 31;
        List<PurchasableProductItem> subscriptionProducts = this.subscriptionProducts;
        // Worked example: for empty(), each empty list hashes to 1, so the result is 1 * 31 + 1 =
        // 32.
        return result + (subscriptionProducts != null ? subscriptionProducts.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PurchasableProductListData(inAppProducts=" + inAppProducts + ", subscriptionProducts=" + subscriptionProducts + ")";
    }

    public static final class PurchasableProductListDataCompanion {
        public final PurchasableProductListData empty() {
            // Each call builds new ArrayList instances, so two empty results never share a list.
            return new PurchasableProductListData(new ArrayList<PurchasableProductItem>(), new ArrayList<PurchasableProductItem>());
        }

        public PurchasableProductListDataCompanion() {
        }

        public PurchasableProductListDataCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
