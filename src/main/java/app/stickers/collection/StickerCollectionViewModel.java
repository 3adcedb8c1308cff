/*
 * Android view model that loads the sticker collections named in a fragment's arguments and
 * publishes them as StickerCollectionViewState through LiveData. loadCollections stores the
 * arguments and cancels any earlier load. It then has the notifier load the metadata list on an IO
 * thread and, on the main thread, wraps the resulting resources with the ids of unseen new
 * collections and a preview size derived from the span count. The other methods read that
 * published state or delegate to the preferences and the repository.
 */
package app.stickers.collection;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.sticker.collection.StickerCollectionCleaner;
import app.sticker.collection.StickerKeyboardLocator;
import app.lib.stickers.status.DownloadStatusChecker;
import app.sticker.resource.Resource;
import app.sticker.viewmodel.DisposableViewModel;
import app.keyboard.collection.item.CollectionNotDownloadedItem;
import app.sticker.keyboard.util.rx.RxExtensionsKt;
import net.elvalia.stickerkeyboardlib.StickerKeyboard;
import net.elvalia.stickerkeyboardlib.data.Sticker;
import net.elvalia.stickerkeyboardlib.data.StickerCollection;
import net.elvalia.stickerkeyboardlib.data.asset.model.AssetSticker;
import net.elvalia.stickerkeyboardlib.data.asset.model.AssetStickerCollection;
import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata;
import net.elvalia.stickerkeyboardlib.data.db.collection.LocalSticker;
import net.elvalia.stickerkeyboardlib.data.db.collection.StickerCollectionEntity;
import net.elvalia.stickerkeyboardlib.data.preferences.StickerKeyboardPreferences;
import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.model.CollectionFragmentArguments;
import net.elvalia.stickerkeyboardlib.util.binding.ImagePreviewSize;

public final class StickerCollectionViewModel extends DisposableViewModel {

    /**
     * Set by loadCollections and null until its first call; getArgumentsId falls back to -1 while
     * it is null.
     */
    public CollectionFragmentArguments fragmentArguments;

    public final StickerKeyboardPreferences preferences;

    public final DownloadStatusChecker downloadStatusChecker;

    /**
     * Written only from the main-thread subscriber in loadCollections, and read back by
     * findCollectionIdOfSticker.
     */
    public final MutableLiveData<StickerCollectionViewState> viewState;

    public StickerCollectionCleaner stickerCollectionUseCase;

    /**
     * Subscription of the latest load, kept so that the next loadCollections can remove it from
     * the composite before starting a new one.
     */
    private Disposable loadDisposable;


    public StickerCollectionViewModel(Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.preferences = new StickerKeyboardPreferences(application);
        this.downloadStatusChecker = StickerKeyboard.getStickerRepository();
        // Both collection loading and the not-downloaded notification go through this one notifier
        // object.
        this.stickerCollectionUseCase = StickerKeyboardLocator.Companion.getInstance(application).getNotifier();
        this.viewState = new MutableLiveData<>();
    }

    public final void downloadCollection(CollectionNotDownloadedItem collectionNotDownloadedItem) {
        Intrinsics.checkParameterIsNotNull(collectionNotDownloadedItem, "collectionNotDownloadedItem");
        this.stickerCollectionUseCase.onCollectionNotDownloaded(collectionNotDownloadedItem);
    }

    public final CollectionFragmentArguments getFragmentArguments() {
        return this.fragmentArguments;
    }

    /**
     * Synchronized on the view model. Any exception during the scan is reported and replaced by an
     * empty list, so callers never get a partial result.
     */
    public final synchronized List<Integer> collectNewCollectionIds(CollectionFragmentArguments collectionFragmentArguments) {
        List<Integer> arrayList;
        try {
            arrayList = new ArrayList<>();
            for (CollectionMetadata collectionMetadata : collectionFragmentArguments.getCollectionMetadataList()) {
                // A collection counts only if its metadata marks it as new and the preferences
                // have not recorded it as seen; the ids keep the order of the metadata list.
                if (collectionMetadata.isNew() && !isNewCollectionSeen(collectionMetadata.getCollectionId())) {
                    arrayList.add(collectionMetadata.getCollectionId());
                }
            }
        } catch (Exception e) {
            StickerKeyboard.reportError(e);
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }


    public final int getArgumentsId() {
        CollectionFragmentArguments collectionFragmentArguments = this.fragmentArguments;
        if (collectionFragmentArguments != null) {
            return collectionFragmentArguments.getCategoryId();
        }
        // -1 means loadCollections has not yet supplied any arguments.
        return -1;
    }

    public final int findCollectionIdOfSticker(Sticker sticker) {
        Intrinsics.checkParameterIsNotNull(sticker, "sticker");
        // Reads the last published state; before the first load emission it is null and the method
        // returns -1.
        StickerCollectionViewState stickerCollectionViewState = (StickerCollectionViewState) this.viewState.getValue();
        int collectionId = -1;
        if (stickerCollectionViewState != null) {
            List<Resource<StickerCollection>> collections = stickerCollectionViewState.getStickerCollectionList();
            ArrayList successfulResources = new ArrayList();
            for (Object resource : collections) {
                if (((Resource) resource).isSuccess()) {
                    successfulResources.add(resource);
                }
            }
            // Keeps only successful resources and unwraps their data; a successful resource with
            // null data throws a NullPointerException.
            ArrayList stickerCollections = new ArrayList(CollectionsKt.collectionSizeOrDefault(successfulResources, 10));
            for (Object resource : successfulResources) {
                Object data = ((Resource) resource).getData();
                if (data != null) {
                    stickerCollections.add((StickerCollection) data);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(stickerCollections, 10));
            Iterator iterator = stickerCollections.iterator();
            // Every collection is searched; a later match overrides an earlier one.
            while (iterator.hasNext()) {
                Object stickerCollection = iterator.next();
                // Only stickers of database-backed and asset collections are compared, so a
                // collection of any other type cannot match.
                if (stickerCollection instanceof StickerCollectionEntity) {
                    Iterator<LocalSticker> localStickers = ((StickerCollectionEntity) stickerCollection).getCollectionStickers().iterator();
                    while (localStickers.hasNext()) {
                        if (Intrinsics.areEqual(localStickers.next(), sticker)) {
                            collectionId = ((StickerCollection) stickerCollection).getCollectionId();
                            // The break leaves only the inner sticker loop, so the outer loop
                            // still visits the remaining collections.
                            break;
                        }
                    }
                } else if (stickerCollection instanceof AssetStickerCollection) {
                    Iterator<AssetSticker> assetStickers = ((AssetStickerCollection) stickerCollection).getStickerList().iterator();
                    while (assetStickers.hasNext()) {
                        if (Intrinsics.areEqual(assetStickers.next(), sticker)) {
                            collectionId = ((StickerCollection) stickerCollection).getCollectionId();
                            break;
                        }
                    }
                }
                results.add(Unit.INSTANCE);
            }
        }
        return collectionId;
    }

    public final LiveData<StickerCollectionViewState> getLiveState() {
        return this.viewState;
    }

    public final boolean isCollectionDownloaded(int collectionId) {
        return this.downloadStatusChecker.isCollectionDownloaded(collectionId);
    }

    public final boolean isCollectionLocked(int collectionId) {
        // Returns false for every id, so no collection is ever reported as locked.
        return false;
    }

    public final boolean isNewCollectionSeen(int collectionId) {
        return this.preferences.isNewCollectionSeen(collectionId);
    }

    public final void loadCollections(final CollectionFragmentArguments collectionFragmentArguments) {
        Intrinsics.checkParameterIsNotNull(collectionFragmentArguments, "collectionFragmentArguments");
        // Stored before subscribing, so getFragmentArguments and getArgumentsId reflect the newest
        // request even while it is still loading.
        this.fragmentArguments = collectionFragmentArguments;
        CompositeDisposable compositeDisposable = getDisposables();
        // CompositeDisposable.remove also disposes the old subscription, so the results of a
        // superseded load cannot overwrite the state of the newer one.
        if (this.loadDisposable != null) {
            compositeDisposable.remove(this.loadDisposable);
        }
        // Loading runs on the IO scheduler while results arrive on the main thread, where
        // MutableLiveData.setValue must be called.
        Disposable subscribe = this.stickerCollectionUseCase.loadCollections(collectionFragmentArguments.getCollectionMetadataList()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Resource<StickerCollection>>>() {
            @Override
            public void accept(List<Resource<StickerCollection>> list) {
                MutableLiveData<StickerCollectionViewState> liveData = StickerCollectionViewModel.this.viewState;
                Intrinsics.checkExpressionValueIsNotNull(list, "it");
                // New ids are recomputed on each emission, so collections marked as seen since the
                // previous emission drop out.
                List<Integer> newCollectionIds = StickerCollectionViewModel.this.collectNewCollectionIds(collectionFragmentArguments);
                // The span count is passed as the level to ImagePreviewSize.fromLevel, so the
                // number of columns decides the preview size.
                ImagePreviewSize size = ImagePreviewSize.Companion.fromLevel(collectionFragmentArguments.getSpanCount());
                liveData.setValue(new StickerCollectionViewState(list, newCollectionIds, size));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Errors are only reported, and the previously published state stays as it was.
                StickerKeyboard.reportError(throwable);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "stickerCollectionUsecase\u2026      )\n                }");
        RxExtensionsKt.add(compositeDisposable, subscribe);
        this.loadDisposable = subscribe;
    }


}
