package com.elvalia.imagedriplib

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ads.AdHelper
import app.crop.model.CropResult
import app.drip.DripFragmentResultData
import app.drip.binding.ViewBindingFactory.viewBinding
import com.elvalia.adlib.AdInterstitial
import com.elvalia.croppylib.ImageCropFragment
import com.elvalia.croppylib.data.CropRequest
import com.elvalia.deeplinklib.model.DeepLinkResult
import databinding.FrameBinding

/**
 * Hosts a crop step and then an edit step in containerDripController. Callbacks and the bitmap
 * must be set before the crop is applied, because they are copied into the edit fragment at that
 * moment.
 */
class ZenlaNiaFragment : Fragment() {

    private val binding: FrameBinding by viewBinding<ZenlaNiaFragment, FrameBinding>(R.layout.fragment_drip)

    private var bitmap: Bitmap? = null

    private var onResult: ((DripFragmentResultData) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private var onError: ((Throwable?) -> Unit)? = null
    private var onSaveListener: ((String) -> Unit)? = null

    private lateinit var dripFragment: ZenlaNiaEditFragment

    companion object {
        fun newInstance(
            dripDeepLinkData: DeepLinkResult.DripDeepLinkData,
            dripSegmentationTabConfig: DripSegmentationTabConfig,
            dripAdsConfig: DripAdsConfig
        ): ZenlaNiaFragment {
            // These argument keys must match the ones openEditor reads back.
            return ZenlaNiaFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("KEY_BUNDLE_SEGMENTATION_DEEPLINK", dripDeepLinkData)
                    putSerializable("KEY_BUNDLE_SEGMENTATION_TAB_CONFIG", dripSegmentationTabConfig)
                    putParcelable("KEY_BUNDLE_SEGMENTATION_ADS_CONFIG", dripAdsConfig)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The bitmap is handed to the crop fragment here, so setBitmap has to be called before
        // this point. After a restore the host sets the bitmap again and the crop starts over.
        startCrop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun startCrop() {
        val cropRequest = CropRequest(true, true, true)
        val fragment = ImageCropFragment.newInstance(cropRequest)

        fragment.setBitmap(bitmap)
        fragment.setOnCropApplied(this::openEditor)
        fragment.setOnCropCancelled {
            onCancel?.invoke()
        }

        // Allowing state loss keeps the commit from throwing after state is saved, but the
        // transaction may then be lost. Replace drops a step restored without its bitmap and
        // callbacks, so no second crop lies over it.
        childFragmentManager.beginTransaction()
            .replace(R.id.containerDripController, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * EDITOR
     * @param cropResult the cropped result
     */
    private fun openEditor(cropResult: CropResult.Success) {
        // Missing arguments fall back to default deeplink, tab and ads configs.
        val deeplink = arguments?.getParcelable<DeepLinkResult.DripDeepLinkData>("KEY_BUNDLE_SEGMENTATION_DEEPLINK")
            ?: DeepLinkResult.DripDeepLinkData()
        val config = arguments?.getSerializable("KEY_BUNDLE_SEGMENTATION_TAB_CONFIG") as DripSegmentationTabConfig?
            ?: DripSegmentationTabConfig.companion.defaultConfig()
        val ads = arguments?.getParcelable<DripAdsConfig>("KEY_BUNDLE_SEGMENTATION_ADS_CONFIG") ?: DripAdsConfig()

        dripFragment = ZenlaNiaEditFragment.newInstance(deeplink, config, ads).apply {

            // The callbacks are read once, here. Setters called after the crop is applied do not
            // reach the editor.
            resultCallback = onResult
            retryCallback = onCancel
            errorCallback = onError
            bitmap = cropResult.bitmap
            uriCallback = onSaveListener
        }

        // Without an activity, the editor is not shown and no interstitial is attempted.
        val act = activity ?: return

        // The editor takes the crop step's place in this fragment's own container.
        childFragmentManager.beginTransaction()
            .replace(R.id.containerDripController, dripFragment)
            .commitAllowingStateLoss()

        // The interstitial is shown right after the editor commit, and only when the user is not
        // ad-free.
        if (!AdHelper.isAdFree(act.applicationContext)) {
            AdInterstitial.show(act)
        }
    }

    //////////////////////////////////////////////////////////////////////
    ///// Public methods
    //////////////////////////////////////////////////////////////////////

    fun setOnSaveListener(onSaveListener: ((String) -> Unit)?) {
        this.onSaveListener = onSaveListener
    }

    fun setOnResult(onResult: ((DripFragmentResultData) -> Unit)?) {
        this.onResult = onResult
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun setOnCancel(onCancel: (() -> Unit)?) {
        this.onCancel = onCancel
    }

    fun setOnError(onError: ((Throwable?) -> Unit)?) {
        this.onError = onError
    }

    /**
     * Reaches the editor only after openEditor has run; before that the config of newInstance
     * stays.
     */
    fun setAdsConfig(dripAdsConfig: DripAdsConfig) {
        if (::dripFragment.isInitialized) {
            dripFragment.updateAdsConfig(dripAdsConfig)
        }
    }

}
