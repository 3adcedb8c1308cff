/*
 * Keeps the latest Resource state of each sticker collection, keyed by collection id, and
 * announces every change on a PublishSubject. The put methods build a model from a database
 * entity, update or drop the map entry, and push the matching Resource to subscribers.
 * observeCollection merges a snapshot of the map with the subject into one stream per id, and
 * EmitterConsumer forwards the live items. Mutators and the subscription body lock the same
 * monitor, so no put can fall between reading the snapshot and subscribing, which would lose or
 * reorder an item.
 */
package app.sticker.collection.entity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.sticker.resource.Resource;
import kotlin.jvm.internal.Intrinsics;
import net.elvalia.stickerkeyboardlib.data.StickerCollection;
import net.elvalia.stickerkeyboardlib.data.db.collection.StickerCollectionEntity;

public final class CollectionCache {

    /**
     * Holds at most one Resource per id; writes through the put methods happen under the lock.
     */
    public final ConcurrentHashMap<Integer, Resource<StickerCollectionModel>> collectionsById = new ConcurrentHashMap<>();

    /**
     * Hot subject: only subscribers present at onNext get an item, which is why observeCollection
     * replays the map first.
     */
    public final PublishSubject<Resource<StickerCollectionModel>> updates = PublishSubject.create();

    public final synchronized boolean containsCollection(int collectionId) {
        return collectionsById.containsKey(collectionId);
    }

    public final synchronized void putLoaded(StickerCollectionEntity collectionEntity) {
        StickerCollectionModel model = StickerCollectionModel.factory.fromEntity(collectionEntity);
        // fromEntity sets both counts to the sticker list size, so a stored success reports
        // isFullyDownloaded as true.
        collectionsById.put(collectionEntity.getCollectionId(), Resource.INSTANCE.success(model));
        updates.onNext(Resource.INSTANCE.success(model));
    }

    public final synchronized void putError(StickerCollectionEntity collectionEntity, Throwable error) {
        StickerCollectionModel model = StickerCollectionModel.factory.fromEntityCopy(collectionEntity);
        // The entry is removed rather than stored as an error, so a later subscriber sees only the
        // initial placeholder for this id until the next put.
        collectionsById.remove(Integer.valueOf(collectionEntity.getCollectionId()));
        updates.onNext(Resource.INSTANCE.error(model, error));
    }

    public final synchronized void putDownloading(StickerCollectionEntity collectionEntity, int downloadedCount) {
        // Example: downloadedCount 3 on a 10-sticker entity gives a loading model reporting 3 of
        // 10.
        StickerCollectionModel model = StickerCollectionModel.factory.fromEntityWithDownloaded(collectionEntity, downloadedCount);
        collectionsById.put(collectionEntity.getCollectionId(), Resource.INSTANCE.loading(model));
        updates.onNext(Resource.INSTANCE.loading(model));
    }

    // Emits the cached state of the collection first, then its later updates.
    public final synchronized Observable<Resource<StickerCollection>> observeCollection(int collectionId) {
        // Runs once per subscriber at subscribe time; the method's own lock covers only building
        // the Observable.
        return Observable.create(emitter -> {
            synchronized (CollectionCache.this) {
            // Placeholder from factory.empty() with id -1, sent before any cached state.
            emitter.onNext(Resource.INSTANCE.loading(StickerCollectionModel.factory.empty()));
            ConcurrentHashMap<Integer, Resource<StickerCollectionModel>> collections = collectionsById;
            Map<Integer, Resource<StickerCollectionModel>> filtered = new LinkedHashMap();
            for (Map.Entry<Integer, Resource<StickerCollectionModel>> entry : collections.entrySet()) {
                // Keys are unique, so filtered ends up with zero or one entry.
                boolean mapped = entry.getKey().intValue() == collectionId;
                if (mapped)
                    filtered.put(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<Integer, Resource<StickerCollectionModel>> entry : filtered.entrySet()) {
                switch (entry.getValue().getStatus()) {
                    case LOADING:
                        emitter.onNext(Resource.INSTANCE.loading(entry.getValue().getData()));
                        break;
                    case SUCCESS: {
                        StickerCollectionModel data = entry.getValue().getData();
                        if (data == null) {
                            // Kotlin runtime helper that throws NullPointerException, so a success
                            // must carry data.
                            Intrinsics.throwNpe();
                        }
                        emitter.onNext(Resource.INSTANCE.success(data));
                        break;
                    }
                    case ERROR: {
                        Throwable error = entry.getValue().getError();
                        if (error == null) {
                            Intrinsics.throwNpe();
                        }
                        // Error items are re-sent without data, only the throwable.
                        emitter.onNext(Resource.INSTANCE.error(null, error));
                        break;
                    }
                }
            }
            // Tying the subject subscription to the emitter disposes it when the downstream
            // disposes; items with null data or another id fail the filter.
            emitter.setDisposable(updates.filter(resource -> {
                StickerCollection data = resource.getData();
                return data != null && data.getCollectionId() == collectionId;
            }).subscribe(new EmitterConsumer(emitter)));
            }
        });

    }

}
