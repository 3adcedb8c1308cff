/*
 * Adapts the category DAO to RxJava: reads come as a stream that re-emits on table changes, and
 * writes come as a deferred Completable.
 */
package net.elvalia.stickerkeyboardlib.data.db.category;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * The categories last fetched from the sticker service, as stored.
 */
public final class LocalCategoryDataSource {

    private final StickerCategoryDao stickerCategoryDao;

    public LocalCategoryDataSource(StickerCategoryDao stickerCategoryDao) {
        this.stickerCategoryDao = stickerCategoryDao;
    }

    public final Observable<List<StickerCategoryEntity>> getStickerCategories() {
        // Never completes on its own; an empty table gives an empty list, not an error.
        return stickerCategoryDao.observeCategories().toObservable();
    }

    public final Completable saveCategories(List<StickerCategoryEntity> categories) {
        // Nothing is written until subscription, and then the whole stored set is replaced.
        return Completable.fromAction(() -> stickerCategoryDao.replaceCategories(categories));
    }
}
