/*
 * Turns a collection's metadata into a fetch of that collection's JSON by its id through the given
 * StickerService. Only the id is taken from the metadata, and the request runs when the returned
 * Single is subscribed.
 */
package net.elvalia.stickerkeyboardlib.data.remote.collection;

import io.reactivex.Single;

import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata;
import net.elvalia.stickerkeyboardlib.data.remote.StickerService;
import net.elvalia.stickerkeyboardlib.data.remote.model.RemoteStickerCollection;

public final class RemoteCollectionDataSource {

    private final StickerService stickerService;

    public RemoteCollectionDataSource(StickerService stickerService) {
        this.stickerService = stickerService;
    }

    public final Single<RemoteStickerCollection> fetchCollection(CollectionMetadata collectionMetadata) {
        return stickerService.fetchCollection(collectionMetadata.getCollectionId());
    }
}
