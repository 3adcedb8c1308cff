package app.billing.purchase.store;

import f.a.b0.f_2;

import h.o.c.h_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Maps a purchase list to whether it holds the given product id
public final class ProductFilter<T, R> implements f_2<T, R> {
    public final String productId;

    public ProductFilter(String productId) {
        this.productId = productId;
    }

    /**
     * True when any element's product id matches. Every match is collected before the emptiness
     * test.
     */
    public final boolean containsProduct(List<InAppPurchase> it) {
        h_2.f(it, "it");
        Collection destination = new ArrayList();
        for (Object element : it) {
            if (h_2.a(((InAppPurchase) element).getProductId(), this.productId)) {
                destination.add(element);
            }
        }
        return !destination.isEmpty();
    }

    @Override
    public Object apply(Object obj) {
        // The input is cast to a List of InAppPurchase. Other element types throw
        // ClassCastException.
        return Boolean.valueOf(containsProduct((List) obj));
    }
}
