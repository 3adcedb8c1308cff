/*
 * Hosts a photo editor screen where the user picks a drip overlay, a background and stickers on a
 * segmented bitmap, then saves the rendered result. Arguments set by newInstance are read in
 * onCreate, views and listeners are wired in onCreateView and onViewCreated, and the three view
 * models are built and observed in onActivityCreated. The DripViewModel's repository is shared
 * with the drip and background view models, so all three work on the same segmentation results.
 * Selections in either list are reported back to the DripViewModel, and saving renders the overlay
 * with the stickers, writes the image and returns the saved path through resultCallback.
 */
package com.elvalia.imagedriplib

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ext.ViewExtensionsKt
import app.drip.DripFragmentResultData
import app.drip.DripResource
import app.drip.DripSaveViewState
import app.drip.DripViewModel
import app.drip.SegmentationLoadingViewState
import app.drip.save.ImageSaver
import app.drip.save.SaveResult
import media.scan.MediaScanner
import app.drip.background.DripBackgroundViewModel
import app.drip.background.DripViewModelFactory
import background.list.BackgroundListItemInfo
import app.drip.viewmodel.ZenlaNiaViewModel
import app.drip.viewmodel.ZenlaNiaViewModelFactory
import drip.events.DripEvents
import app.drip.state.DripSelection
import app.drip.binding.ViewBindingFactory.viewBinding
import ui.util.DisposableExtKt.dispose
import app.drip.util.screenWidth
import app.drip.util.toDripType
import com.elvalia.adlib.AdBanner
import com.elvalia.adlib.AdInterstitial
import com.elvalia.canvastext.DecorateView
import com.elvalia.deeplinklib.model.DeepLinkResult
import databinding.EditorLayoutBinding
import com.elvalia.imagedriplib.view.background.selection.ImageBackgroundSelectionView
import com.elvalia.imagedriplib.view.drip.colorpicker.ColorPickerRecyclerView
import com.elvalia.imagedriplib.view.drip.selection.ZenlaNiaSelectionView
import com.elvalia.imagedriplib.util.onboarding.OnBoardType
import com.elvalia.imagedriplib.view.main.model.Origin
import com.elvalia.sticker.StickerView
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.math.abs
import kotlin.random.Random
import app.analytics2.EventLogger
import net.elvalia.stickerkeyboardlib.StickerKeyboard

/**
 * Callers create it through newInstance and set bitmap and the callbacks before the view is
 * created, because onViewCreated and onActivityCreated read them.
 */
class ZenlaNiaEditFragment : Fragment() {

    private val binding: EditorLayoutBinding by viewBinding<ZenlaNiaEditFragment, EditorLayoutBinding>(R.layout.fragment_drip_edit)

    /**
     * Holds view-bound subscriptions; it is cleared in onDestroyView and disposed in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so a new save can cancel only the save still running.
     */
    private var saveDisposable: Disposable? = null

    /**
     * Set at the end of onActivityCreated; until then a save click reports an error instead of
     * saving.
     */
    private var bitmapSaver: ImageSaver? = null

    /**
     * Replaced in onCreate from the arguments; it picks the starting segmentation tab and feeds
     * both item view models.
     */
    private var deepLinkData = DeepLinkResult.DripDeepLinkData()

    /**
     * May be replaced by updateAdsConfig before the view models exist, in which case
     * initializeViewModels forwards the stored value.
     */
    private var adsConfig = DripAdsConfig()

    private var config = DripSegmentationTabConfig.companion.defaultConfig()

    /**
     * Runs the delayed back-key listener changes; its pending callbacks are dropped in onDestroy.
     */
    private val handler = Handler()

    //ads
    private var bannerAd: AdBanner? = null

    private lateinit var zenlaNiaViewModel: ZenlaNiaViewModel
    private lateinit var imageBackgroundViewModel: DripBackgroundViewModel

    /**
     * Source image for editing; loadBitmap treats null or recycled as an error, and it is passed
     * back unchanged in the result data.
     */
    var bitmap: Bitmap? = null

    private var editViewModel: DripViewModel? = null

    /**
     * Receives the source bitmap and the saved file path after a successful save.
     */
    var resultCallback: ((DripFragmentResultData) -> Unit)? = null
    var retryCallback: (() -> Unit)? = null
    var errorCallback: ((Throwable?) -> Unit)? = null
    var uriCallback: ((String) -> Unit)? = null

    /**
     * Posted with the same 300 ms delay as installBackKeyListener, so a hide followed quickly by a
     * show runs the two changes in the order they were posted.
     */
    private fun removeBackKeyListener() {
        handler.postDelayed({
            binding.root.setOnKeyListener(null)
        }, 300)
    }

    /**
     * The listener fires only while the root has focus, which onCreateView requests. It consumes
     * BACK on key-down only when a panel is selected, collapsing it; every other key or state
     * returns false so the activity handles it.
     */
    private fun installBackKeyListener() {
        handler.postDelayed({
            binding.root.setOnKeyListener { _, keyCode, event ->
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            if (binding.dripControllerView.isPanelSelected) {
                                binding.dripControllerView.toggleSelection()
                                true
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    }
                    else -> false
                }
            }
        }, 300)
    }

    /**
     * Forwards list taps to the background view model; the third argument is false here and in the
     * drip selection listener.
     */
    private fun initializeBackgroundSelectionView() {
        binding.dripControllerView.findViewById<ImageBackgroundSelectionView>(R.id.backgroundSelectionView)!!.apply {
            addItemClickedListener { position, itemViewState ->
                imageBackgroundViewModel.selectBackground(position, itemViewState, false)
            }
        }
    }

    /**
     * Applies the view model's background style to the list items; it must run after
     * initializeViewModels.
     */
    private fun updateBackgroundConfiguration() {
        binding.dripControllerView.findViewById<ImageBackgroundSelectionView>(R.id.backgroundSelectionView)!!.apply {
            setItemViewConfiguration(imageBackgroundViewModel.backgroundStyle)
        }
    }

    /**
     * Wires drip list taps to the drip view model and routes picked colors straight to the overlay
     * view.
     */
    private fun initializeDripOverlaySelectionView() {

        binding.dripControllerView.findViewById<ZenlaNiaSelectionView>(R.id.zenlaNiaSelectionView)!!.apply {
            addItemClickedListener { position, itemViewState ->
                zenlaNiaViewModel.selectItem(position, itemViewState, false)
            }
        }

        binding.dripControllerView.findViewById<ColorPickerRecyclerView>(R.id.colorPickerRecyclerView)!!.onColorChanged = {
            binding.overlayView.setSelectedColor(it)
        }
    }

    /**
     * Applies the drip view model's default item configuration to the list; it must run after
     * initializeViewModels.
     */
    private fun updateDripConfiguration() {
        binding.dripControllerView.findViewById<ZenlaNiaSelectionView>(R.id.zenlaNiaSelectionView)!!.apply {
            setItemViewConfiguration(zenlaNiaViewModel.defaultItemConfiguration)
        }
    }

    private fun initializeStickerViewListener() {
        binding.stickerViewContainer.setOnHierarchyChangeListener(object :
            ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewRemoved(parent: View?, child: View?) {

            }

            // Example: sticker width 400 and screenWidth 1080 give difToLeft -340, difToRight 340,
            // rndRange 680, so rndNo falls in -340..340 and the sticker is shifted by that much
            // horizontally and 150 px upward.
            override fun onChildViewAdded(parent: View?, child: View?) {
                // Only DecorateView children are placed; other children are left where they are.
                val decorateView = child as? DecorateView ?: return
                if (child is StickerView) {
                    // Places a new sticker at a random horizontal offset, slightly above center.
                    val pureStickerBitmap = child.stickerBitmap?.width ?: return
                    val difToLeft = (pureStickerBitmap - screenWidth) / 2
                    val difToRight = (screenWidth - pureStickerBitmap) / 2
                    val rndRange = abs(difToRight - difToLeft)
                    val rndNo = difToLeft + Random.nextInt(rndRange + 1)
                    val data = decorateView.getData()
                    data.canvasMatrix.postTranslate(rndNo.toFloat(), -150f)
                }
            }
        })
    }

    /**
     * Connects the controller view's tab and sticker-keyboard events to this fragment.
     */
    private fun initializeTabListeners() {
        binding.dripControllerView.apply {

            // A new tab updates the segmentation type in both the edit view model and the overlay
            // and stops the onboarding gesture; an interstitial is only considered when tabItem is
            // true.
            segmentationTypeSelectedListener = { dripType, tabItem ->
                editViewModel?.segmentationType = dripType
                binding.overlayView.setCurrentSegmentationType(dripType)
                binding.onboardingGestureView.stopGesture()
                if (tabItem) {
                    showInterstitial()
                }
            }

            // Reselecting a tab only refreshes the overlay; the view model, onboarding gesture and
            // ads are left as they are.
            segmentationTypeReselectedListener = { dripType, tabItem ->
                binding.overlayView.setCurrentSegmentationType(dripType)
            }

            // The keyboard is shown only when hosted by an AppCompatActivity; its callback
            // collapses an open panel so the two don't overlap.
            onStickerKeyboardShowRequested = {
                val activity = activity
                if (activity is AppCompatActivity) {
                    StickerKeyboard.showKeyboardInFragment(
                        this@ZenlaNiaEditFragment,
                        binding.stickerViewContainer,
                        R.id.stickerKeyboardContainer
                    ) {
                        if (binding.dripControllerView.isPanelSelected) {
                            binding.dripControllerView.toggleSelection()
                        }
                    }
                }
            }

            onStickerKeyboardHideRequested = {
                val activity = activity
                if (activity is AppCompatActivity) {
                    StickerKeyboard.hideKeyboardInFragment(this@ZenlaNiaEditFragment)
                }
            }
        }
    }

    /**
     * Returns early with no activity. The DripViewModel is scoped to this fragment through the
     * Android factory; its segmentation type is taken from the deep-link tab and it receives the
     * current ads config.
     */
    private fun initializeViewModels() {

        val nonNullActivity = activity ?: return

        val directlyViewModelInstance = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(nonNullActivity.application)
        ).get(DripViewModel::class.java)

        directlyViewModelInstance.segmentationType = deepLinkData.tab.toDripType()

        directlyViewModelInstance.updateAdsConfig(adsConfig)

        editViewModel = directlyViewModelInstance

        // segmentation reference.
        val segmentationRunner = directlyViewModelInstance.repository

        // drip view model
        val zenlaNiaViewModelFactory = ZenlaNiaViewModelFactory(
            segmentationRunner,
            deepLinkData,
            nonNullActivity.application
        )

        // Both factories receive the same repository and deep-link data, so drip and background
        // options use one shared segmentation run.
        zenlaNiaViewModel =
            ViewModelProvider(this, zenlaNiaViewModelFactory).get(ZenlaNiaViewModel::class.java)

        // background view model
        val imageBackgroundViewModelFactory = DripViewModelFactory(
            segmentationRunner,
            deepLinkData,
            nonNullActivity.application
        )

        imageBackgroundViewModel = ViewModelProvider(
            this, imageBackgroundViewModelFactory
        ).get(DripBackgroundViewModel::class.java)

    }

    /**
     * The banner is created only when the view model allows it; a later updateAdsConfig can hide
     * it but does not create it.
     */
    private fun initializeBannerAd() {
        if (editViewModel?.shouldShowBanner() == true) {
            activity?.let { activity ->
                bannerAd = AdBanner(activity as AppCompatActivity, R.id.bannerAd)
            }
        }
    }

    /**
     * Hands the bitmap to the edit view model, which presumably starts segmentation; a missing or
     * recycled bitmap goes to errorCallback instead.
     */
    private fun loadBitmap() {
        val nonNullBitmap = bitmap
        if (nonNullBitmap == null || nonNullBitmap.isRecycled) {
            errorCallback?.invoke(IllegalArgumentException("Given bitmap is null!!"))
        } else {
            editViewModel?.saveBitmap(nonNullBitmap)
        }
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again with the next view.
     */
    private fun observeBackgroundViewModel() {

        // background view model
        imageBackgroundViewModel.viewStateLiveData.observe(viewLifecycleOwner, {
            binding.dripControllerView.findViewById<ImageBackgroundSelectionView>(R.id.backgroundSelectionView)!!.apply {
                bindBackgroundViewState(it)
            }
        })

        imageBackgroundViewModel.categoryViewStateLiveData.observe(viewLifecycleOwner, {
            binding.dripControllerView.findViewById<ImageBackgroundSelectionView>(R.id.backgroundSelectionView)!!.apply {
                bindCategoryViewState(it)
            }
        })

        imageBackgroundViewModel.selectionLiveData.observe(viewLifecycleOwner, {
            binding.dripControllerView.findViewById<ImageBackgroundSelectionView>(R.id.backgroundSelectionView)!!.apply {
                bindSelectedItem(it)
            }

            // The second argument is true when either the background or the drip selection has
            // changed, so picking one keeps the other's change status.
            editViewModel?.selectItem(
                it.selectedBackgroundId,
                imageBackgroundViewModel.isSelectionChanged || zenlaNiaViewModel.isSelectionChanged
            )
            onBackgroundSelected(it)
        })

        // A newly applied background clears the color panel and reaches the overlay. Onboarding is
        // switched to the background gesture only when the item has an origin other than NONE.
        imageBackgroundViewModel.newItemLiveData.observe(viewLifecycleOwner, { newItem ->
            val itemViewState = newItem.backgroundItemViewState

            binding.dripControllerView.clearColorPanel()

            binding.overlayView.setBackgroundLoadResult(itemViewState.backgroundLoadResult)
            if (itemViewState.backgroundDataModel.origin != Origin.NONE) {
                binding.onboardingGestureView.setOnboardType(OnBoardType.DRIP_BACKGROUND)
            }

            val color = itemViewState.backgroundDataModel.background.backgroundColor

            // Backgrounds without their own color allow color picking and bring back the previous
            // tab; a colored background disables picking and jumps to the drip color tab.
            if (color.isNullOrEmpty()) {
                binding.dripControllerView.setColorPickingEnabled(true)
                binding.dripControllerView.restoreTabState()
            } else {
                binding.dripControllerView.setColorPickingEnabled(false)
                binding.dripControllerView.selectDripColorTab()
            }
        })
    }

    /**
     * Mirrors observeBackgroundViewModel for drip overlays: list state, selection reporting with
     * analytics, and applying the chosen drip to the overlay.
     */
    private fun observeDripViewModel() {
        zenlaNiaViewModel.run {
            viewStateLiveData.observe(viewLifecycleOwner, {
                binding.dripControllerView.findViewById<ZenlaNiaSelectionView>(R.id.zenlaNiaSelectionView)!!.apply {
                    updateDripViewState(it)
                }
            })

            selectionLiveData.observe(viewLifecycleOwner, {
                binding.dripControllerView.findViewById<ZenlaNiaSelectionView>(R.id.zenlaNiaSelectionView)!!.apply {
                    onSelectedItemChanged(it)
                }

                editViewModel?.selectItem(
                    it.selectedDripId,
                    imageBackgroundViewModel.isSelectionChanged || zenlaNiaViewModel.isSelectionChanged
                )
                onDripSelected(it)
            })

            // Applies the drip load result to the overlay, and switches onboarding to the overlay
            // gesture only for items whose origin is not NONE.
            navigationLiveData.observe(viewLifecycleOwner, {
                binding.overlayView.setDripLoadResult(it.dripItemViewState.getDripLoadResult())

                if (it.dripItemViewState.dripDataModel.origin != Origin.NONE) {
                    binding.onboardingGestureView.setOnboardType(OnBoardType.DRIP_OVERLAY)
                }
            })
        }
    }

    /**
     * Requires editViewModel to be set, which initializeViewModels does before this runs.
     */
    private fun observeEditViewModel() {
        editViewModel!!.run {

            adsViewState.observe(viewLifecycleOwner, {
                binding.setActionState(it)
                binding.executePendingBindings()
            })

            selectionState.observe(viewLifecycleOwner, {
                binding.setToolbarViewState(it)
                binding.executePendingBindings()
            })

            // Segmentation results are subscribed on the io scheduler and delivered on the main
            // thread, where each one is wrapped with the segmentation type current at delivery
            // time.
            disposables.add(repository.results
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.setStateHandler(SegmentationLoadingViewState(it, editViewModel?.segmentationType))
                    binding.executePendingBindings()
                })
        }
    }

    /**
     * On save clicked.
     */

    private fun onSaveClicked() {

        // Analytics are logged before the saver check, so a failed save still records the click.
        logSelectedItems()

        // Cancels a save that is still running, so only the latest click can deliver a result.
        if (saveDisposable != null && !saveDisposable!!.isDisposed) {
            saveDisposable?.dispose()
        }

        val bitmapSaverValue = bitmapSaver

        if (bitmapSaverValue == null) {
            errorCallback?.invoke(RuntimeException("Bitmap saver can not be initialized"))
            return
        }

        // Shows a loading save state and the bottom layout until the save finishes.
        binding.setStickerHandler(DripSaveViewState(DripResource.FACTORY.createLoading(null)))
        binding.executePendingBindings()
        ViewExtensionsKt.visible(binding.layoutBottom)

        // Only StickerView children of the container are rendered with the overlay; other children
        // are skipped. The rendered bitmap is passed to BitmapSaveMapper, which writes it or turns
        // a failed render into an error.
        saveDisposable = binding.overlayView
            .renderSingle((0 until binding.stickerViewContainer.childCount)
                .map { index -> binding.stickerViewContainer.getChildAt(index) }
                .filter { view -> view is StickerView }
                .map { view -> view as StickerView }
                .toList()
            ).toObservable()
            .flatMap(BitmapSaveMapper(bitmapSaverValue))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { resource ->

                binding.setStickerHandler(DripSaveViewState(resource))
                binding.executePendingBindings()

                // Loading resources leave the bottom layout visible; only success or error hide
                // it.
                if (resource.isSuccess) {

                    ViewExtensionsKt.gone(binding.layoutBottom)

                    activity?.let {
                        // Registers the new file with the media scanner; a success resource is
                        // expected to carry a saved path.
                        MediaScanner(it.applicationContext, File(resource.data!!.savedPath!!))
                    }

                    resultCallback?.invoke(DripFragmentResultData(bitmap, resource.data?.savedPath))
                } else if (resource.isError) {
                    ViewExtensionsKt.gone(binding.layoutBottom)
                    errorCallback?.invoke(resource.error)
                }
            })
    }

    /**
     * Logs the chosen background id, or a fixed placeholder when the selected index is out of
     * range or the id is missing.
     */
    private fun onBackgroundSelected(itemInfo: BackgroundListItemInfo) {
        val id = itemInfo.viewState.backgroundItems.getOrNull(itemInfo.selectedIndex)?.backgroundDataModel?.background?.backgroundId
        EventLogger.instance.log(DripEvents.dripBackgroundClickedEvent(id ?: "Unknown Background Id"))
    }

    /**
     * Same as onBackgroundSelected but for the drip list.
     */
    private fun onDripSelected(selection: DripSelection) {
        val id = selection.viewState.viewStateList.getOrNull(selection.selectedIndex)?.dripDataModel?.drip?.dripId
        EventLogger.instance.log(DripEvents.dripClickedEvent(id ?: "Unknown Drip Id"))
    }

    /**
     * Reads each list's current selection and logs save events for both; when a list has no
     * selection state, index 0 is used and the id falls back to a placeholder.
     */
    private fun logSelectedItems() {
        val zenlaNiaSelectedIndex =
            binding.dripControllerView.findViewById<ZenlaNiaSelectionView>(R.id.zenlaNiaSelectionView)!!.getSelectedItemViewState()?.selectedIndex ?: 0
        val zenlaNiaSelection =
            binding.dripControllerView.findViewById<ZenlaNiaSelectionView>(R.id.zenlaNiaSelectionView)!!.getSelectedItemViewState()

        val dripId = zenlaNiaSelection?.viewState?.viewStateList?.getOrNull(zenlaNiaSelectedIndex)
            ?.dripDataModel?.drip?.dripId
        EventLogger.instance.log(DripEvents.dripSaveClickedEvent(dripId ?: "Unknown Drip Id"))

        val backgroundSelectedIndex =
            binding.dripControllerView.findViewById<ImageBackgroundSelectionView>(R.id.backgroundSelectionView)!!.getSelectedItemViewState()?.selectedIndex ?: 0
        val backgroundSelection =
            binding.dripControllerView.findViewById<ImageBackgroundSelectionView>(R.id.backgroundSelectionView)!!.getSelectedItemViewState()

        val backgroundId = backgroundSelection?.viewState?.backgroundItems?.getOrNull(backgroundSelectedIndex)
            ?.backgroundDataModel?.background?.backgroundId
        EventLogger.instance.log(DripEvents.dripBackgroundSaveClickedEvent(backgroundId ?: "Unknown Background Id"))
    }

    /**
     * Shows an interstitial only when the view model allows it and the fragment is still attached
     * to an activity.
     */
    private fun showInterstitial() {
        if (editViewModel?.shouldShowInterstitial() == true) {
            activity?.run {
                AdInterstitial.show(this, editViewModel!!.interstitialValue)
            }
        }
    }

    /**
     * Update ads configuration.
     */

    fun updateAdsConfig(dripAdsConfig: DripAdsConfig) {
        // Stored first so that view models created later still receive this config.
        adsConfig = dripAdsConfig
        editViewModel?.updateAdsConfig(dripAdsConfig)

        // Only hides the banner; turning showBanner back on does not create or show one here.
        if (!dripAdsConfig.showBanner) {
            bannerAd?.hideAd()
        }
    }

    /**
     * The order matters: view models must exist before the list configurations and observers use
     * them. bitmapSaver is created last, after the bitmap has been handed to the view model.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initializeViewModels()
        updateDripConfiguration()
        updateBackgroundConfiguration()

        observeDripViewModel()
        observeBackgroundViewModel()
        observeEditViewModel()

        // init bitmap
        loadBitmap()

        //init banner ad
        initializeBannerAd()

        activity?.let {
            bitmapSaver = ImageSaver(it.applicationContext)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        deepLinkData = arguments?.getParcelable(KEY_BUNDLE_TYPE) ?: DeepLinkResult.DripDeepLinkData()
        // The cast requires arguments containing a tab config, which newInstance always puts in.
        config = arguments?.getSerializable(KEY_BUNDLE_TAB_CONFIG) as DripSegmentationTabConfig
        adsConfig = arguments?.getParcelable(KEY_BUNDLE_ADS_CONFIG) ?: DripAdsConfig()
    }

    /**
     * Only listeners are registered here; view model observers are added later in
     * onActivityCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initializeTabListeners()
        initializeDripOverlaySelectionView()
        initializeBackgroundSelectionView()
        initializeStickerViewListener()

        // The root must be focusable and focused for the back-key listener to receive BACK.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        installBackKeyListener()

        return binding.root
    }

    override fun onDestroyView() {
        // View-bound subscriptions are added again when the view is recreated.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Any remaining subscriptions are disposed when the fragment is destroyed.
        dispose(disposables)
        dispose(saveDisposable)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * While hidden the back listener is removed; when shown again it is reinstalled and the
     * previous drip and background overlay is cleared.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden) {
            removeBackKeyListener()
        } else {
            installBackKeyListener()

            // Cleares last drip/background overlay.
            binding.dripControllerView.clearOverlayAndBackground()
        }
    }

    /**
     * Sets default save and segmentation states, applies the deep-link tab config, and shows the
     * source bitmap before any view model exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setStickerHandler(DripSaveViewState(null))
        binding.setStateHandler(SegmentationLoadingViewState.FACTORY.createDefault())

        binding.dripControllerView.setupInitialState(deepLinkData, config)
        binding.overlayView.setImageBitmap(bitmap)

        // Touching the overlay shows the segmentation panel and going idle hides it; other touch
        // states are ignored.
        disposables.add(binding.overlayView.getTouchingObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
            when (it) {
                DripViewTouchingState.TOUCH -> {
                    binding.dripControllerView.showSegmentationPanel()
                }
                DripViewTouchingState.IDLE -> {
                    binding.dripControllerView.hideSegmentationPanel()
                }
                else -> {
                    //no op.
                }
            }
        })

        binding.layoutRight.setOnClickListener {
            onSaveClicked()
        }

        binding.imageViewCancel.setOnClickListener {
            retryCallback?.invoke()
        }

        // Sends the toolbar's selected item id, or an empty string when there is no toolbar state.
        binding.layoutCenter.setOnClickListener {
            val itemId = binding.toolbarViewState?.selectedItemId ?: ""
            uriCallback?.invoke(itemId)
        }
    }

    /**
     * Bitmap save mapper.
     */
    private class BitmapSaveMapper(private val imageSaver: ImageSaver) :
        Function<DripResource<Bitmap>, ObservableSource<DripResource<SaveResult>>> {

        /**
         * A successful render is saved asynchronously; any other resource becomes a single error
         * resource with an empty SaveResult and the render's error, so the save chain always
         * completes with one outcome.
         */
        override fun apply(dripBitmapDataResource: DripResource<Bitmap>): ObservableSource<DripResource<SaveResult>> {
            return if (dripBitmapDataResource.isSuccess) {
                imageSaver.saveBitmapAsync(dripBitmapDataResource.data!!)
            } else {
                Observable.just(
                    DripResource.FACTORY.createError(
                        SaveResult.empty(),
                        dripBitmapDataResource.error!!
                    )
                )
            }
        }
    }

    /**
     * Holds the argument keys shared by newInstance and onCreate.
     */
    companion object Factory {

        private const val KEY_BUNDLE_TYPE = "KEY_BUNDLE_TYPE"
        private const val KEY_BUNDLE_TAB_CONFIG = "KEY_BUNDLE_TAB_CONFIG"
        private const val KEY_BUNDLE_ADS_CONFIG = "KEY_BUNDLE_ADS_CONFIG"

        /**
         * New Instance + Data
         */

        fun newInstance(
            dripDeepLinkData: DeepLinkResult.DripDeepLinkData,
            dripTabConfig: DripSegmentationTabConfig,
            adsConfig: DripAdsConfig
        ): ZenlaNiaEditFragment {
            val zenlaNiaFragment = ZenlaNiaEditFragment()
            // All three values are stored under the keys that onCreate reads back, so a fragment
            // recreated by the system gets the same configuration.
            val bundle = Bundle()
            bundle.putParcelable(KEY_BUNDLE_TYPE, dripDeepLinkData)
            bundle.putParcelable(KEY_BUNDLE_ADS_CONFIG, adsConfig)
            bundle.putSerializable(KEY_BUNDLE_TAB_CONFIG, dripTabConfig)
            zenlaNiaFragment.arguments = bundle
            return zenlaNiaFragment
        }
    }
}
