/*
 * Drives a spiral list of shape items: the constructor builds caches and loaders, then loads the
 * shape data on an IO thread and handles each emission on the main thread. Each emission is turned
 * into a list of item view states led by a "none" entry, published as spiralState and
 * categoryState, followed by a default selection and, on success, the deep-linked selection.
 * Selecting an item marks it, publishes changeState and starts the loader that matches the item's
 * origin; each load result is merged back by updateItemState, which republishes spiralState and
 * fires itemSelectedState when it completes for the selected item. Hue edits write into the
 * selected item's shape and publish hueState and changeState. selectedPosition and the item
 * objects, mutated in place, are shared by all these paths. Most methods read spiralState through
 * getSpiralStateValue and so need the first emission to have been handled.
 */
package rallerix;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import app.cache.file.FileBox;
import zalvevex.cache.ZalvevexCache;
import zalvevex.cache.ZalvevexCache.CacheBuilder;
import zalvevex.result.Result2;
import e.i.picasso.NoOpErrorListener;
import e.i.picasso.PicassoProvider;
import app.cache2.CacheProvider;
import app.spiral.filebox.ShapeFileLoader;
import app.spiral.shape.data.NoneShapeLoader;
import app.spiral.shape.data.ShapeResult;
import app.spiral.shape.data.ShapeWithFileBoxLoader;
import app.spiral.shape.data.SpiralShapeLoader;
import app.shape.model.ShapeDataModel;
import app.shape.model.ShapeDataWrapper;
import app.spiral.selection.NoneSpiralItemViewState;
import app.spiral.selection.ShapeSpiralItemViewState;
import app.spiral.selection.SpiralItemViewConfiguration;
import app.spiral.selection.SpiralItemViewState;
import app.spiral.state.SpiralItemEditedEvent;
import app.spiral.state.SpiralItemSelectedEvent;
import app.spiral.state.SpiralItemUiState;
import segmentation.runner.SegmentationRunner;

import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.segmentationuilib.views.main.model.Origin;
import com.elvalia.segmentationuilib.views.spiral.zalvevex.ShapesDataLoader;
import com.elvalia.segmentationuilib.views.spiral.selection.EditableMode;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RalleRixViewModel extends AndroidViewModel {
    public final NoneShapeLoader assetLoader;
    public final CompositeDisposable disposables;
    public final ZalvevexCache networkClient;
    public final ShapeWithFileBoxLoader remoteLoader;
    public final FileBox resourceManager;
    public final ShapesDataLoader shapesDataLoader;
    /**
     * Set on each shape-data emission with the loaded wrapper, or an empty one when the result has
     * no data.
     */
    public final MutableLiveData<RalleRixCategoryViewState> categoryState = new MutableLiveData<>();
    public final MutableLiveData<SpiralItemUiState> changeState = new MutableLiveData<>();
    /**
     * One instance is shared by every item view state that buildViewState creates.
     */
    public SpiralItemViewConfiguration defaultItemState = new SpiralItemViewConfiguration(0, 0, 0, null, 0, 0, 63, null);
    public final MutableLiveData<SpiralItemEditedEvent> hueState = new MutableLiveData<>();
    public final MutableLiveData<SpiralItemSelectedEvent> itemSelectedState = new MutableLiveData<>();
    public final SpiralShapeLoader localLoader;
    public final FileBox cacheManager;
    public final ShapeFileLoader shapeRepository;
    /**
     * Current item list. getSpiralStateValue fails while this has no value, so its callers depend
     * on the first emission having arrived.
     */
    public final MutableLiveData<RalleRixViewState> spiralState = new MutableLiveData<>();
    /**
     * Index of the selected item in the spiral list, -1 until the first selection; buildViewState,
     * updateItemState, changeHue and getSelectedShapeId all read it.
     */
    public int selectedPosition = -1;

    public RalleRixViewModel(SegmentationRunner segmentationLoader, final DeepLinkResult.SegmentationDeepLinkData segmentationDeepLinkData, Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(segmentationLoader, "segmentationLoader");
        Intrinsics.checkNotNullParameter(segmentationDeepLinkData, "segmentationDeepLinkData");
        Intrinsics.checkNotNullParameter(app, "app");
        // Two file boxes: the long-term one backs the shape file loader and Picasso and is
        // destroyed in onCleared; the short-term one backs the network cache built next.
        CacheProvider cacheProvider = CacheProvider.instance;
        this.resourceManager = cacheProvider.createLongTermCache(app);
        this.cacheManager = cacheProvider.createShortTermCache(app);
        CacheBuilder cb = new CacheBuilder(app);
        cb.withFileBox(this.cacheManager);
        ZalvevexCache build = cb.build();
        this.networkClient = build;
        Context applicationContext = app.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "app.applicationContext");
        this.shapesDataLoader = new ShapesDataLoader(build, applicationContext);
        this.shapeRepository = new ShapeFileLoader(this.resourceManager);
        // Three loaders, one per item origin; selectItem picks which one to use.
        this.assetLoader = new NoneShapeLoader(segmentationLoader);
        this.remoteLoader = new ShapeWithFileBoxLoader(segmentationLoader, this.shapeRepository);
        this.localLoader = new SpiralShapeLoader(segmentationLoader);
        this.disposables = new CompositeDisposable();
        // No error listener is needed here, so the no-op one is passed.
        PicassoProvider.initializeWithOptions(app, this.resourceManager, NoOpErrorListener.instance);
        CompositeDisposable aVar = this.disposables;
        // Results are observed on the main thread because LiveData.setValue must be called there.
        // The subscription is kept in disposables so that onCleared stops it.
        aVar.add(this.shapesDataLoader.loadShapesData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Result2<ShapeDataWrapper>>() {
            @Override
            public final void accept(Result2<ShapeDataWrapper> it) {
                RalleRixViewModel ralleRixViewModel = RalleRixViewModel.this;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                RalleRixViewState viewState = ralleRixViewModel.buildViewState(it);
                RalleRixViewModel ralleRixViewModel2 = RalleRixViewModel.this;
                // spiralState must be set before selectItem runs, because selectItem reads it back
                // through getSpiralStateValue, which throws while it is empty.
                ralleRixViewModel2.spiralState.setValue(viewState);
                ShapeDataWrapper data = it.getData();
                RalleRixViewModel.this.categoryState.setValue(new RalleRixCategoryViewState(data == null ? ShapeDataWrapper.factory.createEmpty() : data));
                // Selects position 0, the "none" entry, without animation, only when no selection
                // within the new list exists, so an existing choice is kept.
                if (selectedPosition < 0 || selectedPosition >= viewState.getViewStateListSpiral().size()) {
                    // first cannot fail here, because buildViewState always adds the none entry at
                    // index 0.
                    RalleRixViewModel.this.selectItem(0, CollectionsKt.first(viewState.getViewStateListSpiral()), false);
                }
                if (it.isSuccess()) {
                    // This runs after the default selection, so a matching deep-link id replaces
                    // position 0 with an animated selection. A failed result keeps the default.
                    RalleRixViewModel.this.selectDeepLinkedShape(segmentationDeepLinkData);
                }
            }
        }));
    }

    /**
     * Index 0 is always a "none" item with an empty shape model. It is followed by one item per
     * shape model in the wrapper, in iteration order; a null wrapper or model list leaves only the
     * none entry. An item is marked selected when its index equals selectedPosition, so
     * selectedPosition 2 selects the second shape model. The state gets changedPosition -1,
     * meaning the whole list is new, and the result's status.
     */
    public final RalleRixViewState buildViewState(Result2<ShapeDataWrapper> result) {
        List<SpiralItemViewState> viewStateList = new ArrayList<>();
        viewStateList.add(new NoneSpiralItemViewState(ShapeDataModel.factory.createEmpty(), null, false, EditableMode.NONE, this.defaultItemState));
        ShapeDataWrapper data = result.getData();
        if (data != null) {
            Iterable shapeDataModelList = data.getShapeDataModelList();
            if (shapeDataModelList != null) {
                Iterator it = shapeDataModelList.iterator();
                while (it.hasNext()) {
                    ShapeDataModel shapeDataModel = (ShapeDataModel) it.next();
                    viewStateList.add(new ShapeSpiralItemViewState(shapeDataModel, null, false, shapeDataModel.resolveEditableMode(), this.defaultItemState));
                }
            }
        }
        int index = 0;
        for (Object next : viewStateList) {
            int index2 = index + 1;
            // index turns negative only after int overflow, and in that case the helper call
            // throws.
            if (index >= 0) {
                ((SpiralItemViewState) next).setSelected(index == this.selectedPosition);
                index = index2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return new RalleRixViewState(-1, viewStateList, result.getStatus());
    }

    /**
     * Returns the selected item's shape id as text, or "Not found" when selectedPosition lies
     * outside the current list, for example -1 before any selection.
     */
    public final String getSelectedShapeId() {
        String str = "Not found";
        int size = getSpiralStateValue().getViewStateListSpiral().size();
        if (this.selectedPosition < 0 || size <= this.selectedPosition) {
            return str;
        }
        return String.valueOf(((SpiralItemViewState) getSpiralStateValue().getViewStateListSpiral().get(this.selectedPosition)).getShapeDataModel().getShape().getShapeId());
    }

    public final LiveData<SpiralItemUiState> getChangeState() {
        return this.changeState;
    }

    public final LiveData<SpiralItemEditedEvent> getHueState() {
        return this.hueState;
    }

    public final LiveData<SpiralItemSelectedEvent> getItemSelectedState() {
        return this.itemSelectedState;
    }

    public final LiveData<RalleRixCategoryViewState> getCategoryState() {
        return this.categoryState;
    }

    public final SpiralItemViewConfiguration getDefaultItemState() {
        return this.defaultItemState;
    }

    public final LiveData<RalleRixViewState> getSpiralState() {
        return this.spiralState;
    }

    /**
     * Throws if spiralState has no value yet. The returned state is a new object, but its list and
     * item objects are the ones already published, so mutating an item also changes what observers
     * hold.
     */
    public final RalleRixViewState getSpiralStateValue() {
        Object value = this.spiralState.getValue();
        Intrinsics.checkNotNull(value);
        RalleRixViewState ralleRixViewState = (RalleRixViewState) value;
        return ralleRixViewState.copy(ralleRixViewState.getChangedPosition(), ralleRixViewState.getViewStateListSpiral(), ralleRixViewState.getStatus());
    }

    @Override
    public void onCleared() {
        // Stops every pending load before the long-term file box is destroyed and the network
        // cache is reset.
        if (!this.disposables.isDisposed()) {
            this.disposables.dispose();
        }
        this.resourceManager.destroy();
        this.networkClient.reset();
        super.onCleared();
    }

    /**
     * Does nothing when the deep link has no spiral id. Otherwise the first item whose shape id
     * equals it is selected with animation, and nothing happens when no item matches. Example:
     * items [none, A, B] and B's id give index 2 and selectItem(2, B, true).
     */
    public final void selectDeepLinkedShape(DeepLinkResult.SegmentationDeepLinkData segmentationDeepLinkData) {
        String spiralId = segmentationDeepLinkData.getSpiralId();
        if (spiralId != null) {
            RalleRixViewState ralleRixViewState = getSpiralStateValue();
            Iterator<SpiralItemViewState> it = ralleRixViewState.getViewStateListSpiral().iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                } else if (Intrinsics.areEqual(it.next().getShapeDataModel().getShape().getShapeId(), spiralId)) {
                    break;
                } else {
                    index++;
                }
            }
            SpiralItemViewState item = CollectionsKt.getOrNull(ralleRixViewState.getViewStateListSpiral(), index);
            if (!(index == -1 || item == null)) {
                selectItem(index, item, true);
            }
        }
    }

    /**
     * False until a change state has been published by a selection or hue change.
     */
    public final boolean isChangeActive() {
        SpiralItemUiState value = this.changeState.getValue();
        return value != null ? value.isPremium() : false;
    }

    /**
     * Loads through the NoneShapeLoader on an IO thread and merges the result on the main thread
     * through updateItemState.
     */
    public final void loadAssetItem(ShapeSpiralItemViewState shapeSpiralItemViewState) {
        CompositeDisposable aVar = this.disposables;
        aVar.add(this.assetLoader.loadShapeResult(shapeSpiralItemViewState.getShapeDataModel().getShape()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ShapeResult.NoneShapeResult>() {
            @Override
            public final void accept(ShapeResult.NoneShapeResult it) {
                RalleRixViewModel ralleRixViewModel = RalleRixViewModel.this;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ralleRixViewModel.updateItemState(it);
            }
        }));
    }

    /**
     * Same flow as loadAssetItem, using the SpiralShapeLoader for the none entry.
     */
    public final void loadLocalItem(NoneSpiralItemViewState noneSpiralItemViewState) {
        CompositeDisposable aVar = this.disposables;
        aVar.add(this.localLoader.loadShapeResult(noneSpiralItemViewState.getShapeDataModel().getShape()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ShapeResult.SpiralShapeResult>() {
            @Override
            public final void accept(ShapeResult.SpiralShapeResult it) {
                RalleRixViewModel ralleRixViewModel = RalleRixViewModel.this;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ralleRixViewModel.updateItemState(it);
            }
        }));
    }

    /**
     * Same flow, using the ShapeWithFileBoxLoader, which also works with the shape file loader
     * over the long-term file box.
     */
    public final void loadRemoteItem(ShapeSpiralItemViewState shapeSpiralItemViewState) {
        CompositeDisposable aVar = this.disposables;
        aVar.add(this.remoteLoader.loadShapeResult(shapeSpiralItemViewState.getShapeDataModel().getShape()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ShapeResult.ShapeWithFileBoxResult>() {
            @Override
            public final void accept(ShapeResult.ShapeWithFileBoxResult it) {
                RalleRixViewModel ralleRixViewModel = RalleRixViewModel.this;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ralleRixViewModel.updateItemState(it);
            }
        }));
    }

    /**
     * Matches the result to items by shape id and stores it on every match. It then publishes a
     * new state whose changedPosition is the last matching index, or -1 when nothing matched, so
     * observers can refresh just that item.
     */
    public final void updateItemState(ShapeResult shapeLoadResult) {
        RalleRixViewState currentState = getSpiralStateValue();
        int changedItemPosition = -1;
        int index = 0;
        for (Object next : currentState.getViewStateListSpiral()) {
            int index2 = index + 1;
            if (index >= 0) {
                SpiralItemViewState viewState = (SpiralItemViewState) next;
                if (Intrinsics.areEqual(viewState.getShapeDataModel().getShape().getShapeId(), shapeLoadResult.getShape().getShapeId())) {
                    changedItemPosition = index;
                    viewState.setShapeLoadResult(shapeLoadResult);
                }
                index = index2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        this.spiralState.setValue(new RalleRixViewState(changedItemPosition, currentState.getViewStateListSpiral(), currentState.getStatus()));
        // A completed result for an item the user has since moved away from only updates the list.
        // The selection event fires only for the item that is still selected.
        if (shapeLoadResult.isCompleted() && changedItemPosition == this.selectedPosition) {
            this.itemSelectedState.setValue(new SpiralItemSelectedEvent((SpiralItemViewState) currentState.getViewStateListSpiral().get(changedItemPosition)));
        }
    }

    public final void onHueChanged(int currentProgress) {
        changeHue(currentProgress);
    }

    public final void selectItem(int position, SpiralItemViewState spiralItemViewState, boolean isAnim) {
        Intrinsics.checkNotNullParameter(spiralItemViewState, "spiralItemViewState");
        // Repeating the current position does nothing, so a second tap on the same item does not
        // start another load.
        if (position != this.selectedPosition) {
            updateSelectedPosition(position, isAnim);
            Origin origin = spiralItemViewState.getOrigin();
            // The casts require NONE items to be NoneSpiralItemViewState and ASSET or REMOTE items
            // to be ShapeSpiralItemViewState. Any other origin loads nothing.
            switch (origin) {
                case NONE:
                    loadLocalItem((NoneSpiralItemViewState) spiralItemViewState);
                    return;
                case ASSET:
                    loadAssetItem((ShapeSpiralItemViewState) spiralItemViewState);
                    return;
                case REMOTE:
                    loadRemoteItem((ShapeSpiralItemViewState) spiralItemViewState);
                    return;
                default:
                    return;
            }
        }
    }

    public final void changeHue(int currentProgress) {
        // Does nothing before a selection or before the first emission.
        if (this.selectedPosition != -1 && this.spiralState.getValue() != null) {
            RalleRixViewState currentState = getSpiralStateValue();
            ((SpiralItemViewState) currentState.getViewStateListSpiral().get(this.selectedPosition)).getShapeDataModel().getShape().setHueDegree(currentProgress);
            this.hueState.setValue(new SpiralItemEditedEvent(currentProgress));
            // Previous and current positions are both the selection and animation is off, which
            // marks this as an edit rather than a move.
            this.changeState.setValue(new SpiralItemUiState(currentState, this.selectedPosition, this.selectedPosition, false));
        }
    }

    /**
     * selectedPosition is updated before the loop, so it matches the marks written here. Only the
     * item at position is marked selected and has its new flag cleared. Example: moving from 1 to
     * 3 with animation publishes a change state with 1, 3 and true.
     */
    public final void updateSelectedPosition(int position, boolean isAnim) {
        int prevSelectedPosition = this.selectedPosition;
        this.selectedPosition = position;
        RalleRixViewState currentState = getSpiralStateValue();
        int index = 0;
        for (Object next : currentState.getViewStateListSpiral()) {
            int index2 = index + 1;
            if (index >= 0) {
                SpiralItemViewState spiralItemViewState = (SpiralItemViewState) next;
                spiralItemViewState.setSelected(index == position);
                if (index == position) {
                    spiralItemViewState.getShapeDataModel().getShape().setNew(false);
                }
                index = index2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        this.changeState.setValue(new SpiralItemUiState(currentState, prevSelectedPosition, this.selectedPosition, isAnim));
    }
}
