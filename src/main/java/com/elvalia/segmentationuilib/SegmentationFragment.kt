/*
 * Builds the editor's view models, links each controller panel to the canvas, then loads and
 * processes the photo named in the arguments. Arguments come from newInstance, and a missing deep
 * link or tab config falls back to a default. Rx subscriptions are collected in disposables and
 * cleared with the view, while LiveData observers follow viewLifecycleOwner. Saving renders and
 * writes off the main thread and then reports the path to the host activity.
 */
package com.elvalia.segmentationuilib

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.background.selection2.CustomBackgroundItemViewState
import app.res2.InitialViewState
import app.res2.LoadingViewState
import app.res2.Resource
import app.res2.SaveViewState
import app.res2.SegmentationViewModel
import app.res2.ToolbarTitleViewState
import app.segmentation.background.selection.BackgroundSelectionViewModel
import app.segmentation.background.selection.BackgroundViewModelFactory
import app.segmentation.databinding.SegmentationLayoutBinding
import app.segmentation.saver.BitmapSaveResult
import app.segmentation.saver.BitmapSaver
import app.segmentation.segmentationuilib.R
import app.ui.util2.DeepLinkSegmentationTypeKt
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.segmentationuilib.util.onboarding.OnBoardType
import com.elvalia.segmentationuilib.views.background.selection.ImageBackgroundSelectionView
import com.elvalia.segmentationuilib.views.blur.ImageBlurControllerView
import com.elvalia.segmentationuilib.views.motion.ImageMotionControllerView
import com.elvalia.segmentationuilib.views.spiral.selection.RalleRixSelectionView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import rallerix.RalleRixViewModel
import segmentation.onboarding.OnBoardPreferences
import rallerix.RalleRixViewModelFactory

/**
 * The segmentation editor: the photo on the canvas (SegmentationView), the tab controller with the
 * spiral, background, motion and blur panels, the gesture onboarding and saving. The host gets the
 * saved path through [SegmentationFragmentListener].
 */
class SegmentationFragment : Fragment() {

    /**
     * The host activity implements this interface; listener() only casts the activity, so a host
     * without it gets no callbacks.
     */
    interface SegmentationFragmentListener {
        fun onSegmentationSaved(savePath: String)
        fun onSegmentationCancelled()
    }

    /**
     * Set in onCreateView; reading it earlier throws because the property is lateinit.
     */
    lateinit var binding: SegmentationLayoutBinding
        private set

    private lateinit var segmentationViewModel: SegmentationViewModel
    private lateinit var spiralViewModel: RalleRixViewModel
    private lateinit var backgroundViewModel: BackgroundSelectionViewModel

    /**
     * Holds the subscriptions from setupCanvas and save. clear disposes them but leaves the
     * container usable, so a recreated view can add new ones.
     */
    private val disposables = CompositeDisposable()

    /**
     * Read from the arguments on every access, and requireArguments throws if the fragment has
     * none. A missing entry gives empty deep link data.
     */
    private val deepLinkData: DeepLinkResult.SegmentationDeepLinkData
        get() = requireArguments().getParcelable(KEY_DEEP_LINK) ?: DeepLinkResult.SegmentationDeepLinkData()

    /**
     * The nullable cast turns a missing entry into null, which then falls back to the default
     * config.
     */
    private val tabConfig: SegmentationTabConfig
        get() = requireArguments().getSerializable(KEY_TAB_CONFIG) as SegmentationTabConfig?
            ?: SegmentationTabConfig.companion.getDefault()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_segmentation, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val app = requireActivity().application
        segmentationViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(app))
            .get(SegmentationViewModel::class.java)
        // The spiral and background view models share the segmentation view model's processor, so
        // they must be created after it.
        val runner = segmentationViewModel.processor
        spiralViewModel = ViewModelProvider(this, RalleRixViewModelFactory(runner, deepLinkData, app))
            .get(RalleRixViewModel::class.java)
        backgroundViewModel = ViewModelProvider(this, BackgroundViewModelFactory(runner, deepLinkData, app))
            .get(BackgroundSelectionViewModel::class.java)

        setupToolbar()
        setupCanvas()
        setupController()
        setupSpiral()
        setupBackground()
        setupMotionAndBlur()

        // The ads config sets the banner and toolbar states.
        segmentationViewModel.setAdsConfig(segmentationViewModel.adsConfig)

        // A missing KEY_MAX_SIZE reads as 0, which means no size limit. A null path gives a null
        // bitmap, and that null is passed on unchanged.
        val bitmap = loadBitmap(requireArguments().getString(KEY_IMAGE_PATH), requireArguments().getInt(KEY_MAX_SIZE, 0))
        binding.segmentationView.setBitmap(bitmap)
        binding.segmentationView.applyDeepLinkData(deepLinkData)
        // Processing starts only after the canvas has the bitmap and the deep link state.
        segmentationViewModel.processBitmap(bitmap)
    }

    private fun setupToolbar() {
        segmentationViewModel.toolbarLiveData.observe(viewLifecycleOwner) { binding.setThemeState(it) }
        segmentationViewModel.resultLiveData.observe(viewLifecycleOwner) { binding.setBannerState(it) }
        // Back cancels through the host, and the settings container saves.
        binding.backButton.setOnClickListener { listener()?.onSegmentationCancelled() }
        binding.settingsContainer.setOnClickListener { save() }
    }

    private fun setupCanvas() {
        // Each processor result updates the progress state, paired with the current segmentation
        // type.
        disposables.add(
            segmentationViewModel.processor.getResults()
                .subscribe { result ->
                    binding.setProgressState(LoadingViewState(result, segmentationViewModel.segmentationType))
                }
        )
        // The first touch on the canvas ends the gesture hint (the hint view marks it done).
        disposables.add(
            binding.segmentationView.getTouchingObservable().subscribe { state ->
                if (state == SegmentationViewTouchingState.TOUCH) {
                    // Only the TOUCH state hides the hint; other touching states leave it as it
                    // is.
                    binding.onboardingView.visibility = View.GONE
                }
            }
        )
        // A saturation change made on the canvas is mirrored in the background panel so the two
        // stay in step.
        binding.segmentationView.backgroundSaturationChangeListener = { saturation ->
            backgroundSelectionView().setBackgroundSaturation(saturation)
        }
    }

    private fun setupController() {
        val controller = binding.controllerView
        // The first tab comes from the deep link's tab value.
        val initialType = DeepLinkSegmentationTypeKt.toSegmentationType(deepLinkData.tab)
        // The listener is set before the initial tab, so any change callback the controller makes
        // during setup reaches onSegmentationTypeChanged.
        controller.currentSegmentationTypeChangeListener = { type -> onSegmentationTypeChanged(type) }
        controller.setupInitialSegmentationTab(initialType)
        controller.setInitialViewState(InitialViewState(tabConfig, initialType))
        // Applies the pending binding values now instead of at the next frame.
        binding.executePendingBindings()
    }

    private fun onSegmentationTypeChanged(type: SegmentationType) {
        segmentationViewModel.setSegmentationType(type)
        binding.segmentationView.setCurrentSegmentationType(type)
        binding.setTextState(ToolbarTitleViewState(type))
        // The gesture hint shows for the tabs that have one until the first touch on it.
        when (type) {
            SegmentationType.BACKGROUND -> showOnboarding(OnBoardType.BACKGROUND)
            SegmentationType.MOTION -> showOnboarding(OnBoardType.MOTION)
            else -> binding.onboardingView.visibility = View.GONE
        }
    }

    private fun showOnboarding(type: OnBoardType) {
        // Resets the animation before any check, so a hint from the previous tab does not carry
        // on.
        binding.onboardingView.resetAnimation()
        // Once OnBoardPreferences marks a type as onboarded, its hint stays hidden.
        if (OnBoardPreferences(requireContext()).isOnboarded(type)) {
            binding.onboardingView.visibility = View.GONE
            return
        }
        binding.onboardingView.visibility = View.VISIBLE
        binding.onboardingView.selectOnBoardType(type)
    }

    private fun setupSpiral() {
        // The !! throws if the controller layout has no such view; the same applies to the other
        // panel lookups.
        val spiralView = binding.controllerView.findViewById<RalleRixSelectionView>(R.id.spiralSelectionView)!!
        spiralViewModel.spiralState.observe(viewLifecycleOwner) { spiralView.updateSpiralViewState(it) }
        spiralViewModel.categoryState.observe(viewLifecycleOwner) { spiralView.setCategoryViewState(it) }
        spiralViewModel.changeState.observe(viewLifecycleOwner) { state ->
            spiralView.updateSelectedItem(state)
            // Picking a spiral item tells the segmentation view model which shape is chosen and
            // whether it is premium.
            segmentationViewModel.selectItem(spiralViewModel.selectedShapeId, state.isPremium)
        }
        spiralViewModel.itemSelectedState.observe(viewLifecycleOwner) { event ->
            binding.segmentationView.setShapeLoadResult(event.spiralItemViewState.getShapeLoadResult())
        }
        spiralViewModel.hueState.observe(viewLifecycleOwner) { binding.segmentationView.setShapeColorFilter(it.hue) }
        spiralView.addItemClickedListener { position, itemViewState ->
            spiralViewModel.selectItem(position, itemViewState, false)
        }
        spiralView.hueProgressListener = { spiralViewModel.onHueChanged(it) }
        spiralView.spiralSaturationProgressListener = { binding.segmentationView.setShapeSaturation(it) }
    }

    private fun setupBackground() {
        val backgroundView = backgroundSelectionView()
        backgroundViewModel.getBackgroundViewStateLiveData().observe(viewLifecycleOwner) {
            backgroundView.onBackgroundViewStateChanged(it)
        }
        backgroundViewModel.getCategoryViewStateLiveData().observe(viewLifecycleOwner) {
            backgroundView.setCategoryViewState(it)
        }
        backgroundViewModel.getSelectionChangedEventLiveData().observe(viewLifecycleOwner) { event ->
            backgroundView.onSelectedBackgroundItemChanged(event)
            segmentationViewModel.selectItem(backgroundViewModel.getSelectedBackgroundId(), event.isPremium)
        }
        backgroundViewModel.getSelectedItemEventLiveData().observe(viewLifecycleOwner) { holder ->
            binding.segmentationView.setBackgroundLoadResult(holder.backgroundItemViewState.backgroundLoadResult)
        }
        backgroundView.addItemClickedListener { position, itemViewState ->
            backgroundViewModel.selectItem(position, itemViewState)
            // A custom item opens the image picker after it is selected; the chosen image comes
            // back in onActivityResult.
            if (itemViewState is CustomBackgroundItemViewState) {
                pickCustomBackground()
            }
        }
        backgroundView.backgroundSaturationProgressListener = { binding.segmentationView.applySaturation(it) }
    }

    private fun setupMotionAndBlur() {
        val motionView = binding.controllerView.findViewById<ImageMotionControllerView>(R.id.motionControllerView)!!
        motionView.densityProgressListener = { binding.segmentationView.setLayerCount(it) }
        motionView.alphaProgressListener = { binding.segmentationView.setActiveLayer(it) }
        val blurView = binding.controllerView.findViewById<ImageBlurControllerView>(R.id.blurControllerView)!!
        blurView.blurProgressListener = { binding.segmentationView.updateBlurLevel(it, false) }
    }

    private fun pickCustomBackground() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        // If no app can handle the picker intent, nothing happens.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivityForResult(intent, REQUEST_CUSTOM_BACKGROUND)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == REQUEST_CUSTOM_BACKGROUND && resultCode == Activity.RESULT_OK && uri != null) {
            // The image is decoded at full size with no sampling. use closes the stream, and a
            // null stream or a failed decode leaves the background unchanged.
            val bitmap = requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            if (bitmap != null) {
                backgroundViewModel.applyCustomBitmap(bitmap)
            }
        }
    }

    /**
     * Renders the composition at image size, writes it (PNG for a transparent background, JPG
     * otherwise) and hands the path to the host.
     */
    fun save() {
        // The render and write run on an io thread because of subscribeOn, and the results are
        // handled on the main thread. Every emitted resource updates the save state, but only a
        // success with a path goes to the host.
        val segmentationView = binding.segmentationView
        val saver = BitmapSaver(requireContext())
        disposables.add(
            segmentationView.getResultBitmapObservable()
                .flatMapObservable<Resource<BitmapSaveResult>> { resource ->
                    saver.saveBitmapAsync(resource.data, segmentationView.getSavingFileExtension())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { resource ->
                    binding.setVisibilityState(SaveViewState(resource))
                    val path = resource.data?.path
                    if (resource.isSuccess && path != null) {
                        listener()?.onSegmentationSaved(path)
                    }
                }
        )
    }

    private fun backgroundSelectionView(): ImageBackgroundSelectionView =
        binding.controllerView.findViewById<ImageBackgroundSelectionView>(R.id.backgroundSelectionView)!!

    /**
     * Returns null when the activity does not implement the interface or the fragment is not
     * attached.
     */
    private fun listener(): SegmentationFragmentListener? = activity as? SegmentationFragmentListener

    override fun onDestroyView() {
        // The subscriptions are cleared before the view is torn down, so no callback touches a
        // destroyed binding.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        const val KEY_IMAGE_PATH = "selectedImagePath"
        const val KEY_MAX_SIZE = "MAX_SIZE"
        const val KEY_DEEP_LINK = "deepLinkData"
        const val KEY_TAB_CONFIG = "tabConfig"
        /**
         * The request code for the custom background picker, checked in onActivityResult.
         */
        private const val REQUEST_CUSTOM_BACKGROUND = 301

        fun newInstance(
            imagePath: String?,
            maxSize: Int,
            deepLinkData: DeepLinkResult.SegmentationDeepLinkData?,
            tabConfig: SegmentationTabConfig
        ): SegmentationFragment {
            return SegmentationFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_IMAGE_PATH, imagePath)
                    putInt(KEY_MAX_SIZE, maxSize)
                    putParcelable(KEY_DEEP_LINK, deepLinkData)
                    putSerializable(KEY_TAB_CONFIG, tabConfig)
                }
            }
        }

        /**
         * Decodes the photo, halving it while its longer side is above maxSize (0 for no limit).
         */
        fun loadBitmap(path: String?, maxSize: Int): Bitmap? {
            if (path == null) return null
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            var sampleSize = 1
            // The sample size doubles until the longer side fits. For example, 4000x3000 with a
            // maxSize of 1024 checks 4000, then 2000, then 1000, giving 4 and a bitmap of about
            // 1000x750. The result is always a power of two.
            while (maxSize > 0 && maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > maxSize) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options().apply {
                inSampleSize = sampleSize
                // The bitmap is decoded as mutable so the canvas code can change it.
                inMutable = true
            }
            return BitmapFactory.decodeFile(path, options)
        }
    }
}
