/*
 * Shows a source bitmap with a live GPU filter preview, lets the user stack filters, glitches,
 * overlays and adjustments, and saves the filtered result. The host passes the bitmap and
 * callbacks through setters, and passes configuration through the arguments bundle that
 * newInstance builds. Controller-view and seek-bar events go to the view model. Its LiveData
 * streams then drive the GPU filter, the seek bar, the controller lists and the data-binding
 * variables. Saving runs BitmapSaver on the IO scheduler and reports through onSaveResult or
 * onError. setBitmap must run before onActivityCreated, because the thumbnail is handed to the
 * view model there.
 */
package com.elvalia.imagefilterlib

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.save.BitmapSaver
import app.imagefilter.viewmodel.ImageFilterFragmentViewModel
import app.imagefilter.viewmodel.ImageFilterViewModelInitialData
import analytics.filter.FilterAnalytics
import com.elvalia.adlib.AdBanner
import app.filter.binding.FilterLayoutBinding
import app.filter.state.FilterFragmentResultData
import app.filter.state.FilterItemsBuilder
import app.filter.state.FilterSaveViewState
import app.filter.state.FilterState
import app.filter.state.ImageFilterFragmentViewState
import app.filter.state.Resource
import e.i.u.x.fragment.FragmentBindingKt.viewBinding
import e.i.u.x.util.DisposableKt.dispose
import e.i.u.x.util.ViewVisibilityKt.makeInvisible
import e.i.u.x.util.ViewVisibilityKt.makeVisible
import e.i.u.x.listener.NoOpSeekBarListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ImageFilterFragment : Fragment() {

    /**
     * All view access goes through this delegate, which inflates fragment_image_filter, so views
     * are reachable only while the fragment has a view.
     */
    private val binding by viewBinding<ImageFilterFragment, FilterLayoutBinding>(R.layout.fragment_image_filter)

    /**
     * The full-size source. It is rendered, shown unfiltered for comparison, and passed to the
     * saver; only setBitmap assigns it.
     */
    private var bitmap: Bitmap? = null
    /**
     * A square center crop of bitmap, at most THUMBNAIL_SIZE pixels per side, given to the view
     * model as its initial data.
     */
    private var thumbnail: Bitmap? = null

    /**
     * Receives the current controller filter id as a string when layoutMiddle is clicked.
     */
    private var onNameSelected: ((String) -> Unit)? = null

    private var onSaveResult: ((FilterFragmentResultData) -> Unit)? = null

    /**
     * Both are invoked from click and save handlers; a null callback makes that action a no-op.
     */
    private var onBackPressed: (() -> Unit)? = null
    private var onError: ((Throwable) -> Unit)? = null

    /**
     * Created only when the view model says ads should show; updateAdsConfig destroys it when ads
     * are turned off.
     */
    private var adBanner: AdBanner? = null

    /**
     * Both are lateinit and assigned in onActivityCreated, so any call that reaches them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var imageFilterFragmentViewModel: ImageFilterFragmentViewModel
    private lateinit var gpuImageFilterController: FilterItemsBuilder

    /**
     * Holds the running save subscription so a new save or onDestroy can dispose it.
     */
    private var saveDisposable: Disposable? = null

    /**
     * Takes a centered square of side min(width, height) and scales it down so a side is at most
     * THUMBNAIL_SIZE, never up. For a 400x300 bitmap the square is 300, the translation is (-50,
     * 0), the scale is 150/300 = 0.5, and the result is 150x150. A null input gives a null
     * thumbnail.
     */
    private fun createThumbnail(bitmap: Bitmap?): Bitmap? {
        bitmap ?: return null

        val croppedWidth = bitmap.width
        val croppedHeight = bitmap.height

        val resizeScale = Math.min(croppedWidth, croppedHeight)
        val matrix = Matrix()
        // The translation is set first and the scale is applied after it, so the offset is in
        // source pixels and shifts the center of the longer side onto the square.
        matrix.setTranslate(
            (resizeScale - croppedWidth) / 2.0f,
            (resizeScale - croppedHeight) / 2.0f
        )
        val scaleSize = THUMBNAIL_SIZE.toFloat()
        val sx = scaleSize / resizeScale

        // Clamping to 1 keeps small images at their own size. An 80x80 square gives sx = 1.875,
        // which is clamped to 1, so the thumbnail stays 80x80.
        matrix.postScale(Math.min(1.0f, sx), Math.min(1.0f, sx))

        // Matches the canvas to the scaled square so the drawn image fills it exactly.
        val thumbnailSize = Math.min(resizeScale, THUMBNAIL_SIZE.toInt())
        val thumbnailBitmap =
            Bitmap.createBitmap(thumbnailSize, thumbnailSize, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(thumbnailBitmap)
        canvas.drawBitmap(bitmap, matrix, null)
        return thumbnailBitmap
    }

    ////////////////////////////////////////////////////////////////////////////
    // ARGUMENT METHODS
    ////////////////////////////////////////////////////////////////////////////

    fun setOnNameSelected(onNameSelected: ((String) -> Unit)?) {
        this.onNameSelected = onNameSelected
    }

    fun setOnSaveResult(onSaveResult: ((FilterFragmentResultData) -> Unit)?) {
        this.onSaveResult = onSaveResult
    }

    /**
     * Both fields update together. Calls after onActivityCreated change neither the view model's
     * thumbnail nor the image views.
     */
    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        this.thumbnail = createThumbnail(bitmap)
    }

    fun setOnBackPressed(onBackPressed: (() -> Unit)?) {
        this.onBackPressed = onBackPressed
    }

    fun setOnError(onError: ((Throwable) -> Unit)?) {
        this.onError = onError
    }

    /**
     * Falls back to the default config when there are no arguments or the key is absent.
     */
    private fun getFilterTabConfig(): FilterTabConfig {
        return arguments?.getParcelable<FilterTabConfig>(BUNDLE_KEY_FILTER_TAB_CONFIG)
            ?: FilterTabConfig.Companion().createDefault()
    }

    /**
     * May return null; the value is forwarded to the view model unchanged.
     */
    private fun getAdsConfig(): FilterAdsConfig? {
        return arguments?.getParcelable<FilterAdsConfig>(BUNDLE_KEY_ADS_CONFIG)
    }

    private fun getPresetFilterConfig(): PresetFilterConfig {
        return arguments?.getParcelable<PresetFilterConfig>(
            BUNDLE_KEY_PRESET_FILTER_CONFIG
        ) ?: PresetFilterConfig()
    }

    ////////////////////////////////////////////////////////////////////////////
    // LIFECYCLE
    ////////////////////////////////////////////////////////////////////////////

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only registers a one-shot layout listener; the margins are computed once filterImageView
        // has been measured.
        layoutImageView()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Turns each content view state into a GPU filter in applyFilter; the application context
        // keeps it from holding the activity.
        gpuImageFilterController = FilterItemsBuilder(requireContext().applicationContext)

        // fetch view model
        imageFilterFragmentViewModel =
            ViewModelProviders.of(this).get(ImageFilterFragmentViewModel::class.java)

        //init view model
        val imageFilterViewModelInitialData = ImageFilterViewModelInitialData(thumbnail)
        // The view model is initialized before its ads and tab configs are set and before any
        // LiveData is observed.
        imageFilterFragmentViewModel.initialize(imageFilterViewModelInitialData, getPresetFilterConfig())
        imageFilterFragmentViewModel.setFilterAdsConfig(getAdsConfig())
        imageFilterFragmentViewModel.setFilterTabConfig(getFilterTabConfig())

        //set initial image to image view
        binding.filterImageView.setImage(bitmap)
        // The same unfiltered bitmap sits under the filtered view and becomes visible only while
        // the diff view or top layout is pressed.
        binding.originalImageView.setImageBitmap(bitmap)

        //contents view model
        imageFilterFragmentViewModel.contentStateLiveData.observe(viewLifecycleOwner) { imageFilterFragmentViewState ->
            applyFilter(imageFilterFragmentViewState)
            // Ads become visible or hidden according to whether the current state is expanded.
            imageFilterFragmentViewModel.setAdsVisible(imageFilterFragmentViewState.isExpanded)
            logSelectedState(imageFilterFragmentViewState)
            updateSeekBar(imageFilterFragmentViewState)
            updateSeekBarVisibility(imageFilterFragmentViewState.filterState)
            binding.toolbarViewModel = imageFilterFragmentViewState
            // Forces the binding to apply now instead of on the next frame, so the toolbar
            // reflects this state before the next emission.
            binding.executePendingBindings()
        }

        //ad view model
        imageFilterFragmentViewModel.adsConfigLiveData.observe(viewLifecycleOwner) { adsConfig ->
            binding.setFilterViewModel(adsConfig)
            binding.executePendingBindings()
        }

        imageFilterFragmentViewModel.adsVisibilityLiveData.observe(viewLifecycleOwner) { adsVisibility ->
            binding.setPageViewModel(adsVisibility)
            binding.executePendingBindings()
        }

        //filters view model
        imageFilterFragmentViewModel.filterItemStateLiveData.observe(viewLifecycleOwner) { filterListViewState ->
            binding.filterControllerView.setFilterListViewState(filterListViewState)
            binding.executePendingBindings()
        }

        //glitch view model
        imageFilterFragmentViewModel.glitchItemStateLiveData.observe(viewLifecycleOwner) { glitchListViewState ->
            binding.filterControllerView.setGlitchListViewState(glitchListViewState)
            binding.executePendingBindings()
        }

        //overlay view model
        imageFilterFragmentViewModel.overlayItemStateLiveData.observe(viewLifecycleOwner) { overlayItemViewStateList ->
            binding.filterControllerView.setOverlayItemViewStateList(
                overlayItemViewStateList
            )
            binding.executePendingBindings()
        }

        //adjust view model
        imageFilterFragmentViewModel.adjustItemStateLiveData.observe(viewLifecycleOwner) { adjustListViewState ->
            binding.filterControllerView.setAdjustListViewState(adjustListViewState)
            binding.executePendingBindings()
        }

        // Must follow view model initialization, because the banner decision comes from
        // shouldShowAds.
        initAdBanner()

        // With no activity the saver stays null, and saveImage then reports an error instead of
        // saving.
        activity?.let {
            bitmapSaver = BitmapSaver(it.applicationContext)
        }
    }

    private fun initAdBanner() {
        if (imageFilterFragmentViewModel.shouldShowAds()) {
            activity?.let {
                // The cast requires the host activity to be an AppCompatActivity, or it throws
                // ClassCastException.
                adBanner = AdBanner(it as AppCompatActivity, R.id.bannerAd)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null resource marks the save action as idle before any save starts.
        binding.setActionViewModel(FilterSaveViewState(null))

        //filter controller
        binding.filterControllerView.setFilterTabsConfig(getFilterTabConfig())

        binding.filterControllerView.apply {
            // Switching tabs releases the view model's items and resets its content state, so the
            // next content state reflects the new tab.
            setOnTabChangedListener {
                imageFilterFragmentViewModel.releaseItems()
                imageFilterFragmentViewModel.resetContentState()
            }

            //overlay operations
            setOnOverlaySelectedListener { imageFilterFragmentViewModel.addOverlayItemViewState(it) }
            setOnOverlayReselectedListener { imageFilterFragmentViewModel.updateOverlayItemViewState(it) }
            // For overlays, filters and glitches, selecting adds an item state, reselecting
            // updates it and a value change removes it. Adjust items below only add and update.
            setOnOverlayValueChangedListener { imageFilterFragmentViewModel.removeOverlayItemViewState(it) }
            setOnOverlayNoneSelectedListener { imageFilterFragmentViewModel.clearOverlayItems() }

            //filter operations
            setOnFilterSelectedListener { imageFilterFragmentViewModel.addFilterItemViewState(it) }
            setOnFilterReselectedListener { imageFilterFragmentViewModel.updateFilterItemViewState(it) }
            setOnFilterValueChangedListener { imageFilterFragmentViewModel.removeFilterItemViewState(it) }
            setOnFilterNoneSelectedListener { imageFilterFragmentViewModel.clearFilterItems() }

            //glitch operations
            setOnGlitchSelectedListener { imageFilterFragmentViewModel.addGlitchItemViewState(it) }
            setOnGlitchReselectedListener { imageFilterFragmentViewModel.updateGlitchItemViewState(it) }
            setOnGlitchValueChangedListener { imageFilterFragmentViewModel.removeGlitchItemViewState(it) }
            setOnGlitchNoneSelectedListener { imageFilterFragmentViewModel.clearGlitchItems() }

            //adjust operations
            setOnAdjustSelectedListener { imageFilterFragmentViewModel.addAdjustItemViewState(it) }
            setOnAdjustValueChangedListener { imageFilterFragmentViewModel.updateAdjustItemViewState(it) }
        }

        //seekbar
        binding.seekBar.setOnSeekBarChangeListener(object : NoOpSeekBarListener() {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // The indicator is moved only once a content state has been bound, because it
                // needs that state's direction.
                binding.toolbarViewModel?.let {
                    binding.seekBarIndicator.updateIndicator(
                        seekBar,
                        progress,
                        it.imageFilterMetaData.direction
                    )
                }
                // Only drags by the user change the filter value and re-render. Programmatic
                // progress set by updateSeekBar moves only the indicator.
                if (fromUser) {
                    binding.filterControllerView.updateCurrentFilterValue(progress.toFloat())
                    binding.filterImageView.requestRender()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                super.onStartTrackingTouch(seekBar)
                // The indicator is visible only between the start and the end of a drag.
                binding.seekBarIndicator.showIndicator()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                super.onStopTrackingTouch(seekBar)
                binding.seekBarIndicator.hideIndicator()
            }
        })

        //diff image view
        binding.diffImageView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> makeVisible(binding.originalImageView)
                MotionEvent.ACTION_UP -> makeInvisible(binding.originalImageView)
                else -> {
                }
            }

            return@setOnTouchListener true

        }

        //toolbar operations
        binding.layoutTop.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> makeVisible(binding.originalImageView)
                MotionEvent.ACTION_UP -> makeInvisible(binding.originalImageView)
            }

            return@setOnTouchListener true
        }

        binding.layoutBottom.setOnClickListener {
            saveImage()
        }

        binding.cancelButton.setOnClickListener {
            onBackPressed?.invoke()
        }

        binding.layoutMiddle.setOnClickListener {
            // Reports the id of the controller's current selection and logs its name as an applied
            // pro filter.
            onNameSelected?.invoke(binding.filterControllerView.getCurrentSelectedFilterId().toString())
            FilterAnalytics.instance.logProFilterApplied(binding.filterControllerView.getCurrentSelectedFilterName())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposing here keeps a late save result from touching a destroyed fragment's binding or
        // callbacks.
        dispose(saveDisposable)
        super.onDestroy()
    }

    ////////////////////////////////////////////////////////////////////////////
    // UTILS
    ////////////////////////////////////////////////////////////////////////////

    private var bitmapSaver: BitmapSaver? = null

    /**
     * Cancels any earlier save, logs the combined filter name, shows the loading state, then saves
     * the source bitmap with the current filter group. Each emitted resource is bound to the
     * action view state.
     */
    private fun saveImage() {
        // Only the newest save may deliver results; an unfinished earlier one is cancelled.
        saveDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        if (bitmapSaver == null) {
            onError?.invoke(RuntimeException("Bitmap saver can not be initialized"))
            return
        }


        FilterAnalytics.instance.logFilterSaved(
            binding.filterControllerView.getSelectedFiltersCombinedName()
        )

        binding.setActionViewModel(FilterSaveViewState(Resource.Companion().loading(null)))
        binding.executePendingBindings()

        // Relies on a content state having been bound, since toolbarViewModel is null until the
        // first content emission and !! would throw.
        saveDisposable = bitmapSaver?.saveFilteredBitmap(
            bitmap,
            binding.toolbarViewModel!!.filterGroupViewState
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                binding.setActionViewModel(FilterSaveViewState(it))
                binding.executePendingBindings()

                // On success, the saved bitmap, its path and the preset config rebuilt from the
                // view model go to the host together; bitmap and path must be non-null.
                if (it.isSuccess) {
                    onSaveResult?.invoke(
                        FilterFragmentResultData(
                            it.data!!.bitmap!!,
                            it.data.savedPath!!,
                            imageFilterFragmentViewModel.buildPresetFilterConfig()
                        )
                    )
                } else if (it.isError) {
                    onError?.invoke(it.error)
                }
            }
    }

    /**
     * When the builder returns null, the previously set filter stays on the image view.
     */
    private fun applyFilter(imageFilterFragmentViewState: ImageFilterFragmentViewState) {
        val filter = gpuImageFilterController.createItems(imageFilterFragmentViewState)

        if (filter != null) {
            binding.filterImageView.setFilter(filter)
        }
    }

    /**
     * Logs a selection only for enabled toggled, saved or selected states; other states and
     * disabled ones are not logged.
     */
    private fun logSelectedState(imageFilterFragmentViewState: ImageFilterFragmentViewState) {
        val state = imageFilterFragmentViewState.filterState
        if (state is FilterState.ToggledState && state.enabled
            || state is FilterState.SavedState && state.enabled
            || state is FilterState.SelectedState && state.enabled
        ) {
            FilterAnalytics.instance.logFilterSelected(imageFilterFragmentViewState.filterName)
        }
    }

    /**
     * Maps the state to a visibility. States matching no branch, such as a FilterIndexedState with
     * changed false, give null and leave the seek bar as it is.
     */
    private fun updateSeekBarVisibility(state: FilterState) {
        when {
            state is FilterState.SavedState && state.enabled -> View.GONE
            state is FilterState.SelectedState && state.enabled -> View.GONE
            state is FilterState.ToggledState && state.enabled -> View.GONE

            state is FilterState.FilterIndexedState && state.changed -> View.VISIBLE
            state is FilterState.AdjustIndexedState && state.changed -> View.VISIBLE
            state is FilterState.BackState -> View.VISIBLE
            state is FilterState.ResetState -> View.VISIBLE
            state is FilterState.CancelledState -> View.VISIBLE
            state is FilterState.IdleState -> View.GONE
            else -> null
        }?.let {
            binding.seekBar.visibility = it
        }
    }

    /**
     * Moves the progress to the state's intensity for the listed states. Adjust-indexed and idle
     * states keep the current progress. toInt truncates, so an intensity of 42.7 sets 42.
     */
    private fun updateSeekBar(imageFilterFragmentViewState: ImageFilterFragmentViewState) {
        val filterState = imageFilterFragmentViewState.filterState
        if (filterState is FilterState.ToggledState
            || filterState == FilterState.CancelledState.INSTANCE
            || filterState is FilterState.SavedState
            || filterState == FilterState.BackState.INSTANCE
            || filterState is FilterState.SelectedState
            || filterState == FilterState.ResetState.INSTANCE
            || filterState is FilterState.FilterIndexedState
        ) {
            binding.seekBar.progress = imageFilterFragmentViewState.intensity.toInt()
        }
    }

    /**
     * Fits the bitmap inside the measured view while keeping its aspect ratio, using equal margins
     * on opposite sides. In a 1080x1500 view a 2000x1000 bitmap gives widthScale 0.54 and
     * heightScale 1.5, so resize is 0.54, the image is 1080x540, the side margins are 0 and the
     * top and bottom margins are (1500-540)/2 = 480.
     */
    private fun layoutImageView() {
        binding.filterImageView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first call so the margins are computed only once and setting
                // layoutParams does not retrigger it.
                binding.filterImageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val containerWidth = binding.filterImageView.measuredWidth
                val containerHeight = binding.filterImageView.measuredHeight
                val bitmapWidth = bitmap?.width?.toFloat() ?: 0f
                val bitmapHeight = bitmap?.height?.toFloat() ?: 0f
                val containerWidthFloat = containerWidth.toFloat()
                val containerHeightFloat = containerHeight.toFloat()
                val widthScale = containerWidthFloat / bitmapWidth
                val heightScale = containerHeightFloat / bitmapHeight
                val resize = Math.min(widthScale, heightScale)
                val imageLayoutParams =
                    RelativeLayout.LayoutParams(containerWidth, containerHeight)
                imageLayoutParams.rightMargin =
                    ((containerWidthFloat - bitmapWidth * resize) / 2).toInt()
                imageLayoutParams.leftMargin =
                    ((containerWidthFloat - bitmapWidth * resize) / 2).toInt()
                imageLayoutParams.bottomMargin =
                    ((containerHeightFloat - bitmapHeight * resize) / 2).toInt()
                imageLayoutParams.topMargin =
                    ((containerHeightFloat - bitmapHeight * resize) / 2).toInt()
                binding.filterImageView.layoutParams = imageLayoutParams
                binding.filterImageView.requestLayout()
                binding.filterImageView.invalidate()
            }
        })
    }

    /**
     * Requires onActivityCreated to have run. Turning ads off destroys the banner, and turning
     * them back on does not create one here.
     */
    fun updateAdsConfig(filterAdsConfig: FilterAdsConfig) {
        imageFilterFragmentViewModel.setFilterAdsConfig(filterAdsConfig)

        if (!filterAdsConfig.isAdsEnabled()) {
            adBanner?.destroy()
        }
    }

    companion object {

        /**
         * The keys newInstance writes and the argument getters read; they must match exactly.
         */
        private const val BUNDLE_KEY_FILTER_TAB_CONFIG = "BUNDLE_KEY_FILTER_TAB_CONFIG"
        private const val BUNDLE_KEY_ADS_CONFIG = "BUNDLE_KEY_ADS_CONFIG"
        private const val BUNDLE_KEY_PRESET_FILTER_CONFIG = "BUNDLE_KEY_PRESET_FILTER_CONFIG"

        /**
         * The maximum thumbnail side in pixels.
         */
        private const val THUMBNAIL_SIZE = 150f

        /**
         * Only the three configs go into the arguments. The bitmap and callbacks must be set
         * through the setters on each instance and are not restored if the system recreates the
         * fragment.
         */
        @JvmStatic
        fun newInstance(
            filterTabConfig: FilterTabConfig,
            filterAdsConfig: FilterAdsConfig,
            presetFilterConfig: PresetFilterConfig
        ): ImageFilterFragment {
            val fragment = ImageFilterFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(BUNDLE_KEY_FILTER_TAB_CONFIG, filterTabConfig)
                putParcelable(BUNDLE_KEY_ADS_CONFIG, filterAdsConfig)
                putParcelable(BUNDLE_KEY_PRESET_FILTER_CONFIG, presetFilterConfig)
            }
            return fragment
        }
    }
}
