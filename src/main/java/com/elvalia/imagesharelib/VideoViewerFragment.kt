/*
 * Plays a video in a looping VideoView over the current screen, following the same flow as the
 * image viewer. show() passes the path in the arguments, onCreate reads it, and onActivityCreated
 * registers the back handler and starts playback. Tapping the background triggers a back press,
 * which pops the back stack while the callback is enabled.
 */
package com.elvalia.imagesharelib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.app.common.bindingadapter.delegate.FragmentBindingKt.fragmentViewBinding
import ui.binding.VideoBindingBase

class VideoViewerFragment : Fragment() {

    private val bindingDelegate = fragmentViewBinding<VideoBindingBase>(R.layout.fragment_video_viewer)
    private val binding by bindingDelegate

    private lateinit var filePath: String

    fun dismiss() {
        activity?.onBackPressed()
    }

    /**
     * Pops only when containerPreview holds a fragment and then disables itself, so further back
     * presses go to other handlers; with an empty container the press is consumed.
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
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        // Playback is skipped for a missing or empty path, which leaves the video area blank.
        if (::filePath.isInitialized && filePath.isNotEmpty()) {
            binding.videoView.setVideoPath(filePath)
            binding.videoView.requestFocus()
            binding.videoView.start()
            // Places the video surface above the window so other views in the layout don't cover
            // it.
            binding.videoView.setZOrderOnTop(true)
            // Looping is set in the prepared listener, which is where the MediaPlayer is handed
            // over.
            binding.videoView.setOnPreparedListener { mp -> mp.isLooping = true }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filePath = arguments?.getString(KEY_BUNDLE_FILE_PATH).orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.backgroundLayout.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.container.animate().alpha(1f).setDuration(150).start()
    }

    companion object {
        private const val KEY_BUNDLE_FILE_PATH = "KEY_BUNDLE_FILE_PATH"

        /**
         * Adds the fragment without replacing anything, so the screen below stays in place, and
         * records a back stack entry for the back handler to pop.
         */
        fun show(fragmentManager: FragmentManager, containerId: Int, savedVideoPath: String) {
            val fragment = VideoViewerFragment()
            fragment.arguments = Bundle().apply { putString(KEY_BUNDLE_FILE_PATH, savedVideoPath) }

            fragmentManager.beginTransaction()
                .add(containerId, fragment)
                .addToBackStack("video_viewer_fragment")
                .commitAllowingStateLoss()
        }
    }
}
