/*
 * Holds the state of a background picker. On creation it loads background data on an IO thread,
 * builds a list of three fixed items (none, custom, removal) followed by one image item per loaded
 * background, and publishes the list through LiveData together with a category state. Selecting an
 * item updates selectedIndex, marks the items and emits a selection-change binding. It then starts
 * a loader chosen by the item's type, and updateItem writes that loader's results back into the
 * matching list item. The list in stateLiveData is the shared state every method reads through
 * getCurrentState, so those methods only work after the first load result has arrived on the main
 * thread.
 */
package app.segmentation.background.selection

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.segmentationuilib.views.background.zalvevex.BackgroundDataLoader
import com.elvalia.segmentationuilib.views.main.model.Origin
import e.i.picasso.NoOpErrorListener
import e.i.picasso.PicassoProvider
import zalvevex.cache.ZalvevexCache
import zalvevex.result.Result2
import app.background.cache.BackgroundCacheFactory
import app.background.file.BackgroundFileRequester
import app.background.model.BackgroundDataModel2
import app.background.model.BackgroundDataWrapper2
import app.background.segmentation.BackgroundResultState
import app.background.segmentation.CombinedBackgroundLoader
import app.background.segmentation.CompletedBackgroundLoader
import app.background.segmentation.FailedBackgroundLoader
import app.background.segmentation.InProgressBackgroundLoader
import app.background.segmentation.SegmentationRepository
import app.background.selection.BackgroundItemBinding
import app.background.selection.BackgroundItemStateHolder
import app.background.selection2.BackgroundItemViewConfiguration
import app.background.selection2.BackgroundItemViewState
import app.background.selection2.CustomBackgroundItemViewState
import app.background.selection2.ImageBackgroundItemViewState
import app.background.selection2.NoneBackgroundItemViewState
import app.background.selection2.RemoveBackgroundItemViewState
import segmentation.runner.SegmentationRunner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class BackgroundSelectionViewModel(
    segmentationLoader: SegmentationRunner,
    segmentationDeepLinkData: DeepLinkResult.SegmentationDeepLinkData,
    app: Application
) : AndroidViewModel(app) {

    /**
     * Two caches come from the factory: the weekly one backs Picasso and the file requester, the
     * daily one backs the file box of backgroundApi; onCleared releases the weekly cache and
     * resets backgroundApi.
     */
    private val segmentationSession = BackgroundCacheFactory.INSTANCE.createWeeklyCache(app)
    private val preferences = BackgroundCacheFactory.INSTANCE.createDailyCache(app)

    /**
     * Set to true only when a custom item is selected, and set back to false only through
     * hideLoading.
     */
    val isLoading = MutableLiveData<Boolean>()

    private val backgroundApi = ZalvevexCache.CacheBuilder(app).withFileBox(preferences).build()

    private val backgroundLoader = BackgroundDataLoader(
        backgroundApi,
        app.applicationContext
    )
    /**
     * Shares the weekly cache and is used only by remoteSource.
     */
    private val repository = BackgroundFileRequester(segmentationSession)
    /**
     * Every source wraps the same runner; selectItem picks one per item type: none uses
     * presetSource, removal uses colorSource, custom uses customSource, and image items use
     * assetSource or remoteSource by origin.
     */
    private val assetSource = CompletedBackgroundLoader(segmentationLoader)
    private val colorSource = SegmentationRepository(segmentationLoader)
    private val remoteSource = CombinedBackgroundLoader(segmentationLoader, repository)
    private val presetSource = InProgressBackgroundLoader(segmentationLoader)
    private val customSource = FailedBackgroundLoader(segmentationLoader)

    /**
     * Collects every subscription made here so onCleared can stop all pending loads with one
     * dispose.
     */
    private val disposables = CompositeDisposable()

    private val stateLiveData: MutableLiveData<ImageBackgroundViewState> = MutableLiveData()
    /**
     * Wraps the loaded data, or an empty wrapper when the result has no data.
     */
    private val selectionLiveData: MutableLiveData<ImageBackgroundCategoryViewState> = MutableLiveData()
    /**
     * Emits the old and new index on each selection change; isSelectionPremium reads its latest
     * value.
     */
    private val selectionChangedLiveData: MutableLiveData<BackgroundItemBinding> = MutableLiveData()
    /**
     * Emitted only when a completed load result arrives for the item that is selected at that
     * moment.
     */
    private val selectedItemLiveData: MutableLiveData<BackgroundItemStateHolder> = MutableLiveData()

    /**
     * Position in viewStateListBackground, not a background id; -1 means nothing is selected, so
     * every item gets isSelected false and getSelectedBackgroundId returns "Not found".
     */
    private var selectedIndex: Int = -1

    var defaultItemState: BackgroundItemViewConfiguration = BackgroundItemViewConfiguration()
        private set

    init {
        // Picasso is set up with the weekly cache before the data load starts.
        PicassoProvider.initializeWithOptions(app, segmentationSession, NoOpErrorListener.instance)

        // Loading runs on an IO thread and results are handled on the main thread, so LiveData can
        // be set directly through value; each result rebuilds the whole item list.
        disposables.add(
            backgroundLoader.loadBackgroundData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->

                    val viewState = buildViewState(result)

                    // Must be set before selectItem and selectByDeepLink run, since both reach
                    // getCurrentState, whose non-null assertion fails while stateLiveData is
                    // empty.
                    stateLiveData.value = viewState
                    selectionLiveData.value =
                        ImageBackgroundCategoryViewState(
                            result.data ?: BackgroundDataWrapper2.Companion().createEmpty()
                        )
                    if (result.isSuccess) {
                        // The list always starts with the three fixed items, so first() never
                        // fails here. Index 0 is selected only when no selection within the new
                        // list exists, so an existing choice is kept. The deep link runs after
                        // this default selection so that it can replace it.
                        if (selectedIndex !in viewState.viewStateListBackground.indices) {
                            selectItem(0, viewState.viewStateListBackground.first())
                        }
                        selectByDeepLink(segmentationDeepLinkData)
                    }
                }
        )
    }

    fun getCategoryViewStateLiveData(): LiveData<ImageBackgroundCategoryViewState> = selectionLiveData

    fun getBackgroundViewStateLiveData(): LiveData<ImageBackgroundViewState> = stateLiveData

    fun getSelectionChangedEventLiveData(): LiveData<BackgroundItemBinding> = selectionChangedLiveData

    fun getSelectedItemEventLiveData(): LiveData<BackgroundItemStateHolder> = selectedItemLiveData

    /**
     * Does nothing when the deep link has no background id or the id matches no item, so the
     * default selection stays. Example: an id equal to the first loaded background gives index 3,
     * right after the three fixed items.
     */
    private fun selectByDeepLink(deepLinkData: DeepLinkResult.SegmentationDeepLinkData): Unit {
        deepLinkData.backgroundId?.let {
            val currentState = getCurrentState()

            val index = currentState.viewStateListBackground.indexOfFirst { backgroundItemViewState ->
                backgroundItemViewState.backgroundDataModel.background.backgroundId == deepLinkData.backgroundId
            }

            val item = currentState.viewStateListBackground.getOrNull(index)

            if (index != -1 && item != null) {
                // Deep-link selections scroll the list to the selected item.
                selectItem(index, item, scrollToItem = true)
            }
        }
    }

    /**
     * Creates fresh item objects on every call, each with no load result and isSelected false,
     * then marks the one at selectedIndex. Example: two loaded backgrounds give five items; with
     * selectedIndex 4 the second image item is marked. A result without data yields only the three
     * fixed items. The changed position is -1, meaning no single item changed.
     */
    private fun buildViewState(result: Result2<BackgroundDataWrapper2>): ImageBackgroundViewState {
        val backgrounds = mutableListOf<BackgroundItemViewState>()

        // add empty item
        backgrounds.add(
            NoneBackgroundItemViewState(
                BackgroundDataModel2.Companion().createEmpty(),
                null,
                false,
                defaultItemState
            )
        )

        // add custom item
        backgrounds.add(
            CustomBackgroundItemViewState(
                BackgroundDataModel2.Companion().createCustom(),
                null,
                false,
                defaultItemState
            )
        )

        // add removal item
        backgrounds.add(
            RemoveBackgroundItemViewState(
                BackgroundDataModel2.Companion().createRemoval(),
                null,
                false,
                defaultItemState
            )
        )

        result.data?.backgroundDataModelList?.forEach { background ->
            backgrounds.add(
                ImageBackgroundItemViewState(
                    background,
                    null,
                    false,
                    defaultItemState
                )
            )
        }

        // Re-applies the previous selection by position, so after a reload the same index is
        // marked even if a different background now sits there.
        backgrounds.forEachIndexed { index, backgroundItemViewState ->
            backgroundItemViewState.isSelected = index == selectedIndex
        }

        return ImageBackgroundViewState(
            -1,
            backgrounds,
            result.status
        )
    }

    /**
     * Marks only the item at the new index as selected and clears the isNew flag of its
     * background, then emits the old and new index with the scroll flag. An index outside the list
     * leaves every item unselected.
     */
    fun updateSelectedIndex(
        index: Int,
        scrollToItem: Boolean
    ) {
        val oldIndex = selectedIndex

        selectedIndex = index

        val currentState = getCurrentState()

        currentState.viewStateListBackground.forEachIndexed { currIndex, backgroundItemViewState ->
            backgroundItemViewState.isSelected = currIndex == selectedIndex
            if (currIndex == selectedIndex) {
                backgroundItemViewState.backgroundDataModel.background.isNew = false
            }
        }

        selectionChangedLiveData.value = BackgroundItemBinding(
            currentState,
            oldIndex,
            selectedIndex,
            scrollToItem
        )
    }

    /**
     * Returns "Not found" when nothing is selected or when selectedIndex lies beyond the list, for
     * example after a reload that produced a shorter list; otherwise returns the selected
     * background's id as a string.
     */
    fun getSelectedBackgroundId(): String {
        val currentState = getCurrentState()

        val listSize = currentState.viewStateListBackground.size

        return if (selectedIndex < 0 || listSize <= selectedIndex) {
            "Not found"
        } else {
            currentState
                .viewStateListBackground[selectedIndex]
                .backgroundDataModel
                .background
                .backgroundId
                .toString()
        }
    }

    fun hideLoading() {
        isLoading.value = false
    }

    /**
     * Subscriptions are disposed first so that no load callback runs after the cache and
     * backgroundApi below are released.
     */
    override fun onCleared() {
        if (disposables.isDisposed.not()) {
            disposables.dispose()
        }

        segmentationSession.destroy()
        backgroundApi.reset()

        super.onCleared()
    }

    /**
     * Precondition: stateLiveData must already hold a value, otherwise the non-null assertion
     * throws; the returned state carries the same position, list and status.
     */
    private fun getCurrentState(): ImageBackgroundViewState {
        val state = stateLiveData.value!!
        return state.copy(state.changedPosition, state.viewStateListBackground, state.status)
    }

    /**
     * False until the first selection change has been emitted.
     */
    fun isSelectionPremium(): Boolean {
        return selectionChangedLiveData.value?.isPremium ?: false
    }

    /**
     * Runs the loader on an IO thread and hands each emitted result to updateItem on the main
     * thread; the subscription is kept in disposables. The other load methods follow the same
     * pattern with a different source.
     */
    fun loadAssetItem(state: ImageBackgroundItemViewState) {
        disposables.add(
            assetSource
                .observe(state.backgroundDataModel.background)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { backgroundLoadResultState ->
                    updateItem(backgroundLoadResultState)
                }
        )
    }

    fun loadCustomItem(state: CustomBackgroundItemViewState) {
        disposables.add(
            customSource
                .observe(state.backgroundDataModel.background)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { backgroundLoadResultState ->
                    updateItem(backgroundLoadResultState)
                }
        )
    }

    fun loadPresetItem(state: NoneBackgroundItemViewState) {
        disposables.add(
            presetSource
                .observe(state.backgroundDataModel.background)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { backgroundLoadResultState ->
                    updateItem(backgroundLoadResultState)
                }
        )
    }

    fun loadRemoteItem(state: ImageBackgroundItemViewState) {
        disposables.add(
            remoteSource
                .observe(state.backgroundDataModel.background)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { backgroundLoadResultState ->
                    updateItem(backgroundLoadResultState)
                }
        )
    }

    /**
     * This source is called through loadSegmentationResult rather than observe.
     */
    fun loadColorItem(state: RemoveBackgroundItemViewState) {
        disposables.add(
            colorSource
                .loadSegmentationResult(state.backgroundDataModel.background)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { backgroundLoadResultState ->
                    updateItem(backgroundLoadResultState)
                }
        )
    }

    /**
     * Stores the result on every item whose background id matches; with duplicate ids the last
     * match's index is kept. It then publishes a new state whose changed position is that index.
     * Example: selecting index 5 and then index 6 before 5's load completes still updates item 5,
     * but emits no selected-item event, because index 5 is no longer selected.
     */
    private fun updateItem(result: BackgroundResultState) {
        var index = -1
        val currentState = getCurrentState()

        currentState.viewStateListBackground.forEachIndexed { currIndex, imageBackgroundItemState ->
            if (imageBackgroundItemState.backgroundDataModel.background.backgroundId
                == result.backgroundItem.backgroundId
            ) {
                imageBackgroundItemState.backgroundLoadResult = result
                index = currIndex
            }
        }

        // The changed position carries the position of the updated item, or -1 when no id matched.
        stateLiveData.value = ImageBackgroundViewState(
            index,
            currentState.viewStateListBackground,
            currentState.status
        )

        if (result.isCompleted &&
            index == selectedIndex
        ) {
            selectedItemLiveData.value =
                BackgroundItemStateHolder(currentState.viewStateListBackground[index])
        }
    }

    /**
     * The bitmap is placed on the background item inside the custom entry's current load result;
     * if that entry has no load result yet, the safe-call chain stops and the bitmap is not
     * stored. A custom load then starts directly, without changing the selection or isLoading.
     */
    fun applyCustomBitmap(bitmap: Bitmap) {
        val state = getCurrentState()

        state.viewStateListBackground
            .firstOrNull { viewState -> viewState is CustomBackgroundItemViewState }
            ?.backgroundLoadResult
            ?.backgroundItem
            ?.customBitmap = bitmap

        val customBackgroundItemViewState = getCurrentState()
            .viewStateListBackground
            .firstOrNull { viewState -> viewState is CustomBackgroundItemViewState } as? CustomBackgroundItemViewState

        customBackgroundItemViewState?.run {
            loadCustomItem(this)
        }
    }

    /**
     * Selecting the position that is already selected is ignored, except for the custom item,
     * which loads again on every call. Example: tapping index 4 twice starts one load, while
     * tapping the custom item at index 1 twice starts two loads and sets isLoading both times.
     */
    fun selectItem(position: Int, backgroundItemViewState: BackgroundItemViewState, scrollToItem: Boolean = false) {
        if (position == selectedIndex && backgroundItemViewState !is CustomBackgroundItemViewState) {
            return
        }
        updateSelectedIndex(position, scrollToItem)
        when (backgroundItemViewState) {
            is NoneBackgroundItemViewState -> loadPresetItem(backgroundItemViewState)
            is RemoveBackgroundItemViewState -> loadColorItem(backgroundItemViewState)
            is ImageBackgroundItemViewState -> {
                // Image items with any other origin still change the selection, but no load
                // starts, so no selected-item event follows.
                when (backgroundItemViewState.origin) {
                    Origin.ASSET -> loadAssetItem(backgroundItemViewState)
                    Origin.REMOTE -> loadRemoteItem(backgroundItemViewState)
                    else -> {}
                }
            }
            is CustomBackgroundItemViewState -> {
                loadCustomItem(backgroundItemViewState)
                // This branch is the only place in the code that sets the loading flag to true.
                isLoading.value = true
            }
        }
    }
}
