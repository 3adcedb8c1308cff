/*
 * Keeps sticker collections in step across bundled assets, a local database, a remote source and
 * two in-memory cache controllers. getStickerCollections merges four streams per collection into
 * one list of resources, then starts downloadCollections, which fetches each listed collection
 * remotely, filters it, saves it locally and records its update time. downloadCollection downloads
 * every sticker file of one saved entity, reports progress through the downloading cache, then
 * marks the entity downloaded and saves it again. Both cache controllers are shared state: they
 * block repeated work on the same collection and also feed the streams that callers observe.
 */
package app.sticker.collection2

import android.annotation.SuppressLint

import app.sticker.resource.Resource
import app.sticker.resource.StringFilter
import app.sticker.collection.entity.CollectionCache
import app.sticker.apptype.StickerAppTypeChecker
import app.download.sticker.StickerDownloader

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers

import net.elvalia.stickerkeyboardlib.StickerKeyboard
import net.elvalia.stickerkeyboardlib.data.StickerCollection
import net.elvalia.stickerkeyboardlib.data.asset.collection.AssetCollectionDataSource
import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata
import net.elvalia.stickerkeyboardlib.data.db.collection.LocalCollectionDataSource
import net.elvalia.stickerkeyboardlib.data.db.collection.StickerCollectionEntity
import net.elvalia.stickerkeyboardlib.data.preferences.StickerKeyboardPreferences
import net.elvalia.stickerkeyboardlib.data.remote.collection.RemoteCollectionDataSource
import net.elvalia.stickerkeyboardlib.data.remote.model.RemoteStickerCollection

class StickerCollectionRepository(
    val assetCollectionDataSource: AssetCollectionDataSource,
    val remoteCollectionDataSource: RemoteCollectionDataSource,
    val localCollectionDataSource: LocalCollectionDataSource,
    val downloadingCacheController: CollectionCache,
    val fetchingCacheController: app.sticker.keyboard.resource.collection.basic.CollectionCache,
    val stickerKeyboardPreferences: StickerKeyboardPreferences,
    val fileDownloader: StickerDownloader
) {

    @SuppressLint("CheckResult")
    fun downloadCollection(stickerCollectionEntity: StickerCollectionEntity) {
        var downloadedCount = 0

        // A collection already held by the downloading cache is skipped, so a second call for the
        // same id does nothing.
        if (downloadingCacheController.containsCollection(stickerCollectionEntity.collectionId)) {
            return
        }

        // The entry is written with a count of 0 before any work starts, so observers see progress
        // at once and a repeat call returns early.
        downloadingCacheController.putDownloading(stickerCollectionEntity, downloadedCount)

        Observable.just(Unit)
            .flatMapIterable {
                stickerCollectionEntity.collectionStickers
            }
            .flatMapSingle { localSticker ->
                fileDownloader.downloadFile(localSticker.stickerUrl)
                    .map { file -> file.absolutePath }
                    .doOnSuccess {
                        // Each finished file raises the count and republishes it; for a collection
                        // of 3 stickers the cache sees 0, 1, 2, then 3.
                        downloadedCount++
                        downloadingCacheController.putDownloading(
                            stickerCollectionEntity,
                            downloadedCount
                        )
                    }
                    .map {
                        localSticker.filePath = it
                        localSticker
                    }
            }.toList()
            .map {
                // flatMapSingle does not keep source order, so the sticker list is rebuilt in the
                // order the downloads finished.
                stickerCollectionEntity.collectionStickers = it
                stickerCollectionEntity
            }.flatMap { entity ->
                // marks the collection as downloaded
                entity.downloaded = 1
                // The save result is replaced by the entity, so putLoaded receives the updated
                // collection.
                localCollectionDataSource.saveCollection(entity).map { entity }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                downloadingCacheController.putLoaded(it)
            }, {
                // A failure in any single file download, or in the save, ends the whole chain and
                // records an error for the entity.
                downloadingCacheController.putError(stickerCollectionEntity, it)
            })
    }

    @SuppressLint("CheckResult")
    fun downloadCollections(
        collectionMetadataList: List<CollectionMetadata>,
        repositoryHandler: StringFilter
    ) {
        Observable.fromIterable(collectionMetadataList)
            .filter {
                // Ids already tracked by the fetching cache are not fetched again across calls.
                !fetchingCacheController.containsCollection(it.collectionId)
            }
            .filter {
                repositoryHandler.accept(it.collectionId.toString())
            }
            .doOnNext {
                fetchingCacheController.putLoading(it.collectionId)
            }.flatMapSingle { collectionMetadata ->
                remoteCollectionDataSource.fetchCollection(collectionMetadata)
                    .onErrorReturn {
                        // A failed fetch is recorded against its id and replaced by an empty
                        // collection, which is dropped below, so one failure does not end the
                        // stream for the others.
                        fetchingCacheController.putError(collectionMetadata.collectionId, it)
                        RemoteStickerCollection.empty()
                    }
            }.filter {
                !it.isEmpty()
            }.map {
                StickerCollectionMapper.toEntity(it)
            }
            .filter {
                // Only entities whose availableAppTypes pass the checker are saved and marked
                // loaded.
                StickerAppTypeChecker.containsAppType(it.availableAppTypes)
            }
            .flatMapSingle { entity ->
                localCollectionDataSource.saveCollection(entity).map { entity }
            }.doOnNext {
                // The loaded state carries the sticker count of the saved entity.
                fetchingCacheController.putLoaded(
                    it.collectionId,
                    it.collectionStickers.size
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                     updateCollectionTime(it)
            },{
                // Errors from mapping, the app-type check or saving end the stream and are
                // reported through StickerKeyboard.
                StickerKeyboard.reportError(it)
            })
    }

    fun getStickerCollections(
        collectionMetadataList: List<CollectionMetadata>,
        repositoryHandler: StringFilter
    ): Observable<List<Resource<StickerCollection>>> {
        return Observable.create(ObservableOnSubscribe { emitter ->
            if (collectionMetadataList.isEmpty()) {
                // With an empty list the stream never emits or completes, and no download starts.
                return@ObservableOnSubscribe
            }

            // Each collection adds four sources in a fixed order (asset, local, fetching cache,
            // downloading cache), so 2 collections give 8 sources; combineLatest emits only after
            // every source has emitted once.
            val arrayList = arrayListOf<Observable<*>>()

            collectionMetadataList.forEach {
                arrayList.add(assetCollectionDataSource.getStickerCollection(it.collectionId))
                arrayList.add(
                    localCollectionDataSource.getStickerCollection(it.collectionId).toObservable()
                )
                arrayList.add(fetchingCacheController.observeCollection(it.collectionId))
                arrayList.add(downloadingCacheController.observeCollection(it.collectionId))
            }

            // The inner subscription is handed to the emitter, so disposing the outer stream also
            // disposes it.
            emitter.setDisposable(Observable.combineLatest(arrayList, CollectionResourceCombiner()).subscribeOn(Schedulers.io())
                .subscribe({
                    emitter.onNext(it)
                }, {
                    emitter.onError(it)
                }))

            // The fetch starts only after the combined stream is subscribed.
            downloadCollections(collectionMetadataList, repositoryHandler)
        })
    }

    fun removeStickerCollection(collectionID: Int): io.reactivex.Completable {
        return localCollectionDataSource.removeStickerCollection(collectionID)
    }

    fun updateCollectionTime(collectionEntity: StickerCollectionEntity) {
        // Stores the current wall-clock time in milliseconds under the collection's id.
        stickerKeyboardPreferences.setCollectionUpdateTime(
            collectionEntity.collectionId,
            System.currentTimeMillis()
        )
    }
}
