package app.billing.purchase.store;

import f.a.t;

import h.o.c.h_2;

import java.util.List;

public final class PurchaseRepository {

    public final InAppPurchaseDao dao;


    public PurchaseRepository(InAppPurchaseDao inAppPurchasedDao) {
        h_2.f(inAppPurchasedDao, "inAppPurchasedDao");

        this.dao = inAppPurchasedDao;
    }

    public final t<List<InAppPurchase>> getPurchases() {
        return dao.getAllPurchases();
    }

    /**
     * True when at least one stored purchase has this product id. An empty table gives false.
     */
    public final t<Boolean> hasPurchase(String productId) {
        h_2.f(productId, "productId");

        t<Boolean> result = dao.getAllPurchases().l(new ProductFilter<List<InAppPurchase>, Boolean>(productId));

        h_2.b(result, "inAppPurchasedDao.getPur\u2026}.isNullOrEmpty().not() }");

        return result;
    }

    /**
     * Replaces the whole stored table with the given items, so an empty list clears every saved
     * purchase.
     */
    public final f.a.a savePurchases(final List<InAppPurchase> inAppPurchasedItems) {
        h_2.f(inAppPurchasedItems, "inAppPurchasedItems");

        f.a.a completable = f.a.a.h(new f.a.d_2() {

            @Override
            public final void subscribe(f.a.b it) {
                h_2.f(it, "it");

                // The completion signal is only reached after replaceAll returns.
                dao.replaceAll(inAppPurchasedItems);
                it.b();
            }
        }).r(f.a.g0.a.c());

        h_2.b(completable, "Completable.create {\n   \u2026scribeOn(Schedulers.io())");
        return completable;
    }

    public static final InAppPurchaseDao getDao(PurchaseRepository purchaseRepository) {
        return purchaseRepository.dao;
    }
}
