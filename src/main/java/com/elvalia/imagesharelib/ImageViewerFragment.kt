/*
 * Shows one image over the current screen. show() adds the fragment to a container with the image
 * path in its arguments, and onCreate reads the path back. Once the activity is created, the
 * fragment registers a back handler and loads a thumbnail off the main thread. When a usable
 * bitmap arrives, the image view is sized to the screen width minus its margins, keeping the
 * bitmap's proportions, then faded in while the progress bar is hidden. Tapping the background
 * goes through the activity's back press, which pops the back stack, and the pending load is held
 * in a CompositeDisposable cleared when the view is destroyed.
 */
package com.elvalia.imagesharelib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ext.ContextExtensionsKt.getScreenWidth
import app.ext.RxExtensionsKt.addDisposable
import app.ext.RxExtensionsKt.disposeIfActive
import app.resources5.ThumbnailLoader
import com.app.common.bindingadapter.delegate.FragmentBindingKt.fragmentViewBinding
import ui.binding.PreviewBindingBase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ImageViewerFragment : Fragment() {

    private val bindingDelegate = fragmentViewBinding<PreviewBindingBase>(R.layout.fragment_image_viewer)
    private val binding by bindingDelegate
    private val thumbnailLoader = ThumbnailLoader()
    /**
     * Holds the thumbnail subscription; it is cleared in onDestroyView and disposed in onDestroy.
     */
    private val disposables = CompositeDisposable()

    private lateinit var filePath: String

    fun dismiss() {
        activity?.onBackPressed()
    }

    /**
     * Enabled from the start, it pops the back stack only when containerPreview holds a fragment,
     * then turns itself off so later back presses reach other handlers. If that container is
     * empty, the press is consumed and nothing happens.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            val fragmentManager = fragmentManager ?: return
            val currentPreviewFragment = fragmentManager.findFragmentById(R.id.containerPreview)

            if (currentPreviewFragment != null) {
                fragmentManager.popBackStackImmediate()
                isEnabled = false
            }

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to the view lifecycle, so the callback is removed once the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        // The load runs on the io scheduler, and its result is handled on the main thread, where
        // views may be touched.
        addDisposable(
            disposables,
            thumbnailLoader.loadThumbnail(filePath, 300, MimeType.IMAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { thumbnailLoadResult ->
                    if (thumbnailLoadResult.thumbnailBitmap.isValid() == false) {
                        // Without a usable bitmap, the progress bar stays visible and the image is
                        // never shown.
                        return@subscribe
                    }

                    with(binding.previewImage) {
                        val layoutParams =
                            binding.previewImage.layoutParams as ViewGroup.MarginLayoutParams

                        // Fit the preview to the available width, keeping the bitmap's aspect ratio
                        val adjustedScreenWidth =
                            getScreenWidth(requireContext()) - layoutParams.marginStart - layoutParams.marginEnd
                        // Example: a 1080 px screen with 24 px margins on each side gives a width
                        // of 1032, and a 300x200 bitmap gives a ratio of 300/1032, so the height
                        // becomes 200*1032/300 = 688.
                        val bitmapRatio =
                            (thumbnailLoadResult.thumbnailBitmap?.width?.toFloat() ?: 0f) / adjustedScreenWidth
                        val adjustedScreenHeight =
                            (thumbnailLoadResult.thumbnailBitmap?.height?.toFloat()
                                ?: 0f) / bitmapRatio

                        layoutParams.width = adjustedScreenWidth
                        layoutParams.height = adjustedScreenHeight.toInt()
                        this.layoutParams = layoutParams

                        requestLayout()

                        setImageBitmap(thumbnailLoadResult.thumbnailBitmap)
                        animate().alpha(1f).setDuration(150).start()
                        binding.progressBar.visibility = View.GONE
                    }


                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty string when the argument is missing, so the lateinit field is set
        // before onActivityCreated reads it.
        filePath = arguments?.getString(KEY_BUNDLE_FILE_PATH).orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // dismiss() triggers the activity's back press, which reaches backPressedCallback while it
        // is enabled.
        binding.backgroundLayout.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDestroy() {
        // The load is also cleared in onDestroyView, so no result arrives after the view is gone.
        disposeIfActive(disposables)
        super.onDestroy()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.backgroundFrame) {
            animate().alpha(1f).setDuration(150).start()
        }
    }

    companion object {
        private const val KEY_BUNDLE_FILE_PATH = "KEY_BUNDLE_FILE_PATH"

        /**
         * commitAllowingStateLoss lets this run even after the activity state was saved, and the
         * named back stack entry is what backPressedCallback later pops.
         */
        fun show(fragmentManager: FragmentManager, containerId: Int, savedImagePath: String) {
            val fragment = ImageViewerFragment()
            fragment.arguments = Bundle().apply { putString(KEY_BUNDLE_FILE_PATH, savedImagePath) }

            fragmentManager.beginTransaction()
                .add(containerId, fragment)
                .addToBackStack("image_viewer_fragment")
                .commitAllowingStateLoss()
        }
    }
}
