/*
 * Tracks fetch state per collection id for the keyboard. It stores FetchingStickerCollection
 * models built from an id, plus a downloaded count on success, rather than from database entities.
 * Each put updates or removes the map entry and publishes the same Resource on the subject.
 * observeCollection replays the stored state for one id, then relays later matching updates
 * through this package's EmitterConsumer. Puts and the snapshot-plus-subscribe step hold the same
 * monitor, so an update cannot fall between the replay and the live subscription.
 */
package app.sticker.keyboard.resource.collection.basic;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.sticker.resource.Resource;
import app.sticker.collection2.FetchingStickerCollection;
import kotlin.jvm.internal.Intrinsics;
import net.elvalia.stickerkeyboardlib.data.StickerCollection;

public final class CollectionCache {

  public final ConcurrentHashMap<Integer, Resource<FetchingStickerCollection>> collectionsById =
      new ConcurrentHashMap<>();

  /**
   * Hot subject without replay, so late subscribers rely on the map for the current state.
   */
  public final PublishSubject<Resource<FetchingStickerCollection>> updates =
      PublishSubject.create();

  public final synchronized boolean containsCollection(int collectionId) {
    return collectionsById.containsKey(collectionId);
  }

  public final synchronized void putLoaded(int collectionId, int downloadedCount) {
    FetchingStickerCollection model =
        FetchingStickerCollection.factory.loaded(collectionId, downloadedCount);
    // The stored value and the emitted one wrap the same model instance.
    collectionsById.put(collectionId, Resource.INSTANCE.success(model));
    updates.onNext(Resource.INSTANCE.success(model));
  }

  public final synchronized void putError(int collectionId, Throwable error) {
    FetchingStickerCollection model =
        FetchingStickerCollection.factory.errored(collectionId);
    // Failure clears the entry instead of caching it, so containsCollection returns false
    // afterwards and a new subscriber sees only the placeholder.
    collectionsById.remove(collectionId);
    updates.onNext(Resource.INSTANCE.error(model, error));
  }

  public final synchronized void putLoading(int collectionId) {
    FetchingStickerCollection model =
        FetchingStickerCollection.factory.loading(collectionId);
    collectionsById.put(collectionId, Resource.INSTANCE.loading(model));
    updates.onNext(Resource.INSTANCE.loading(model));
  }

  // Emits the cached state of the collection first, then its later updates.
  public final synchronized Observable<Resource<StickerCollection>> observeCollection(int collectionId) {
    // Subscribe-time body; each subscriber gets its own snapshot and subject subscription.
    return Observable.create(emitter -> {
      // Emitted before taking the lock, so this placeholder does not wait on a concurrent put;
      // only the replay and the subscription are locked.
      emitter.onNext(Resource.INSTANCE.loading(FetchingStickerCollection.factory.empty()));
      synchronized (CollectionCache.this) {
      ConcurrentHashMap<Integer, Resource<FetchingStickerCollection>> collections = collectionsById;
      Map<Integer, Resource<FetchingStickerCollection>> filtered = new LinkedHashMap();
      for (Map.Entry<Integer, Resource<FetchingStickerCollection>> entry : collections
          .entrySet()) {
        // Id keys are unique, so at most one entry survives.
        boolean mapped = entry.getKey().intValue() == collectionId;
        if (mapped)
          filtered.put(entry.getKey(), entry.getValue());
      }
      for (Map.Entry<Integer, Resource<FetchingStickerCollection>> entry : filtered.entrySet()) {
        switch (entry.getValue().getStatus()) {
          case LOADING:
            emitter.onNext(Resource.INSTANCE.loading(entry.getValue().getData()));
            break;
          case SUCCESS: {
            FetchingStickerCollection data = entry.getValue().getData();
            if (data == null) {
              // Throws NullPointerException when a success carries no data.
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
            // Cached errors are re-sent with null data.
            emitter.onNext(Resource.INSTANCE.error(null, error));
            break;
          }
        }
      }
      // Disposing the downstream disposes the subject subscription; the filter drops items with
      // null data or another id.
      emitter.setDisposable(updates.filter(resource -> {
        FetchingStickerCollection data = resource.getData();
        return data != null && data.getCollectionId() == collectionId;
      }).subscribe(new EmitterConsumer(emitter)));
      }
    });

  }

}
