/*
 * Shows a chosen image with a list of selectable effects, applies a downloaded effect at an
 * adjustable intensity, and saves the blended result. The host passes bitmaps through setBitmaps
 * and sets the callback properties. The view model then drives the list, slider, toolbar and
 * download state through LiveData observed in onActivityCreated. An unlocked item click asks the
 * view model to process the bitmap; a Started state opens a download dialog and a Ready state
 * decodes the cached file into the effect layer. Saving runs BitmapSaver on the io scheduler and
 * reports on the main thread, while clicking the selected item again stacks a child
 * ImageFilterFragment that the Back key pops.
 */
package com.elvalia.magiclib.ui.magic

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.elvalia.adlib.AdBanner
import com.elvalia.adlib.AdNativeDialog
import com.elvalia.imagefilterlib.FilterAdsConfig
import com.elvalia.imagefilterlib.FilterTab
import com.elvalia.imagefilterlib.FilterTabConfig
import com.elvalia.imagefilterlib.ImageFilterFragment
import com.elvalia.magiclib.ui.download.ImageDownloadDialogFragment

import app.lib.magic.R
import app.ui.binding.MagicScreenBinding
import app.magic.toolbar.MagicFragmentResultData
import app.magic.toolbar.MagicFragmentViewState
import app.magic.toolbar.MagicListAdapter
import app.magic.toolbar.MagicSaveViewState
import app.magic.toolbar.MagicAdsViewState
import app.magic.toolbar.ToolbarViewState
import app.magic.analytics.MagicSaveTracker
import app.magic.analytics.MagicSelectTracker
import app.imaging.ImageOrientationFixer
import app.ads.AdHelper
import magic.cache.state.MagicState
import magic.viewmodel.MagicViewModel
import magic.viewmodel.NativeAdViewModel
import save.result.BitmapSaver
import save.result.SaveResult
import media.scan.MediaScanner
import ui.seekbar.EmptySeekBarListener
import com.app.common.bindingadapter.delegate.FragmentBindingKt.fragmentViewBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

internal class MagicImageFragment : Fragment() {

    /**
     * View binding inflated from fragment_magic_image by a delegate; every view access in this
     * class goes through it.
     */
    private val binding: MagicScreenBinding by fragmentViewBinding<MagicScreenBinding>(R.layout.fragment_magic_image)

    /**
     * Both view models are assigned only in onActivityCreated, so calling updateAdsConfig or any
     * click handler before then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MagicViewModel
    private lateinit var nativeAdViewModel: NativeAdViewModel

    /**
     * Holds the running save subscription; saveImage disposes any earlier one before starting, and
     * onDestroyView disposes it so no save result is delivered after the view is gone.
     */
    private var saveDisposable: Disposable? = null
    /**
     * Created in onActivityCreated only when an application context is available; while it is
     * null, saveImage reports an error instead of saving.
     */
    private var bitmapSaver: BitmapSaver? = null

    /**
     * selectedBitmap is pushed into magicView once in onViewCreated, while bitmap is the source
     * handed to processBitmap and processSelected.
     */
    private var selectedBitmap: Bitmap? = null
    private var bitmap: Bitmap? = null

    var onFilterResult: ((magicFragmentResultData: MagicFragmentResultData) -> Unit)? = null
    var onBackPressed: (() -> Unit)? = null

    var onError: ((throwable: Throwable) -> Unit)? = null

    var onSaveClick: (() -> Unit)? = null

    var onNameSelected: ((name: String) -> Unit)? = null

    private val magicListAdapter = MagicListAdapter()
    private val imageOrientationFixer = ImageOrientationFixer()

    /**
     * True only while the adjust container currently holds an ImageFilterFragment; the Back key
     * handler uses it to decide whether to consume the key.
     */
    private val isAdjustFragmentVisible: Boolean
        get() = childFragmentManager.findFragmentById(
            R.id.adjustFragmentContainer
        ) is ImageFilterFragment

    private var adBanner: AdBanner? = null

    /**
     * The banner is created only when the view model allows ads, but the native ad dialog is
     * registered either way; callers reach this only for users who are not ad-free.
     */
    private fun initAds() {
        if (viewModel.shouldShowAds()) activity?.let {
            adBanner = AdBanner(
                it as AppCompatActivity,
                R.id.bannerAd
            )
        }

        nativeAdViewModel.setNativeAd(AdNativeDialog((requireActivity() as AppCompatActivity), -1))
    }

    /**
     * Decodes the cached effect file with orientation correction on the calling thread, which is
     * the main thread when reached from the LiveData observer.
     */
    private fun showEffectBitmap(magicStateReady: MagicState.Ready) {
        val bitmap = imageOrientationFixer.decodeOrientedBitmap(magicStateReady.magicCachedFilePath)
        binding.magicView.setEffectBitmap(bitmap)
    }

    /**
     * Cancels a pending save, then saves the current composite asynchronously and routes success
     * to onFilterResult and failure to onError.
     */
    private fun saveImage() {

        saveDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }

        if (bitmapSaver == null) {
            onError?.invoke(RuntimeException("Bitmap saver can not be initialized"))
            return
        }

        // The result bitmap is captured once, so the same instance is both written to disk and
        // returned in the result data.
        val bitmap = binding.magicView.getResultBitmap()

        saveDisposable = bitmapSaver?.saveBitmapAsync(bitmap)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { saveResult: SaveResult? ->

                binding.setIntensityState(MagicSaveViewState(saveResult))
                // Applies the new save state to the views now rather than on the next frame.
                binding.executePendingBindings()

                when (saveResult) {
                    is SaveResult.SaveSuccess -> {

                        val imagePath = saveResult.imageSavePath

                        activity?.applicationContext?.let { context ->
                            MediaScanner(context, File(imagePath))
                        }

                        val presetFilterName = viewModel.getPresetFilterConfig()

                        val magicFragmentResultData = MagicFragmentResultData(
                            bitmap,
                            imagePath,
                            presetFilterName
                        )
                        onFilterResult?.invoke(magicFragmentResultData)
                    }

                    is SaveResult.SaveFailure -> {
                        onError?.invoke(saveResult.error)
                    }
                }
            }
    }

    /**
     * Must be called before the view is created for selectedBitmap to be shown, since
     * onViewCreated reads it only once.
     */
    fun setBitmaps(selectedBitmap: Bitmap?, bitmap: Bitmap?) {
        this.bitmap = bitmap
        this.selectedBitmap = selectedBitmap
    }

    /**
     * The dialog is added without a container under an empty tag; its click callback asks the view
     * model to process the stored source bitmap.
     */
    private fun showDownloadingDialog() {
        val downloadDialogFragment = ImageDownloadDialogFragment.newInstance()

        downloadDialogFragment.clickCallback = {
            viewModel.processSelected(bitmap)
        }

        // commitAllowingStateLoss lets this run even after state is saved, at the cost of the
        // dialog not being restored.
        childFragmentManager
            .beginTransaction()
            .add(downloadDialogFragment, "")
            .commitAllowingStateLoss()
    }

    /**
     * Opens the filter screen limited to the single ADJUST tab on the downloaded image;
     * addToBackStack lets popBackStackImmediate remove it after save or back.
     */
    private fun startAdjustFragment() {
        val filterListener = ImageFilterFragment.newInstance(
            FilterTabConfig(FilterTab.ADJUST, arrayListOf(FilterTab.ADJUST)),
            FilterAdsConfig(),
            viewModel.getPresetFilterConfig()
        )

        filterListener.setBitmap(imageOrientationFixer.decodeOrientedBitmap(viewModel.downloadedPath))

        filterListener.setOnSaveResult {
            // The adjusted result goes to the view model first, then the filter screen is popped.
            viewModel.onFilterResult(it)
            childFragmentManager.popBackStackImmediate()
        }

        filterListener.setOnBackPressed {
            childFragmentManager.popBackStackImmediate()
        }

        filterListener.setOnError {
            onError?.invoke(it)
        }

        childFragmentManager.beginTransaction()
            .add(R.id.adjustFragmentContainer, filterListener)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    /**
     * Stores the config in the view model; when ads are hidden the banner is hidden and the native
     * ad cleared, but nothing is re-shown here when ads become visible.
     */
    fun updateAdsConfig(magicAdsConfig: MagicAdsConfig) {
        viewModel.setAdsConfig(magicAdsConfig)

        if (!magicAdsConfig.isAdsVisible) {
            adBanner?.hideAd()
            nativeAdViewModel.nativeAd?.setAd(null)
            nativeAdViewModel.clearNativeAd()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both view models are scoped to this fragment, so they survive configuration changes but
        // not the fragment's removal.
        nativeAdViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(NativeAdViewModel::class.java)

        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(MagicViewModel::class.java)

        //init from configuration
        viewModel.setAdsEnabled(arguments?.getBoolean(KEY_BUNDLE_FILTER_EDIT_ENABLED) ?: true)

        //observe data changes
        viewModel.itemStatesLiveData.observe(
            viewLifecycleOwner,
            Observer<MagicFragmentViewState> { viewState ->
                magicListAdapter.setItems(viewState.itemViewStates)
                binding.setSliderState(viewState)
                binding.executePendingBindings()
            })

        viewModel.adsConfigState.observe(
            viewLifecycleOwner,
            Observer<ToolbarViewState> { toolbarState ->
                binding.setEffectState(toolbarState)
                binding.executePendingBindings()
            })

        viewModel.downloadStateLiveData.observe(
            viewLifecycleOwner,
            Observer<MagicState> { magicState ->
                when {
                    // Started opens the download dialog and Ready shows the effect, each only when
                    // isDialogShowing is false; every other state is ignored.
                    magicState is MagicState.Started && !magicState.isDialogShowing -> {
                        showDownloadingDialog()
                    }
                    magicState is MagicState.Ready && !magicState.isDialogShowing -> {
                        showEffectBitmap(magicState)
                    }
                }
            })

        viewModel.adsConfigEvents.observe(
            viewLifecycleOwner,
            Observer<MagicAdsViewState> { adsViewState ->
                binding.setMagicState(adsViewState)
                binding.executePendingBindings()
            })

        // Ads are set up only when an activity is attached and the user is not ad-free.
        if (activity != null && !AdHelper.isAdFree(activity as Context)) {
            initAds()
        }

        activity?.applicationContext?.let { context ->
            bitmapSaver = BitmapSaver(context)
        }
    }

    /**
     * The root is made focusable and requests focus so its key listener receives Back; Back on
     * key-down pops the adjust screen when it is present, and returns false otherwise so the event
     * propagates.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.root.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (isAdjustFragmentVisible) {
                        childFragmentManager.popBackStackImmediate()
                        return@setOnKeyListener true
                    }

                }
                return@setOnKeyListener false
            }
        }
        return binding.root
    }

    /**
     * Disposing here stops a save in flight from calling back into the destroyed binding.
     */
    override fun onDestroyView() {
        saveDisposable?.dispose()
        saveDisposable = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setIntensityState(MagicSaveViewState(null))

        with(binding.magicRecycler) {
            adapter = magicListAdapter
        }

        // Clicking the selected item opens the adjust screen only if edit is enabled, and does
        // nothing otherwise. Clicking another item is tracked first; a locked item reports its
        // styleId via onNameSelected, and an unlocked one is processed against bitmap.
        magicListAdapter.setOnItemClickListener {
            if (it.isSelectedState && it.isFilterEditEnabled) {
                startAdjustFragment()
            } else if (!it.isSelectedState) {
                MagicSelectTracker.INSTANCE.trackSelect(it.magicItem.styleId)

                if (it.isLocked(requireContext())) {
                    onNameSelected?.invoke(it.magicItem.styleId)
                } else {
                    viewModel.processBitmap(bitmap, it)
                }
            }
        }

        binding.intensitySeekBar.setOnSeekBarChangeListener(object : EmptySeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                super.onProgressChanged(seekBar, progress, fromUser)
                // Progress is passed unchanged as the effect alpha, so its range is whatever the
                // seek bar in the layout allows.
                binding.magicView.setEffectAlpha(progress)
            }
        })

        // saveLayout triggers the actual save, whereas intensityLayout below only invokes
        // onSaveClick.
        binding.saveLayout.setOnClickListener {
            MagicSaveTracker.INSTANCE.trackSave(viewModel.selectedStyleId)
            saveImage()
        }

        binding.cancelButton.setOnClickListener {
            onBackPressed?.invoke()
        }

        binding.intensityLayout.setOnClickListener {
            onSaveClick?.invoke()
        }

        // Set once here; later setBitmaps calls do not update the view.
        binding.magicView.setSelectedBitmap(selectedBitmap)
    }

    companion object {
        private const val KEY_BUNDLE_FILTER_EDIT_ENABLED = "KEY_BUNDLE_FILTER_EDIT_ENABLED"

        /**
         * The flag is stored in the arguments bundle so it survives recreation and is read back in
         * onActivityCreated.
         */
        fun newInstance(
            isFilterEditEnabled: Boolean
        ): MagicImageFragment {
            return MagicImageFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_BUNDLE_FILTER_EDIT_ENABLED, isFilterEditEnabled)
                }
            }
        }
    }
}
