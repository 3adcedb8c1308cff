/*
 * Wraps the collection DAO in RxJava: each method defers its database work until subscription, and
 * reads come back as Resource values.
 */
package net.elvalia.stickerkeyboardlib.data.db.collection;

import java.util.NoSuchElementException;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import app.sticker.resource.Resource;
import net.elvalia.stickerkeyboardlib.data.StickerCollection;

/**
 * The fetched (and maybe downloaded) collections, as stored.
 */
public final class LocalCollectionDataSource {

    private final StickerCollectionDao stickerCollectionDao;

    public LocalCollectionDataSource(StickerCollectionDao stickerCollectionDao) {
        this.stickerCollectionDao = stickerCollectionDao;
    }

    public final Single<Long> saveCollection(StickerCollectionEntity entity) {
        // Emits the value insertCollection returns, once, and errors if the insert throws.
        return Single.fromCallable(() -> stickerCollectionDao.insertCollection(entity));
    }

    /** A success with the stored collection, or an error while none is stored; again after each change. */
    public final Flowable<Resource<StickerCollection>> getStickerCollection(int collectionId) {
        // A missing row becomes an error Resource, not a stream error, so the stream keeps running
        // and turns to success once the collection is saved.
        return stickerCollectionDao.observeCollection(collectionId).map(rows -> rows.isEmpty()
                ? Resource.INSTANCE.<StickerCollection>error(null, new NoSuchElementException("No stored collection " + collectionId))
                : Resource.INSTANCE.<StickerCollection>success(rows.get(0)));
    }

    public final Completable removeStickerCollection(int collectionId) {
        // Nothing is deleted until subscription.
        return Completable.fromAction(() -> stickerCollectionDao.deleteCollection(collectionId));
    }
}
