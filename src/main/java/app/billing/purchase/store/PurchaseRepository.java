/*
 * Thin layer over an InAppPurchaseDao: reads pass straight through, the product check is the DAO
 * read mapped through ProductFilter, and saving wraps the DAO's replace in a Completable so the
 * write runs only when subscribed, on the io scheduler.
 */
package app.billing.purchase.store;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PurchaseRepository {

    public final InAppPurchaseDao dao;


    public PurchaseRepository(InAppPurchaseDao inAppPurchasedDao) {
        Intrinsics.checkParameterIsNotNull(inAppPurchasedDao, "inAppPurchasedDao");

        this.dao = inAppPurchasedDao;
    }

    public final Single<List<InAppPurchase>> getPurchases() {
        return dao.getAllPurchases();
    }

    public final Single<Boolean> hasPurchase(String productId) {
        Intrinsics.checkParameterIsNotNull(productId, "productId");

        // Nothing is queried until a subscriber arrives; each subscription reads the whole table
        // again and emits true if any stored purchase has the id, false otherwise.
        Single<Boolean> result = dao.getAllPurchases().map(new ProductFilter<List<InAppPurchase>, Boolean>(productId));

        Intrinsics.checkExpressionValueIsNotNull(result, "inAppPurchasedDao.getPur\u2026}.isNullOrEmpty().not() }");

        return result;
    }

    public final io.reactivex.Completable savePurchases(final List<InAppPurchase> inAppPurchasedItems) {
        Intrinsics.checkParameterIsNotNull(inAppPurchasedItems, "inAppPurchasedItems");

        // If replaceAll throws, Completable.create delivers the exception as onError; otherwise
        // completion is signalled only after the write has returned.
        io.reactivex.Completable completable = io.reactivex.Completable.create(new io.reactivex.CompletableOnSubscribe() {

            @Override
            public final void subscribe(io.reactivex.CompletableEmitter it) {
                Intrinsics.checkParameterIsNotNull(it, "it");

                dao.replaceAll(inAppPurchasedItems);
                it.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());

        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.create {\n   \u2026scribeOn(Schedulers.io())");
        return completable;
    }

    /**
     * Static accessor returning the given repository's DAO.
     */
    public static final InAppPurchaseDao getDao(PurchaseRepository purchaseRepository) {
        return purchaseRepository.dao;
    }
}
