package app.imagefilter.viewmodel

import adjust.filter.viewmodel.AdjustItemViewState
import adjust.filter.viewmodel.AdjustListViewModel
import adjust.filter.viewmodel.action.AdjustListAction
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.AdHelper
import app.filter.adjust.state.AdjustListViewState
import app.filter.event2.FilterListUpdateEvent
import app.filter.list.FilterListViewModel
import app.filter.state.AdsViewState
import app.filter.state.FilterGroupViewState
import app.filter.state.FilterState
import app.filter.state.ImageFilterFragmentViewState
import app.filter.state.ToolbarViewState
import app.filter.state2.FilterItemState
import app.filter.state2.FilterListViewState
import app.glitch.list.GlitchListViewModel
import app.glitch.state.GlitchItemViewState
import app.glitch.state.GlitchListViewState
import app.glitch.update.GlitchListUpdateEvent
import app.lib.filter.FilterRepository
import app.overlay.filter.OverlayListPresenter
import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.FilterAdsConfig
import com.elvalia.imagefilterlib.FilterTabConfig
import com.elvalia.imagefilterlib.PresetFilter
import com.elvalia.imagefilterlib.PresetFilterConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import overlay.event.OverlayListUpdateEvent
import overlay.state.FilterItemViewState
import overlay.state.OverlayListViewState

/**
 * The filter editor's state: the four list view models (filter, glitch, overlay, adjust) and the group of items
 * chosen from them, which the fragment renders. Each tab has its own FilterState kinds:
 * filter SavedState (chosen) / BackState (tapped again) / FailedState (value changed),
 * glitch SelectedState / ResetState / CompletedState, overlay ToggledState / CancelledState / AppliedState,
 * adjust FilterIndexedState (chosen) / AdjustIndexedState (value changed).
 */
class ImageFilterFragmentViewModel(app: Application) : AndroidViewModel(app) {

    private val filterRepository = FilterRepository(app)
    private val filterListViewModel = FilterListViewModel(app, filterRepository)
    private val glitchListViewModel = GlitchListViewModel(app, filterRepository)
    private val overlayListPresenter = OverlayListPresenter(app, filterRepository)
    private val adjustListViewModel = AdjustListViewModel(filterRepository)

    private val disposables = CompositeDisposable()

    private val contentState = MutableLiveData<ImageFilterFragmentViewState>()
    val contentStateLiveData: LiveData<ImageFilterFragmentViewState> = contentState

    private val adsConfig = MutableLiveData<AdsViewState>()
    val adsConfigLiveData: LiveData<AdsViewState> = adsConfig

    private val adsVisibility = MutableLiveData<ToolbarViewState>()
    val adsVisibilityLiveData: LiveData<ToolbarViewState> = adsVisibility

    private val filterItemState = MutableLiveData<FilterListViewState>()
    val filterItemStateLiveData: LiveData<FilterListViewState> = filterItemState

    private val glitchItemState = MutableLiveData<GlitchListViewState>()
    val glitchItemStateLiveData: LiveData<GlitchListViewState> = glitchItemState

    private val overlayItemState = MutableLiveData<OverlayListViewState>()
    val overlayItemStateLiveData: LiveData<OverlayListViewState> = overlayItemState

    private val adjustItemState = MutableLiveData<AdjustListViewState>()
    val adjustItemStateLiveData: LiveData<AdjustListViewState> = adjustItemState

    private var filterAdsConfig = FilterAdsConfig()
    private var filterTabConfig = FilterTabConfig.Companion().createDefault()
    private var presetFilterConfig = PresetFilterConfig()
    private var thumbnail: android.graphics.Bitmap? = null

    private var filterItem: FilterItemState? = null
    private var glitchItem: GlitchItemViewState? = null
    private var overlayItem: FilterItemViewState? = null
    private val adjustItems = ArrayList<AdjustItemViewState>()

    /** The last state that built the group; a layer whose files finish loading is rebuilt with it. */
    private var buildState: FilterState = FilterState.SavedState(true)
    private var loadedLayers = ""

    init {
        // The list view models emit from inside the views' own calls: a slider change on the adjust tab runs
        // AdjustListView.updateSelectedValue, which walks its items and reports each changed one; the report
        // reaches AdjustListViewModel.updateItemValue, whose subject emits at once. Delivered in that same call,
        // the state would clear and refill the list the view is still walking. So each list state is delivered
        // on a later turn of the main looper, in order, as the list view models deliver their own loads.
        disposables.add(filterListViewModel.filterItemViewStateObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onFilterListState(it) })
        disposables.add(glitchListViewModel.observeViewState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onGlitchListState(it) })
        disposables.add(overlayListPresenter.overlayListStateObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onOverlayListState(it) })
        disposables.add(adjustListViewModel.observeState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onAdjustListState(it) })
    }

    fun initialize(initialData: ImageFilterViewModelInitialData, presetFilterConfig: PresetFilterConfig) {
        this.thumbnail = initialData.thumbnail
        this.presetFilterConfig = presetFilterConfig
        contentState.value = ImageFilterFragmentViewState.Companion().empty()
    }

    fun setFilterAdsConfig(filterAdsConfig: FilterAdsConfig?) {
        this.filterAdsConfig = filterAdsConfig ?: FilterAdsConfig()
        adsConfig.value = AdsViewState(this.filterAdsConfig)
        setAdsVisible(contentState.value?.isExpanded ?: false)
    }

    fun setFilterTabConfig(filterTabConfig: FilterTabConfig) {
        this.filterTabConfig = filterTabConfig
    }

    /** Shows the pro button and badge while a premium item is part of the group. */
    fun setAdsVisible(isExpanded: Boolean) {
        adsVisibility.value = ToolbarViewState(isExpanded, filterAdsConfig)
    }

    fun shouldShowAds(): Boolean {
        return filterAdsConfig.isAdsEnabled() && AdHelper.shouldShowAd(getApplication())
    }

    /** The list view models keep their items across tabs; nothing is held per tab here. */
    fun releaseItems() {
    }

    /** A tab change hides the intensity bar until an item is chosen again. */
    fun resetContentState() {
        emit(FilterState.IdleState.INSTANCE)
    }

    fun buildPresetFilterConfig(): PresetFilterConfig {
        return PresetFilterConfig(
            filterItem?.let { PresetFilter(it.filterModel.filterId, it.filterValue) },
            glitchItem?.let { PresetFilter(it.filterModel.filterId, it.filterValue) },
            overlayItem?.let { PresetFilter(it.overlayModel.filterId, it.filterValue) },
            adjustItems.map { PresetFilter(it.filterId, it.getFilterValue()) }
        )
    }

    // filter tab

    fun addFilterItemViewState(item: FilterItemState) {
        filterListViewModel.applyFilterValue(item, true)
        filterItem = item
        emit(FilterState.SavedState(true))
    }

    fun updateFilterItemViewState(item: FilterItemState) {
        filterListViewModel.onFilterItemCleared(item)
        filterItem = item
        emit(FilterState.BackState.INSTANCE)
    }

    /** The fragment calls this when the chosen filter's value changes. */
    fun removeFilterItemViewState(item: FilterItemState) {
        filterListViewModel.onFilterItemValueChanged(item)
        filterItem = item
        emit(FilterState.FailedState(true))
    }

    fun clearFilterItems() {
        filterListViewModel.onLoadingSelection()
        filterItem = null
        emit(FilterState.SavedState(true))
    }

    // glitch tab

    fun addGlitchItemViewState(item: GlitchItemViewState) {
        glitchListViewModel.selectAndLoad(item, true)
        glitchItem = item
        emit(FilterState.SelectedState(true))
    }

    fun updateGlitchItemViewState(item: GlitchItemViewState) {
        glitchListViewModel.onItemClicked(item)
        glitchItem = item
        emit(FilterState.ResetState.INSTANCE)
    }

    /** The fragment calls this when the chosen glitch's value changes. */
    fun removeGlitchItemViewState(item: GlitchItemViewState) {
        glitchListViewModel.onItemUpdated(item)
        glitchItem = item
        emit(FilterState.CompletedState(true))
    }

    fun clearGlitchItems() {
        glitchListViewModel.resetSelection()
        glitchItem = null
        emit(FilterState.SelectedState(true))
    }

    // overlay tab

    fun addOverlayItemViewState(item: FilterItemViewState) {
        overlayListPresenter.applyItemSelection(item, true)
        overlayItem = item
        emit(FilterState.ToggledState(true))
    }

    fun updateOverlayItemViewState(item: FilterItemViewState) {
        overlayListPresenter.onOverlayItemClicked(item)
        overlayItem = item
        emit(FilterState.CancelledState.INSTANCE)
    }

    /** The fragment calls this when the chosen overlay's value changes. */
    fun removeOverlayItemViewState(item: FilterItemViewState) {
        overlayListPresenter.onItemValueUpdated(item)
        overlayItem = item
        emit(FilterState.AppliedState(true))
    }

    fun clearOverlayItems() {
        overlayListPresenter.onNoneSelected()
        overlayItem = null
        emit(FilterState.ToggledState(true))
    }

    // adjust tab: every adjusted item stays in the group

    fun addAdjustItemViewState(item: AdjustItemViewState) {
        adjustListViewModel.selectAndLoadItem(item, true)
        emit(FilterState.FilterIndexedState(adjustIndexOf(item), true))
    }

    fun updateAdjustItemViewState(item: AdjustItemViewState) {
        adjustListViewModel.refreshItem(item)
        emit(FilterState.AdjustIndexedState(adjustIndexOf(item), true))
    }

    private fun adjustIndexOf(item: AdjustItemViewState): Int {
        val index = adjustItems.indexOfFirst { it.filterId == item.filterId }
        if (index != -1) {
            adjustItems[index] = item
            return index
        }
        adjustItems.add(item)
        return adjustItems.size - 1
    }

    // list states

    private fun onFilterListState(state: FilterListViewState) {
        filterItemState.value = state
        if (state.filterListUpdateEvent == FilterListUpdateEvent.Initial.INSTANCE) {
            thumbnail?.let { filterListViewModel.loadFilterPreviews(it) }
            presetFilterConfig.filterPreset?.let { preset ->
                filterListViewModel.applyPresetFilter(preset)
                filterListViewModel.filterListViewState.selectedFilterItem?.let { addFilterItemViewState(it) }
            }
        }
        rebuildLoadedLayers()
    }

    private fun onGlitchListState(state: GlitchListViewState) {
        glitchItemState.value = state
        if (state.updateEvent == GlitchListUpdateEvent.Reset.instance) {
            thumbnail?.let { glitchListViewModel.refreshPreviews(it) }
            presetFilterConfig.glitchPreset?.let { preset ->
                glitchListViewModel.applyPreset(preset)
                glitchListViewModel.viewState.selectedItem?.let { addGlitchItemViewState(it) }
            }
        }
        rebuildLoadedLayers()
    }

    private fun onOverlayListState(state: OverlayListViewState) {
        overlayItemState.value = state
        if (state.overlayListUpdateEvent == OverlayListUpdateEvent.Clear.instance) {
            thumbnail?.let { overlayListPresenter.loadFilterPreviews(it) }
            presetFilterConfig.overlayPreset?.let { preset ->
                overlayListPresenter.applyPresetFilter(preset)
                overlayListPresenter.overlayListState.selectedItem?.let { addOverlayItemViewState(it) }
            }
        }
        rebuildLoadedLayers()
    }

    private fun onAdjustListState(state: AdjustListViewState) {
        adjustItemState.value = state
        if (state.adjustListUpdateEvent == AdjustListAction.ListLoadedAction.instance) {
            presetFilterConfig.adjustPresetList?.let { presets ->
                adjustListViewModel.applyPresets(presets)
                adjustListViewModel.currentState.adjustItemViewStateList
                    .filter { it.isProgressChanged() }
                    .forEach { addAdjustItemViewState(it) }
            }
        }
        rebuildLoadedLayers()
    }

    /** Which chosen items have their files loaded; an item not loaded yet renders as a plain pass. */
    private fun layersOf(): String = listOf(
        filterItem?.filterModel?.isSuccess(),
        glitchItem?.filterModel?.isSuccess(),
        overlayItem?.overlayModel?.isSuccess(),
        adjustItems.map { it.getAdjustModel().isSuccess() }
    ).toString()

    /**
     * A chosen item renders as a plain pass until its files are loaded, so the group is built again once the
     * loaded layers differ from those of the last group built. The list states arrive a turn after the item
     * changed, so the comparison is with what emit last built, not with the layers of the previous list state.
     */
    private fun rebuildLoadedLayers() {
        val layers = layersOf()
        if (layers != loadedLayers) {
            loadedLayers = layers
            if (contentState.value?.filterState !is FilterState.IdleState || !isGroupEmpty()) {
                emit(buildState)
            }
        }
    }

    private fun isGroupEmpty() = filterItem == null && glitchItem == null && overlayItem == null && adjustItems.isEmpty()

    private fun emit(filterState: FilterState) {
        if (filterState is FilterState.SavedState || filterState is FilterState.SelectedState
            || filterState is FilterState.ToggledState || filterState is FilterState.FilterIndexedState
        ) {
            buildState = filterState
        }
        loadedLayers = layersOf()
        contentState.value = ImageFilterFragmentViewState(
            filterState,
            metaDataOf(filterState),
            FilterGroupViewState(filterItem, glitchItem, overlayItem, ArrayList(adjustItems))
        )
    }

    private fun metaDataOf(filterState: FilterState): FilterMetaDataModel {
        return when (filterState) {
            is FilterState.SavedState, is FilterState.BackState, is FilterState.FailedState ->
                filterItem?.filterModel?.filterMetaData
            is FilterState.SelectedState, is FilterState.ResetState, is FilterState.CompletedState ->
                glitchItem?.filterModel?.filterMetaData
            is FilterState.ToggledState, is FilterState.CancelledState, is FilterState.AppliedState ->
                overlayItem?.overlayModel?.filterMetaData
            is FilterState.FilterIndexedState -> adjustItems.getOrNull(filterState.index)?.getAdjustModel()?.filterMetaData
            is FilterState.AdjustIndexedState -> adjustItems.getOrNull(filterState.index)?.getAdjustModel()?.filterMetaData
            else -> null
        } ?: FilterMetaDataModel.empty()
    }

    override fun onCleared() {
        disposables.dispose()
        filterListViewModel.shutdown()
        glitchListViewModel.shutdown()
        overlayListPresenter.release()
        adjustListViewModel.dispose()
        filterRepository.dispose()
        super.onCleared()
    }
}
