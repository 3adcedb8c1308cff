/*
 * Shows one story group inside a parent fragment. The StoryData passed to newInstance is restored
 * in onCreate, bound to the layout in onViewCreated, and handed to a StoryProgressController that
 * drives playback. onActivityCreated then connects the controller's callbacks to the progress bar,
 * the main image and a StoriesViewModel scoped to the parent fragment. The public playback methods
 * only forward to the controller, so they and getCurrentStoryId need onViewCreated to have run
 * first.
 */
package com.elvalia.homepagelib.stories.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.drawable.LayoutIds
import app.databinding2.StoryDetailBinding
import app.storydetail.StoriesViewModel
import app.story.player.StoryItemFragmentViewState
import app.story.player.StoryProgressController
import app.ui.view.CircleTransformation
import com.squareup.picasso.Picasso

internal class StoryItemFragment : Fragment() {

    companion object {

        /**
         * The data goes into the arguments bundle under the same key that onCreate reads, so it
         * comes back when the system recreates the fragment.
         */
        fun newInstance(storyData: StoryData): StoryItemFragment {
            val args = Bundle()
            args.putParcelable("KEY_BUNDLE_STORY_DATA", storyData)
            val fragment = StoryItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: StoryDetailBinding

    private lateinit var storyData: StoryData

    private lateinit var storyVideoController: StoryProgressController

    lateinit var viewModel: StoriesViewModel
        private set

    /**
     * Indexes storyItemList by the controller's current position, and throws if called before
     * onViewCreated has created the controller.
     */
    fun getCurrentStoryId(): String = storyData.storyItemList[storyVideoController.getCurrentIndex()].id

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to the parent fragment gives sibling story fragments one shared
        // StoriesViewModel. The !! throws if this fragment is not nested in another fragment.
        viewModel = ViewModelProvider(parentFragment!!, ViewModelProvider.NewInstanceFactory())
            .get(StoriesViewModel::class.java)
        storyVideoController.setOnProgressChanged {
            binding.layoutStoryProgress.updateProgress(it)
        }

        storyVideoController.setOnStoryChanged {
            // Skips the image load when the fragment has no context, meaning it is no longer
            // attached.
            if (this@StoryItemFragment.context != null) {
                Picasso.get().load(it.url).into(binding.imageViewStory)
            }
        }

        storyVideoController.setOnLastStory {
            viewModel.showStories()
        }

        storyVideoController.setOnFirstStory {
            viewModel.hideStories()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without the bundle that newInstance builds.
        storyData = arguments?.getParcelable<StoryData>("KEY_BUNDLE_STORY_DATA")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_story_item, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        storyVideoController.reset()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        storyVideoController.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new controller is made for each new view, and it must exist before onActivityCreated
        // registers its callbacks.
        storyVideoController = StoryProgressController(requireContext())

        val viewState = StoryItemFragmentViewState(storyData)

        binding.setItem(viewState)

        val request = Picasso.get().load(viewState.storyId)

        request.transform(CircleTransformation())

        request.into(binding.imageViewAvatar)

        storyVideoController.setStoryData(storyData)

        binding.layoutStoryProgress.rebuildIndicators(storyData)
    }

    fun showNextStory() {
        storyVideoController.showNextStory()
    }

    fun pausePlayback() {
        storyVideoController.pause()
    }

    fun showPreviousStory() {
        storyVideoController.showPreviousStory()
    }

    fun startPlayback() {
        storyVideoController.play()
    }

    fun releasePlayer() {
        storyVideoController.reset()
    }
}
