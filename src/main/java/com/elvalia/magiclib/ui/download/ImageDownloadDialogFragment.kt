/*
 * Shows a bottom sheet that tracks an image download and hosts a native ad. Download states come
 * from MagicViewModel's LiveData and drive a ProgressTicker, whose callbacks rebuild the
 * data-binding view state. Both view models come from the parent fragment, so the sheet shares
 * them with its host. setDialogShowing is set to true once the activity is created and back to
 * false in onDestroy. A failure makes the sheet cancelable, while completion or cancellation
 * closes it.
 */
package com.elvalia.magiclib.ui.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvalia.adlib.AdNativeDialog
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem
import app.ads.AdHelper
import com.elvalia.magiclib.R
import app.ui.binding.NativeAdBinding
import magic.cache.state.MagicState
import magic.progress.ImageDownloadDialogViewState
import magic.progress.ImageDownloadProgressState
import magic.progress.ProgressTicker
import magic.viewmodel.MagicViewModel
import magic.viewmodel.NativeAdViewModel
import com.app.common.bindingadapter.delegate.FragmentBindingKt.fragmentViewBinding

class ImageDownloadDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme() = R.style.BottomSheetDialogTheme

    private lateinit var nativeAdViewModel: NativeAdViewModel

    private lateinit var viewModel: MagicViewModel

    /**
     * Runs when the sponsor label is tapped, just before the sheet closes; when null, the tap only
     * closes the sheet.
     */
    var clickCallback: (() -> Unit)? = null

    private val binding: NativeAdBinding by fragmentViewBinding<NativeAdBinding>(
        R.layout.fragment_image_download_dialog
    )
    /**
     * Ticker that turns download states into the progress, fail, completed and cancelled callbacks
     * registered in onViewCreated.
     */
    private val sponsorDialog = ProgressTicker()
    /**
     * Item from the latest non-null download state, copied into every view state; it stays null
     * until the first state arrives.
     */
    private var magicItem: MagicItem? = null

    companion object Factory {
        fun newInstance(): ImageDownloadDialogFragment {
            return ImageDownloadDialogFragment().apply {
                // Back presses and outside taps do not close the sheet until the fail callback
                // sets this back to true.
                isCancelable = false
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fast mode follows the pro flag and is set before any download state reaches the ticker.
        sponsorDialog.setFastMode(AdHelper.isProEnabled(requireContext()))

        // Keyed to the parent fragment, so the host gets the same instances; requireParentFragment
        // throws if this sheet is not a child fragment.
        nativeAdViewModel = ViewModelProvider(
            requireParentFragment(),
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(NativeAdViewModel::class.java)

        viewModel = ViewModelProvider(
            requireParentFragment(),
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(MagicViewModel::class.java)

        viewModel.setDialogShowing(true)

        viewModel.downloadStateLiveData.observe(viewLifecycleOwner, Observer {
            // A null state is skipped and leaves magicItem unchanged.
            it ?: return@Observer

            magicItem = it.item

            // Any other state type only updates magicItem.
            if (it is MagicState.Started) {
                sponsorDialog.start()
            } else if (it is MagicState.Error) {
                sponsorDialog.fail(it.error)
            } else if (it is MagicState.Ready) {
                sponsorDialog.complete()
            }
        })

        loadNativeAd()
    }

    private fun loadNativeAd() {
        // Both ad calls cast the activity to AppCompatActivity, so the method returns early when
        // that cast would fail or no ad is held.
        if (nativeAdViewModel.nativeAd == null || requireActivity() !is AppCompatActivity) {
            return
        }

        // Once the placeholder is on screen, show the real ad in the same container
        nativeAdViewModel.nativeAd?.bindPlaceholderCallback(
            object : AdNativeDialog.AdNativeDialogCallback {
                override fun onNativePlaceHolderShowed() {
                    nativeAdViewModel.nativeAd?.apply {
                        showNativeAd(
                            requireActivity() as AppCompatActivity,
                            binding.actionContainer,
                            R.layout.admob_native_ad_app_install_front
                        )
                    }
                }
            }
        )

        // The placeholder callback is bound before this request, so it is already in place when
        // the placeholder appears.
        nativeAdViewModel.nativeAd?.apply {
            requestNativeAd(
                requireActivity() as AppCompatActivity,
                binding.actionContainer,
                R.layout.admob_native_ad_app_install_front
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * Clears the placeholder callback, because it refers to this fragment's binding and activity.
     */
    override fun onDestroy() {
        sponsorDialog.stop()
        viewModel.setDialogShowing(false)
        nativeAdViewModel.nativeAd?.bindPlaceholderCallback(null)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tick builds a new view state from magicItem, and executePendingBindings applies it
        // right away instead of on the next frame.
        sponsorDialog.setOnProgress { progress ->
            binding.setModel(ImageDownloadDialogViewState(magicItem, ImageDownloadProgressState.Progress(progress)))
            binding.executePendingBindings()
        }

        sponsorDialog.setOnFail {
            binding.setModel(ImageDownloadDialogViewState(magicItem, ImageDownloadProgressState.Failure(it)))
            binding.executePendingBindings()
            isCancelable = true
        }

        sponsorDialog.setOnCompleted {
            binding.setModel(ImageDownloadDialogViewState(magicItem, ImageDownloadProgressState.Completed()))
            binding.executePendingBindings()
            // dismissAllowingStateLoss does not throw if the callback fires after the host's state
            // has been saved.
            dismissAllowingStateLoss()
        }

        sponsorDialog.setOnCancelled {
            dismissAllowingStateLoss()
        }

        // A tap runs the callback and closes the sheet, whatever the download state is.
        binding.sponsorLabel.setOnClickListener {
            clickCallback?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
