/*
 * RxJava mapping function that turns a list of stored purchases into a Boolean telling whether any
 * entry's product id equals the one fixed at construction.
 */
package app.billing.purchase.store;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Maps a purchase list to whether it holds the given product id
public final class ProductFilter<T, R> implements Function<T, R> {
    public final String productId;

    public ProductFilter(String productId) {
        this.productId = productId;
    }

    public final boolean containsProduct(List<InAppPurchase> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Collects every match and then tests for non-empty, so an empty list gives false and
        // duplicate matches still give true; the comparison is null-safe equality.
        Collection destination = new ArrayList();
        for (Object element : it) {
            if (Intrinsics.areEqual(((InAppPurchase) element).getProductId(), this.productId)) {
                destination.add(element);
            }
        }
        return !destination.isEmpty();
    }

    @Override
    public Object apply(Object obj) {
        // The input is cast unchecked to a list, so the type parameters impose nothing at run
        // time.
        return Boolean.valueOf(containsProduct((List) obj));
    }
}
