/*
 * Holds the state of a drip picker screen and drives its loads. At construction it builds two file
 * caches, a data loader and three item loaders, then subscribes to the drip data stream. Each
 * emission becomes a list of item states headed by a "none" item; the list is posted as the view
 * state and used to pick a default selection and apply the deep link. selectItem records the
 * choice through updateSelectedPosition and starts the loader that matches the item's origin. Each
 * loader result returns on the main thread to applyDripResultItem, which stores it on the item,
 * posts the changed position and requests navigation when the selected item finished segmentation.
 */
package app.drip.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.imagedriplib.view.drip.zalvevex.DripDataLoader;
import com.elvalia.imagedriplib.view.drip.model.DripDataModel;
import com.elvalia.imagedriplib.view.drip.model.DripDataWrapper;
import com.elvalia.imagedriplib.view.main.model.Origin;

import app.cache.file.FileBox;
import app.drip.ColorRes;
import segmentation.runner.SegmentationRunner;
import app.drip.fetch.DripDataDownloader;
import app.drip.filebox.FileBoxFactory;
import app.drip.segment.CombinedItemLoader;
import app.drip.segment.DripResult;
import app.drip.segment.ReadyItemLoader;
import app.drip.segment.SegmentOnlyLoader;
import app.drip.state.DripItemHolder;
import app.drip.state.DripSelection;
import zenlania.viewstate.DripItemViewConfiguration;
import zenlania.viewstate.DripItemViewState;
import zenlania.viewstate.DripSelectionMode;
import zenlania.viewstate.ZenlaNiaItemViewState;
import zenlania.viewstate.NoneDripItemViewState;
import zalvevex.cache.ZalvevexCache;
import zalvevex.result.Result2;
import e.i.picasso.PicassoProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ZenlaNiaViewModel extends AndroidViewModel {
    /**
     * Daily file box, also given to the drip data cache.
     */
    public final FileBox cache;
    public final ReadyItemLoader noneSegmentationLoader;
    public final SegmentOnlyLoader assetSegmentationLoader;
    public final CombinedItemLoader remoteSegmentationLoader;
    public final ZalvevexCache dripDataSource;
    public final DripDataLoader dripDataLoader;
    /**
     * Weekly file box, shared by Picasso and the downloader and destroyed in onCleared.
     */
    public final FileBox imageLoader;
    public final DripDataDownloader dripSelectionStore;
    /**
     * Collects every subscription so onCleared can stop them all together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Always set before any selection runs, because getCurrentViewState throws when nothing has
     * been posted.
     */
    public final MutableLiveData<ZenlaNiaViewState> viewStateLiveData = new MutableLiveData<>();
    public final MutableLiveData<ZenlaNiaCategoryViewState> categoryLiveData = new MutableLiveData<>();
    public final MutableLiveData<DripSelection> selectionLiveData = new MutableLiveData<>();
    public final MutableLiveData<DripItemHolder> navigationLiveData = new MutableLiveData<>();
    /**
     * -1 means nothing is selected yet; the first data emission then selects index 0.
     */
    public int selectedPosition = -1;
    public DripItemViewConfiguration defaultItemConfiguration;

    public ZenlaNiaViewModel(SegmentationRunner segmentationLoader, final DeepLinkResult.DripDeepLinkData dripDeepLinkData, Application app) {
        super(app);
        Intrinsics.checkParameterIsNotNull(segmentationLoader, "segmentationLoader");
        Intrinsics.checkParameterIsNotNull(dripDeepLinkData, "dripDeepLinkData");
        Intrinsics.checkParameterIsNotNull(app, "app");
        FileBoxFactory fileBoxFactory = FileBoxFactory.INSTANCE;
        FileBox createWeeklyFileBox = fileBoxFactory.createWeeklyFileBox(app);
        this.imageLoader = createWeeklyFileBox;
        FileBox createDailyFileBox = fileBoxFactory.createDailyFileBox(app);
        this.cache = createDailyFileBox;
        ZalvevexCache.CacheBuilder cacheBuilder = new ZalvevexCache.CacheBuilder(app);
        cacheBuilder.withFileBox(createDailyFileBox);
        ZalvevexCache build = cacheBuilder.build();
        this.dripDataSource = build;
        Context applicationContext = app.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "app.applicationContext");
        this.dripDataLoader = new DripDataLoader(build, applicationContext);
        this.dripSelectionStore = new DripDataDownloader(createWeeklyFileBox);
        this.assetSegmentationLoader = new SegmentOnlyLoader(segmentationLoader);
        // Only the remote loader also receives the downloader built on the weekly box; the asset
        // and none loaders get the segmentation runner alone.
        this.remoteSegmentationLoader = new CombinedItemLoader(segmentationLoader, this.dripSelectionStore);
        this.noneSegmentationLoader = new ReadyItemLoader(segmentationLoader);
        int color = ContextCompat.getColor(app.getApplicationContext(), ColorRes.color_blue);
        // Only the selection mode is passed; the masks mark the remaining arguments as defaulted.
        this.defaultItemConfiguration = new DripItemViewConfiguration(0, 0, 0, 0, new DripSelectionMode.Border(color, 0, 2, null), 0, 47, null);
        // Picasso uses the weekly box, so previews share that cache.
        PicassoProvider.initializeWithOptions(app, this.imageLoader, e.i.picasso.NoOpErrorListener.instance);
        // Each emission rebuilds the list. Index 0 is selected only when no selection within the
        // new list exists, so an existing choice is kept. The deep link is applied
        // only on a non-loading emission, once the full list is known.
        this.disposables.add(this.dripDataLoader.loadDripData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Result2<DripDataWrapper>>() {
            @Override
            public final void accept(Result2<DripDataWrapper> result) {
                Intrinsics.checkExpressionValueIsNotNull(result, "it");
                ZenlaNiaViewState viewState = buildViewState(result);
                // Posted before the selection check and the deep link, because both read it back
                // through getCurrentViewState.
                viewStateLiveData.setValue(viewState);
                DripDataWrapper wrapper = result.getData();
                // A result without data gets an empty wrapper, because ZenlaNiaCategoryViewState
                // rejects null.
                categoryLiveData.setValue(new ZenlaNiaCategoryViewState(wrapper == null ? DripDataWrapper.Companion.empty() : wrapper));
                // The list always starts with the none item, so first() cannot fail. On the first
                // emission selectedPosition is -1, so index 0 is chosen and the none item loads.
                // If the position is 5 and the new list has 4 items, the selection also falls back
                // to 0.
                if (selectedPosition < 0 || selectedPosition >= viewState.getViewStateList().size()) {
                    selectItem$default(ZenlaNiaViewModel.this, 0, CollectionsKt.first(viewState.getViewStateList()), false, 4, null);
                }
                // Runs on every non-loading emission; when the deep-linked item is already
                // selected, selectItem returns without reloading.
                if (!result.isLoading()) {
                    handleDeepLink(dripDeepLinkData);
                }
            }
        }));
    }

    // Default-argument form of selectItem: bit 4 of the mask leaves fromDeepLink false.
    public static void selectItem$default(ZenlaNiaViewModel viewModel, int position, DripItemViewState dripItemViewState, boolean fromDeepLink, int mask, Object marker) {
        viewModel.selectItem(position, dripItemViewState, (mask & 4) != 0 ? false : fromDeepLink);
    }

    /**
     * Rebuilds the full list from a result: index 0 is a none item with an empty model, followed
     * by one item per model in order, all with the default configuration. A null wrapper or a null
     * model list yields the none item alone. Selected flags follow selectedPosition, so with three
     * models and selectedPosition 2 the list has four items and the second model is selected.
     * changedPosition -1 marks a full rebuild.
     */
    public final ZenlaNiaViewState buildViewState(Result2<DripDataWrapper> result) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new NoneDripItemViewState(DripDataModel.Companion.empty(), null, false, this.defaultItemConfiguration));
        DripDataWrapper data = result.getData();
        if (data != null) {
            Iterable<DripDataModel> dripDataModelList = data.getDripDataModelList();
            if (dripDataModelList == null) {
                dripDataModelList = new ArrayList();
            }
            for (DripDataModel dripDataModel : dripDataModelList) {
                arrayList.add(new ZenlaNiaItemViewState(dripDataModel, null, false, this.defaultItemConfiguration));
            }
        }
        int index = 0;
        for (Object obj : arrayList) {
            int nextIndex = index + 1;
            if (index >= 0) {
                DripItemViewState dripItemViewState = (DripItemViewState) obj;
                dripItemViewState.setSelected(index == this.selectedPosition);
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return new ZenlaNiaViewState(-1, arrayList, result.getStatus());
    }

    /**
     * Returns a new state that shares its list with the posted one, since mask 7 keeps all three
     * fields. Changes made to items through it therefore also show in the posted state. Throws
     * NullPointerException when nothing has been posted.
     */
    public final ZenlaNiaViewState getCurrentViewState() {
        Object value = this.viewStateLiveData.getValue();
        if (value != null) {
            return ZenlaNiaViewState.copy$default((ZenlaNiaViewState) value, 0, null, null, 7, null);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Selects the first item whose drip id equals the deep link's id and passes fromDeepLink as
     * true. No id or no match leaves the selection unchanged.
     */
    public final void handleDeepLink(DeepLinkResult.DripDeepLinkData dripDeepLinkData) {
        if (dripDeepLinkData.getDripId() != null) {
            ZenlaNiaViewState currentViewState = getCurrentViewState();
            Iterator<DripItemViewState> iterator = currentViewState.getViewStateList().iterator();
            int position = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    position = -1;
                    break;
                }
                if (Intrinsics.areEqual(iterator.next().getDripDataModel().getDrip().getDripId(), dripDeepLinkData.getDripId())) {
                    break;
                }
                position++;
            }
            DripItemViewState dripItemViewState = CollectionsKt.getOrNull(currentViewState.getViewStateList(), position);
            if (!(position == -1 || dripItemViewState == null)) {
                selectItem(position, dripItemViewState, true);
            }
        }
    }

    /**
     * Returns the premium flag of the last posted selection, or false before any selection is
     * posted.
     */
    public final boolean isSelectionChanged() {
        DripSelection dripSelection = (DripSelection) this.selectionLiveData.getValue();
        if (dripSelection != null) {
            return dripSelection.isSelectedPremium();
        }
        return false;
    }

    /**
     * Runs segmentation for an asset item off the main thread and applies the result on the main
     * thread, where LiveData.setValue must be called.
     */
    public final void loadAssetDripItem(ZenlaNiaItemViewState zenlaNiaItemViewState) {
        this.disposables.add(this.assetSegmentationLoader.load(zenlaNiaItemViewState.getDripDataModel().getDrip()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DripResult.SegmentedItem>() {
            @Override
            public final void accept(DripResult.SegmentedItem dripResult) {
                Intrinsics.checkExpressionValueIsNotNull(dripResult, "it");
                applyDripResultItem(dripResult);
            }
        }));
    }

    @Override
    public void onCleared() {
        // Disposing first stops pending callbacks from writing to LiveData after clearing; the
        // weekly box and the data cache are then released.
        if (!this.disposables.isDisposed()) {
            this.disposables.dispose();
        }
        this.imageLoader.destroy();
        this.dripDataSource.reset();
        super.onCleared();
    }

    /**
     * Loads the none item through the ready-item loader and routes the result, on the main thread,
     * to applyDripResultItem.
     */
    public final void loadNoneDripItem(NoneDripItemViewState noneDripItemViewState) {
        this.disposables.add(this.noneSegmentationLoader.load(noneDripItemViewState.getDripDataModel().getDrip()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DripResult.ReadyItem>() {
            @Override
            public final void accept(DripResult.ReadyItem dripResult) {
                Intrinsics.checkExpressionValueIsNotNull(dripResult, "it");
                applyDripResultItem(dripResult);
            }
        }));
    }

    /**
     * A remote item goes through the combined loader, which also holds the downloader; its result
     * is applied like the others.
     */
    public final void loadRemoteDripItem(ZenlaNiaItemViewState zenlaNiaItemViewState) {
        this.disposables.add(this.remoteSegmentationLoader.load(zenlaNiaItemViewState.getDripDataModel().getDrip()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DripResult.CombinedItem>() {
            @Override
            public final void accept(DripResult.CombinedItem dripResult) {
                Intrinsics.checkExpressionValueIsNotNull(dripResult, "it");
                applyDripResultItem(dripResult);
            }
        }));
    }

    public final LiveData<DripItemHolder> getNavigationLiveData() {
        return this.navigationLiveData;
    }

    public final LiveData<DripSelection> getSelectionLiveData() {
        return this.selectionLiveData;
    }

    public final LiveData<ZenlaNiaViewState> getViewStateLiveData() {
        return this.viewStateLiveData;
    }

    public final DripItemViewConfiguration getDefaultItemConfiguration() {
        return this.defaultItemConfiguration;
    }

    /**
     * Stores the result on each item whose drip id matches the result's drip. It then posts a
     * state over the same list with changedPosition set to the last matching index, or -1, so
     * observers can refresh one row. Navigation fires only when segmentation succeeded and that
     * index is still the selection, so a result for an item the user has moved away from only
     * updates its row.
     */
    public final void applyDripResultItem(DripResult dripResult) {
        ZenlaNiaViewState currentViewState = getCurrentViewState();
        Iterator<DripItemViewState> iterator = currentViewState.getViewStateList().iterator();
        int changedPosition = -1;
        int index = 0;
        while (iterator.hasNext()) {
            DripItemViewState dripItemViewState = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (Intrinsics.areEqual(dripItemViewState.getDripDataModel().getDrip().getDripId(), dripResult.getDripItem().getDripId())) {
                dripItemViewState.setDripLoadResult(dripResult);
                changedPosition = index;
            }
            index = nextIndex;
        }
        this.viewStateLiveData.setValue(new ZenlaNiaViewState(changedPosition, currentViewState.getViewStateList(), currentViewState.getStatus()));
        if (dripResult.isSegmentationSuccess() && changedPosition == this.selectedPosition) {
            this.navigationLiveData.setValue(new DripItemHolder((DripItemViewState) currentViewState.getViewStateList().get(changedPosition)));
        }
    }

    /**
     * Re-selecting the current position does nothing and never reloads. Origin decides the
     * expected type: NONE must be a NoneDripItemViewState, and ASSET or REMOTE an
     * ZenlaNiaItemViewState. Other origins change the selection but load nothing.
     */
    public final void selectItem(int position, DripItemViewState dripItemViewState, boolean fromDeepLink) {
        Intrinsics.checkParameterIsNotNull(dripItemViewState, "dripItemViewState");
        if (position != this.selectedPosition) {
            // Recorded before the load starts, so when the result arrives applyDripResultItem can
            // compare its index with selectedPosition.
            updateSelectedPosition(position, fromDeepLink);
            Origin origin = dripItemViewState.getOrigin();
            switch (origin) {
                case NONE:
                    loadNoneDripItem((NoneDripItemViewState) dripItemViewState);
                    break;
                case ASSET:
                    loadAssetDripItem((ZenlaNiaItemViewState) dripItemViewState);
                    break;
                case REMOTE:
                    loadRemoteDripItem((ZenlaNiaItemViewState) dripItemViewState);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Marks only the chosen item as selected and clears its new flag, changing the items in place
     * without posting a new view state. The posted DripSelection carries the previous and new
     * positions, for example 0 and 3 after picking the fourth item, so the view can redraw both
     * rows.
     */
    public final void updateSelectedPosition(int position, boolean fromDeepLink) {
        int previousPosition = this.selectedPosition;
        this.selectedPosition = position;
        ZenlaNiaViewState currentViewState = getCurrentViewState();
        int index = 0;
        for (Object obj : currentViewState.getViewStateList()) {
            int nextIndex = index + 1;
            if (index >= 0) {
                DripItemViewState dripItemViewState = (DripItemViewState) obj;
                dripItemViewState.setSelected(index == position);
                if (index == position) {
                    dripItemViewState.getDripDataModel().getDrip().setNew(false);
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        this.selectionLiveData.setValue(new DripSelection(currentViewState, previousPosition, this.selectedPosition, fromDeepLink));
    }
}
