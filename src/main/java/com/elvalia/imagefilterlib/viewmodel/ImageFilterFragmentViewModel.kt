/*
 * Drives an image editor screen. It gets a source bitmap plus a small square thumbnail and hands
 * them to four view-state providers: filter, glitch, overlay and adjust. It turns each provider's
 * stream into LiveData that the UI observes. Control starts in initialize, which stores the saved
 * state, resolves the bitmap on a coroutine and only then calls loadViewStates. Its Rx
 * subscriptions give each provider its saved preset, and for three providers the bitmap, when that
 * provider reports Initial. Each later provider state updates the stored selection for that tab
 * and republishes one combined EditorViewState built from all four selections. onCleared tears
 * down the providers, subscriptions and file box.
 */
package com.elvalia.imagefilterlib.viewmodel

import adjuststate.AdjustLoadState
import adjustview.AdjustViewState
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bitmapsaver.BitmapSaveRequest
import bitmapsaver.BitmapSaver
import com.elvalia.android_core.bitmapsaver.ImageFileExtension
import com.elvalia.filebox.core.FileBox
import com.elvalia.filebox.core.FileBoxConfig
import com.elvalia.filebox.core.createFileBox
import com.elvalia.filterdatalib.ImageFilterDataProvider
import com.elvalia.imagefilterlib.BitmapState
import com.elvalia.imagefilterlib.EditorLoadState
import com.elvalia.imagefilterlib.EditorViewState
import com.elvalia.imagefilterlib.FilterTabConfig
import com.elvalia.imagefilterlib.ImageFilterConstants
import com.elvalia.imagefilterlib.ImageFilterFragmentSavedState
import com.elvalia.imagefilterlib.ImageFilterFragmentState
import com.elvalia.imagefilterlib.PresetFilter
import com.elvalia.imagefilterlib.PresetFilterConfig
import com.elvalia.imagefilterlib.ui.adjust.AdjustItemViewState
import com.elvalia.imagefilterlib.ui.adjust.AdjustViewStateDataProvider
import com.elvalia.imagefilterlib.ui.filter.FilterViewStateDataProvider
import com.elvalia.imagefilterlib.ui.glitch.GlitchViewStateDataProvider
import com.elvalia.imagefilterlib.ui.overlay.OverlayViewStateDataProvider
import filterstate.FilterLoadState
import filterview.FilterItemViewState
import filterview.FilterViewState
import glitchstate.GlitchLoadState
import glitchview.GlitchItemViewState
import glitchview.GlitchViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import overlaystate.OverlayLoadState
import overlayview.OverlayItemViewState
import overlayview.OverlayViewState
import rxextensions.addTo
import rxextensions.safeDispose

/**
 * Extends AndroidViewModel so the Application is at hand to build the saver, file box and
 * providers at construction time, each of which lives as long as the view model.
 */
class ImageFilterFragmentViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Holds the Rx subscriptions made in loadViewStates and saveInitialBitmapToFile, and is
     * disposed in onCleared.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Assigned at the start of initialize. loadViewStates and its subscriber callbacks read it, so
     * they must not run before initialize, or the lateinit access throws.
     */
    private lateinit var imageFilterFragmentSavedState: ImageFilterFragmentSavedState

    /**
     * Built on first access. Inside this class that happens at the first save in
     * saveInitialBitmapToFile.
     */
    val bitmapSaver by lazy {
        BitmapSaver(app)
    }

    /**
     * One file box is shared by the filter, glitch and overlay providers. It is destroyed in
     * onCleared after the subscriptions are disposed.
     */
    private val fileBox: FileBox = createFileBox(app, FileBoxConfig.createDefault())

    /**
     * Shared data source passed to all four providers and used directly by getLoadingProgress.
     */
    private val imageFilterDataProvider: ImageFilterDataProvider =
        ImageFilterDataProvider(app.applicationContext)

    private val filterProvider: FilterViewStateDataProvider =
        FilterViewStateDataProvider(app.applicationContext, imageFilterDataProvider, fileBox)

    private val glitchProvider: GlitchViewStateDataProvider =
        GlitchViewStateDataProvider(app.applicationContext, imageFilterDataProvider, fileBox)

    private val overlayProvider: OverlayViewStateDataProvider =
        OverlayViewStateDataProvider(app.applicationContext, imageFilterDataProvider, fileBox)

    private val adjustProvider: AdjustViewStateDataProvider =
        AdjustViewStateDataProvider(imageFilterDataProvider)

    /**
     * Private mutable holders. The UI reaches them only as LiveData through the matching getters
     * below.
     */
    private val filterViewStateData: MutableLiveData<FilterViewState> = MutableLiveData()

    private val glitchViewStateData: MutableLiveData<GlitchViewState> = MutableLiveData()

    private val overlayViewStateData: MutableLiveData<OverlayViewState> = MutableLiveData()

    private val adjustViewStateData: MutableLiveData<AdjustViewState> = MutableLiveData()

    /**
     * Every provider subscription writes a full EditorViewState here, so the latest event from any
     * tab replaces the previous one.
     */
    private val editorViewStateData: MutableLiveData<EditorViewState> = MutableLiveData()

    /**
     * bitmapState is the same object typed as read-only LiveData, and it is what getBitmapState
     * returns.
     */
    private val bitmapStateData: MutableLiveData<BitmapState> = MutableLiveData()
    private val bitmapState: LiveData<BitmapState> = bitmapStateData

    /**
     * Last selection per tab, copied from each provider state other than Initial in
     * loadViewStates. It holds whatever that state carries and is null before then. Read together
     * by createState and createPresetFilterConfig.
     */
    private var filterItemViewState: FilterItemViewState? = null
    private var glitchItemViewState: GlitchItemViewState? = null
    private var overlayItemViewState: OverlayItemViewState? = null
    /**
     * Replaced as a whole on each adjust Success, Loading or Reset state. It is an empty list
     * until the first of these arrives.
     */
    private var adjustItemViewStates: List<AdjustItemViewState> = ArrayList()

    private var filterTabConfig = FilterTabConfig.Default

    /**
     * Collects the current filter, glitch, overlay and adjust item states.
     */
    @Synchronized
    private fun createState(): ImageFilterFragmentState {
        // Locks on the view model instance while the four references are read, and returns a
        // snapshot of what they hold at call time. Callers in loadViewStates assign their tab
        // field first, so the snapshot already includes the new selection.
        return ImageFilterFragmentState(
            filterItemViewState = filterItemViewState,
            glitchItemViewState = glitchItemViewState,
            overlayItemViewState = overlayItemViewState,
            adjustItemViewStates = adjustItemViewStates
        )
    }

    /**
     * Seeds the editor and bitmap LiveData so observers get a value at once and
     * resetEditorLoadState's copy has a value to copy.
     */
    init {
        editorViewStateData.value = EditorViewState.createInitial()
        bitmapStateData.value = BitmapState.Initial
    }

    /**
     * Center-crops the bitmap to a square and scales it down to at most 150 px per side.
     */
    private fun resizeBitmap(origin: Bitmap?): Bitmap? {
        // A null input gives a null result. Example for 400x300: the side is 300, xOffset is -50,
        // yOffset is 0, the ratio is 0.5 and the result is 150x150. Source columns 50 to 350 land
        // on 0 to 150.
        return origin?.let { bitmap ->
            val originalWidth = bitmap.width
            val originalHeight = bitmap.height

            val newWidth = 150f
            val newHeight = 150f

            // Side of the largest square that fits in the image, centered by the offsets below.
            val scaledDimension = min(originalWidth, originalHeight)
            val cropMatrix = Matrix()
            // The offsets are zero or negative. Translating by them pushes half the excess of the
            // longer side off each edge.
            val xOffset = (scaledDimension - originalWidth).toFloat() / 2F
            val yOffset = (scaledDimension - originalHeight).toFloat() / 2F
            cropMatrix.setTranslate(xOffset, yOffset)

            // The scale is capped at 1, so small images are cropped but never enlarged. For 100x80
            // the side is 80, the ratio is 1.875, the scale is 1 and the result is 80x80.
            val scaleRatio = newWidth / scaledDimension
            val scaleX = min(1f, scaleRatio)
            val scaleY = min(1f, scaleRatio)
            cropMatrix.postScale(scaleX, scaleY)

            // The output side equals min(side, 150), matching the scaled square exactly.
            val resultWidth = min(scaledDimension, newWidth.toInt())
            val resultHeight = min(scaledDimension, newHeight.toInt())
            val resultConfig = Bitmap.Config.ARGB_8888
            val resultBitmap = Bitmap.createBitmap(resultWidth, resultHeight, resultConfig)
            val canvas = Canvas(resultBitmap)

            // postScale applies after the translation, so the offsets are in source pixels.
            // Anything outside the square falls off the canvas, and a null paint draws with
            // defaults.
            canvas.drawBitmap(bitmap, cropMatrix, null)
            return resultBitmap
        }
    }

    /**
     * Converts the current selections into a PresetFilterConfig, the same shape the Initial
     * branches of loadViewStates read back from the saved state to restore each tab. A tab with no
     * stored item yields a null preset. The adjust list maps item by item, taking each item's
     * filterId and value, and is empty if no adjust state has arrived yet.
     */
    fun createPresetFilterConfig(): PresetFilterConfig {
        return PresetFilterConfig(
            filterPresetFilter = filterItemViewState?.run {
                PresetFilter(assetFileFilter.filterId, value)
            },
            glitchPresetFilter = glitchItemViewState?.run {
                PresetFilter(assetFileGlitch.filterId, value)
            },
            overlayPresetFilter = overlayItemViewState?.run {
                PresetFilter(assetFileOverlay.filterId, value)
            },
            adjustPresetFilters = adjustItemViewStates.map {
                PresetFilter(it.adjustFilterConfig.filterId, it.value)
            }
        )
    }

    /**
     * Changes only the load state to Idle. copy keeps showTabPanel and currentState. A null value
     * would stay null through the safe call, but init always sets one.
     */
    fun resetEditorLoadState() {
        editorViewStateData.value = editorViewStateData.value?.copy(
            loadState = EditorLoadState.Idle
        )
    }

    /**
     * Loads the source bitmap and its thumbnail, then starts observing the view states.
     */
    fun initialize(
        initialBitmap: Bitmap?,
        imageFilterFragmentSavedState: ImageFilterFragmentSavedState
    ) {

        // Stored before the coroutine starts, because loadViewStates and its callbacks read this
        // field.
        this.imageFilterFragmentSavedState = imageFilterFragmentSavedState

        // viewModelScope runs on the main thread, so LiveData values are set directly here, and
        // the coroutine is cancelled with the view model. Decoding and resizing move to
        // Dispatchers.Default.
        viewModelScope.launch {

            //check initial bitmap is null or recycled, load bitmap from path
            if (initialBitmap == null || initialBitmap.isRecycled) {

                //check, bitmap path is null or not
                val bitmapPath = imageFilterFragmentSavedState.bitmapPath
                // With no path to reload from, Error is published, but the providers are still
                // started so the tabs can load. Every exit from this coroutine calls
                // loadViewStates once.
                if (bitmapPath.isNullOrEmpty()) {
                    bitmapStateData.value = BitmapState.Error
                    loadViewStates()
                    return@launch
                }

                //read bitmap from file
                val cacheBitmap = withContext(Dispatchers.Default) {
                    // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                    // decoded, which the next check handles.
                    BitmapFactory.decodeFile(imageFilterFragmentSavedState.bitmapPath)
                }

                //check bitmap is null or recycled
                if (cacheBitmap == null || cacheBitmap.isRecycled) {
                    bitmapStateData.value = BitmapState.Error
                    loadViewStates()
                    return@launch
                }

                //resize bitmap
                val resizedCacheBitmap = withContext(Dispatchers.Default) {
                    resizeBitmap(cacheBitmap)
                }

                // Set before loadViewStates so each provider's Initial branch reads this full-size
                // bitmap through getBitmapState.
                bitmapStateData.value = BitmapState.Loaded(cacheBitmap, resizedCacheBitmap)
                loadViewStates()
            } else {
                // The caller supplied a usable bitmap, so only the thumbnail is computed and the
                // original is kept as is.
                val cacheBitmap = withContext(Dispatchers.Default) {
                    resizeBitmap(initialBitmap)
                }

                bitmapStateData.value = BitmapState.Loaded(initialBitmap, cacheBitmap)
                // A successful save writes bitmapPath into the saved state, which is the path the
                // branch above reloads from on a later initialize without a usable bitmap. The
                // save runs asynchronously, and loadViewStates does not wait for it.
                saveInitialBitmapToFile(initialBitmap, imageFilterFragmentSavedState)
                loadViewStates()
            }
        }

    }

    /**
     * Subscribes to the filter, glitch, overlay and adjust view state streams
     * and publishes the matching editor view state.
     */
    private fun loadViewStates() {

        // All four subscriptions share one pattern. They publish the raw provider state, and on
        // Initial they push the saved preset into the provider. On any other state they copy the
        // selection and publish an EditorViewState. subscribeOn io moves provider work off the
        // main thread. observeOn main is required because the callbacks set LiveData.value.
        filterProvider.getViewStateFlowable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { filterViewState ->
                filterViewStateData.value = filterViewState

                when (filterViewState.loadState) {

                    // Initial is where the provider receives its input: this tab's saved preset
                    // and the bitmap currently held in bitmapState. No EditorViewState is
                    // published for it.
                    FilterLoadState.Initial -> {
                        filterProvider.setPresetFilter(imageFilterFragmentSavedState.presetFilterConfig.filterPresetFilter)
                        filterProvider.setBitmap(getBitmapState().value?.bitmap)
                    }

                    is FilterLoadState.Success -> {
                        // The selection is stored before createState so the published snapshot
                        // already contains it.
                        filterItemViewState = filterViewState.selectedItemViewState
                        editorViewStateData.value = EditorViewState(
                            loadState = EditorLoadState.FilterSuccess(
                                filter = (filterViewState.loadState as FilterLoadState.Success).applied
                            ),
                            showTabPanel = filterViewState.showTabPanel,
                            currentState = createState()
                        )
                    }

                    is FilterLoadState.Loading -> {
                        filterItemViewState = filterViewState.selectedItemViewState
                        editorViewStateData.value = EditorViewState(
                            loadState = EditorLoadState.FilterLoading,
                            showTabPanel = filterViewState.showTabPanel,
                            currentState = createState()
                        )
                    }
                    is FilterLoadState.Error -> {
                        filterItemViewState = filterViewState.selectedItemViewState
                        editorViewStateData.value = EditorViewState(
                            loadState = EditorLoadState.FilterFailure(
                                error = (filterViewState.loadState as FilterLoadState.Error).error
                            ),
                            showTabPanel = filterViewState.showTabPanel,
                            currentState = createState()
                        )
                    }

                    is FilterLoadState.Idle -> {
                        // Idle reaches the editor as FilterSuccess with filter = false, the same
                        // form as a Success whose applied flag is false.
                        filterItemViewState = filterViewState.selectedItemViewState
                        editorViewStateData.value = EditorViewState(
                            loadState = EditorLoadState.FilterSuccess(
                                filter = false
                            ),
                            showTabPanel = filterViewState.showTabPanel,
                            currentState = createState()
                        )
                    }
                }
            }.addTo(compositeDisposable)

        // Same pattern as the filter subscription: Idle maps to GlitchSuccess(false), and Loading,
        // Error and Success map to their editor counterparts.
        glitchProvider.getViewStateFlowable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { glitchViewState ->

                glitchViewStateData.value = glitchViewState

                when (glitchViewState.loadState) {
                    GlitchLoadState.Initial -> {
                        glitchProvider.setPresetFilter(imageFilterFragmentSavedState.presetFilterConfig.glitchPresetFilter)
                        glitchProvider.setBitmap(getBitmapState().value?.bitmap)
                    }

                    is GlitchLoadState.Success -> {
                        glitchItemViewState = glitchViewState.selectedItemViewState
                        editorViewStateData.value = EditorViewState(
                            loadState = EditorLoadState.GlitchSuccess(
                                glitch = (glitchViewState.loadState as GlitchLoadState.Success).applied
                            ),
                            showTabPanel = glitchViewState.showTabPanel,
                            currentState = createState()
                        )
                    }

                    is GlitchLoadState.Loading -> {
                        glitchItemViewState = glitchViewState.selectedItemViewState
                        editorViewStateData.value = EditorViewState(
                            loadState = EditorLoadState.GlitchLoading,
                            showTabPanel = glitchViewState.showTabPanel,
                            currentState = createState()
                        )
                    }

                    is GlitchLoadState.Error -> {
                        glitchItemViewState = glitchViewState.selectedItemViewState
                        editorViewStateData.value = EditorViewState(
                            loadState = EditorLoadState.GlitchFailure(
                                error = (glitchViewState.loadState as GlitchLoadState.Error).error
                            ),
                            showTabPanel = glitchViewState.showTabPanel,
                            currentState = createState()
                        )
                    }

                    is GlitchLoadState.Idle -> {
                        glitchItemViewState = glitchViewState.selectedItemViewState
                        editorViewStateData.value = EditorViewState(
                            loadState = EditorLoadState.GlitchSuccess(
                                glitch = false
                            ),
                            showTabPanel = glitchViewState.showTabPanel,
                            currentState = createState()
                        )
                    }
                }
            }.addTo(compositeDisposable)

        // Same pattern for overlays. The branches are in a different order but map the same way,
        // with Idle becoming OverlaySuccess(false).
        overlayProvider.getViewStateFlowable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { overlayViewState ->

                overlayViewStateData.value = overlayViewState

                when (overlayViewState.loadState) {
                    is OverlayLoadState.Idle -> {
                        overlayItemViewState = overlayViewState.selectedItemViewState

                        editorViewStateData.value = EditorViewState(
                            loadState = EditorLoadState.OverlaySuccess(
                                overlay = false
                            ),
                            showTabPanel = overlayViewState.showTabPanel,
                            currentState = createState()
                        )
                    }

                    OverlayLoadState.Initial -> {
                        overlayProvider.setPresetFilter(imageFilterFragmentSavedState.presetFilterConfig.overlayPresetFilter)
                        overlayProvider.setBitmap(getBitmapState().value?.bitmap)
                    }

                    is OverlayLoadState.Loading -> {
                        overlayItemViewState = overlayViewState.selectedItemViewState

                        editorViewStateData.value = EditorViewState(
                            loadState = EditorLoadState.OverlayLoading,
                            showTabPanel = overlayViewState.showTabPanel,
                            currentState = createState()
                        )
                    }

                    is OverlayLoadState.Error -> {
                        overlayItemViewState = overlayViewState.selectedItemViewState

                        editorViewStateData.value = EditorViewState(
                            loadState = EditorLoadState.OverlayFailure(
                                error = (overlayViewState.loadState as OverlayLoadState.Error).error
                            ),
                            showTabPanel = overlayViewState.showTabPanel,
                            currentState = createState()
                        )
                    }

                    is OverlayLoadState.Success -> {
                        overlayItemViewState = overlayViewState.selectedItemViewState

                        editorViewStateData.value = EditorViewState(
                            loadState = EditorLoadState.OverlaySuccess(
                                overlay = (overlayViewState.loadState as OverlayLoadState.Success).applied
                            ),
                            showTabPanel = overlayViewState.showTabPanel,
                            currentState = createState()
                        )
                    }
                }
            }.addTo(compositeDisposable)

        // Adjust differs in several ways. Its Initial branch passes only the saved list of adjust
        // presets and no bitmap. It stores a whole list instead of one selection. Its Loading and
        // Success states carry the changed item and its value into the editor state.
        adjustProvider.getViewStateFlowable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { adjustViewState ->

                adjustViewStateData.value = adjustViewState

                when (adjustViewState.loadState) {
                    AdjustLoadState.Initial -> {
                        adjustProvider.setPresetFilters(imageFilterFragmentSavedState.presetFilterConfig.adjustPresetFilters)
                    }

                    is AdjustLoadState.Success -> {
                        adjustItemViewStates = adjustViewState.adjustItemViewStates

                        editorViewStateData.value = EditorViewState(
                            loadState = EditorLoadState.AdjustSuccess(
                                viewStateItem = (adjustViewState.loadState as AdjustLoadState.Success).viewStateItem,
                                value = (adjustViewState.loadState as AdjustLoadState.Success).value
                            ),
                            showTabPanel = adjustViewState.showTabPanel,
                            currentState = createState()
                        )
                    }

                    is AdjustLoadState.Loading -> {
                        adjustItemViewStates = adjustViewState.adjustItemViewStates

                        editorViewStateData.value = EditorViewState(
                            loadState = EditorLoadState.AdjustLoading(
                                viewStateItem = (adjustViewState.loadState as AdjustLoadState.Loading).viewStateItem,
                                value = (adjustViewState.loadState as AdjustLoadState.Loading).value
                            ),
                            showTabPanel = adjustViewState.showTabPanel,
                            currentState = createState()
                        )
                    }

                    is AdjustLoadState.Reset -> {
                        // A Reset is published as AdjustSuccess for the reset item with value
                        // false.
                        adjustItemViewStates = adjustViewState.adjustItemViewStates

                        editorViewStateData.value = EditorViewState(
                            loadState = EditorLoadState.AdjustSuccess(
                                viewStateItem = (adjustViewState.loadState as AdjustLoadState.Reset).viewStateItem,
                                value = false
                            ),
                            showTabPanel = adjustViewState.showTabPanel,
                            currentState = createState()
                        )
                    }
                }
            }.addTo(compositeDisposable)
    }

    /**
     * Saves the initial bitmap to a file and stores its path in the saved state.
     */
    private fun saveInitialBitmapToFile(
        initialBitmap: Bitmap?,
        imageFilterFragmentSavedState: ImageFilterFragmentSavedState
    ) {

        // Saves as JPG in the directory given by ImageFilterConstants. Only a successful result
        // changes bitmapPath, and errors leave it as it was. Disposing the composite in onCleared
        // drops the callback if the save is still pending.
        bitmapSaver.saveBitmap(
            bitmapSaveRequest = BitmapSaveRequest(
                bitmap = initialBitmap,
                bitmapSaveOptions = ImageFilterConstants.directory,
                imageFileExtension = ImageFileExtension.JPG
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bitmapSaveResult ->
                if (bitmapSaveResult.isSuccess()) {
                    // This mutates the same saved-state object that initialize stored, so the new
                    // path is visible through that shared reference.
                    imageFilterFragmentSavedState.bitmapPath = bitmapSaveResult.data?.savedPath
                }
            }, {
                // no op
            }).addTo(compositeDisposable)

    }

    /**
     * Select and update calls only forward to a provider. The outcome comes back through that
     * provider's stream into the loadViewStates subscriptions, which update the stored selection
     * and the editor state.
     */
    fun selectAdjustItem(adjustItemViewState: AdjustItemViewState) {
        adjustProvider.selectItem(adjustItemViewState)
    }

    fun selectFilterItem(filterItemViewState: FilterItemViewState) {
        filterProvider.selectItem(filterItemViewState)
    }

    fun selectGlitchItem(glitchItemViewState: GlitchItemViewState) {
        glitchProvider.selectItem(glitchItemViewState)
    }

    fun selectOverlayItem(overlayItemViewState: OverlayItemViewState) {
        overlayProvider.selectItem(overlayItemViewState)
    }

    fun setFilterTabConfig(filterTabConfig: FilterTabConfig) {
        this.filterTabConfig = filterTabConfig
    }

    fun updateAdjustItem(adjustItemViewState: AdjustItemViewState) {
        adjustProvider.updateItem(adjustItemViewState)
    }

    fun updateFilterItem(filterItemViewState: FilterItemViewState) {
        filterProvider.updateItem(filterItemViewState)
    }

    fun updateGlitchItem(glitchItemViewState: GlitchItemViewState) {
        glitchProvider.updateItem(glitchItemViewState)
    }

    fun updateOverlayItem(overlayItemViewState: OverlayItemViewState) {
        overlayProvider.updateItem(overlayItemViewState)
    }

    /**
     * Each getter returns a mutable holder typed as LiveData, so callers can observe it but not
     * set values.
     */
    fun getFilterViewState(): LiveData<FilterViewState> {
        return filterViewStateData
    }

    fun getGlitchViewState(): LiveData<GlitchViewState> {
        return glitchViewStateData
    }

    fun getOverlayViewState(): LiveData<OverlayViewState> {
        return overlayViewStateData
    }

    fun getAdjustViewState(): LiveData<AdjustViewState> {
        return adjustViewStateData
    }

    fun getEditorViewState(): LiveData<EditorViewState> {
        return editorViewStateData
    }

    fun getBitmapState(): LiveData<BitmapState> {
        return bitmapState
    }

    /**
     * Providers are destroyed first, then the data provider they were built with. The
     * subscriptions are disposed and the file box destroyed before super.onCleared.
     */
    override fun onCleared() {
        filterProvider.destroy()
        glitchProvider.destroy()
        overlayProvider.destroy()
        adjustProvider.destroy()

        imageFilterDataProvider.destroy()

        compositeDisposable.safeDispose()
        fileBox.destroy()
        super.onCleared()
    }

    /**
     * Progress comes straight from the shared data provider as a coroutine Flow, not as LiveData.
     */
    fun getLoadingProgress(): Flow<Int> {
        return imageFilterDataProvider.getLoadingProgress()
    }

    /**
     * Pause and resume are per tab and forwarded unchanged. Only the filter, glitch and overlay
     * providers have such a pair.
     */
    fun pauseFilter() {
        filterProvider.pause()
    }

    fun resumeFilter() {
        filterProvider.resume()
    }

    fun pauseGlitch() {
        glitchProvider.pause()
    }

    fun resumeGlitch() {
        glitchProvider.resume()
    }

    fun pauseOverlay() {
        overlayProvider.pause()
    }

    fun resumeOverlay() {
        overlayProvider.resume()
    }

}
