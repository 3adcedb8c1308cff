package net.elvalia.stickerkeyboardlib.data.asset.collection;

import java.util.NoSuchElementException;

import io.reactivex.Observable;

import app.sticker.resource.Resource;
import net.elvalia.stickerkeyboardlib.data.StickerCollection;
import net.elvalia.stickerkeyboardlib.data.asset.AssetCatalogue;
import net.elvalia.stickerkeyboardlib.data.asset.model.AssetStickerCollection;

/**
 * The collections bundled with the app: a success with the collection, or an error for a collection that is not
 * bundled.
 */
public final class AssetCollectionDataSource {

    public final Observable<Resource<StickerCollection>> getStickerCollection(int collectionId) {
        return Observable.fromCallable(() -> {
            AssetStickerCollection collection = AssetCatalogue.findCollection(collectionId);
            if (collection == null) {
                return Resource.INSTANCE.<StickerCollection>error(null,
                        new NoSuchElementException("No bundled collection " + collectionId));
            }
            return Resource.INSTANCE.<StickerCollection>success(collection);
        });
    }
}
