/*
 * Shows a swipeable pager of stories and drives which page's player runs. The pager is built from
 * the story list in the arguments bundle, and the launch index is selected 200 ms after the view
 * is created. A page-change listener keeps currentPosition, releasing the player of the page left
 * and starting the page selected. Tap, hold and swipe callbacks act on the fragment at the pager's
 * current item. Navigate and swipe-up resolve that story's id into a DeepLinkResult, track it,
 * hand it to deepLinkCallback, then press back.
 */
package com.elvalia.homepagelib.stories

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.deeplink.DeepLinkManager
import app.drawable.LayoutIds
import app.analytics2.NavigationTracker
import app.databinding2.SelectiveViewPagerBinding
import app.storydetail.StoriesViewModel
import app.storydetail.StoriesViewState
import app.storydetail.StoryPagerAdapter
import app.modules.homepage.util.onStoriesHidden
import app.modules.homepage.util.onStoriesShown
import app.pager.transforms.base.StoryPageTransformer
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.homepagelib.stories.detail.StoryData
import com.elvalia.homepagelib.stories.detail.StoryItemFragment

class StoriesPagerAdapterFragment : Fragment() {

    /**
     * Assigned in onCreateView; onViewCreated and onActivityCreated run after that and depend on
     * it being set.
     */
    lateinit var binding: SelectiveViewPagerBinding
    private lateinit var viewModel: StoriesViewModel
    private lateinit var storyPagerAdapter: StoryPagerAdapter
    /**
     * Set by the host; when null, a resolved link is still tracked but not delivered.
     */
    var deepLinkCallback: ((DeepLinkResult) -> Unit)? = null
    /**
     * -1 means no page has been selected yet, so there is no previous player to release.
     */
    private var currentPosition = -1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //create view model
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(StoriesViewModel::class.java)

        //register for view model
        viewModel.state.observe(this, {
            when (it) {

                //if stories should be shown to the user
                is StoriesViewState.Shown -> onStoriesShown(binding.viewPager) { activity?.onBackPressed() }

                //if stories should be hidden from user
                is StoriesViewState.Hidden -> onStoriesHidden(binding.viewPager) { activity?.onBackPressed() }
            }
        })
    }

    //called when view is created by android system
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
            LayoutIds.fragment_story_pager,
            container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //called after view is created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //create story pager adapter
        storyPagerAdapter = StoryPagerAdapter(childFragmentManager)

        //bind adapter
        binding.viewPager.adapter = storyPagerAdapter

        //keep one page cached on each side of the current one
        binding.viewPager.offscreenPageLimit = 1

        //bind page transformer
        binding.viewPager.setPageTransformer(false, StoryPageTransformer())

        //provide story data
        storyPagerAdapter.setStories(arguments?.getParcelableArrayList<StoryData>(KEY_BUNDLE_STORIES)!!)

        //listen swipe left right events
        val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                //state is idle
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Once a swipe settles, the page at currentPosition gets startPlayback. The
                    // safe call covers a page whose fragment does not exist.
                    val fragment = storyPagerAdapter.getFragmentAt(currentPosition)
                    fragment?.startPlayback()
                }
            }

            // Example: moving from page 2 to 3 releases page 2's player, starts page 3 and stores
            // 3.
            override fun onPageSelected(position: Int) {
                //current position not invalid
                if (currentPosition != -1) {
                    storyPagerAdapter.getFragmentAt(currentPosition)?.releasePlayer()
                }

                storyPagerAdapter.getFragmentAt(position)?.startPlayback()

                currentPosition = position
            }
        }

        //bind swipe left right events
        binding.viewPager.addOnPageChangeListener(pageChangeListener)

        //with delay move to launch position
        Handler().postDelayed({
            // getInt yields 0 for a missing key, and the elvis covers null arguments, so the
            // default is page 0.
            val launchIndex = arguments?.getInt(KEY_BUNDLE_LAUNCH_INDEX) ?: 0
            binding.viewPager.setCurrentItem(launchIndex, true)
            // Called by hand because ViewPager reports no page change when the target equals the
            // current item, as at index 0, so playback would otherwise never start.
            pageChangeListener.onPageSelected(launchIndex)

        }, 200)

        binding.viewPager.setOnNextClicked {
            //next selected, show the next story of current index
            val fragment = storyPagerAdapter.getFragmentAt(binding.viewPager.currentItem)
            fragment?.showNextStory()
        }

        binding.viewPager.setOnPreviousClicked {
            //previous selected, show the previous story of current index
            val fragment = storyPagerAdapter.getFragmentAt(binding.viewPager.currentItem)
            fragment?.showPreviousStory()
        }

        binding.viewPager.setOnNavigateClicked {
            val fragment = storyPagerAdapter.getFragmentAt(binding.viewPager.currentItem)
            if (fragment != null) {
                // Both navigate and swipe-up resolve the id of the story shown inside the current
                // page, not the page index.
                val deepLinkResult = DeepLinkManager.getDefault().resolveDeepLink(fragment.getCurrentStoryId())
                NavigationTracker.instance.trackStoryNavigate(deepLinkResult)
                deepLinkCallback?.invoke(deepLinkResult)
                // Back is pressed only after the callback, so the host gets the result before this
                // screen is left.
                activity?.onBackPressed()
            }
        }

        binding.viewPager.setOnStoryHoldListener {
            val fragment = storyPagerAdapter.getFragmentAt(binding.viewPager.currentItem)
            if (fragment != null) {
                // true while the user holds the story, which pauses it; release resumes by
                // starting playback again.
                if (it) {
                    fragment.pausePlayback()
                }else {
                    fragment.startPlayback()
                }
            }
        }

        binding.viewPager.setOnSwipeUp {
            val fragment = storyPagerAdapter.getFragmentAt(binding.viewPager.currentItem)
            if (fragment != null) {
                val deepLinkResult = DeepLinkManager.getDefault().resolveDeepLink(fragment.getCurrentStoryId())
                NavigationTracker.instance.trackStoryNavigate(deepLinkResult)
                deepLinkCallback?.invoke(deepLinkResult)
                activity?.onBackPressed()
            }
        }

        // Swipe down only backs out, with no tracking or callback.
        binding.viewPager.setOnSwipeDown {
            //finish activity
            activity?.onBackPressed()
        }
    }

    companion object {

        /**
         * Read back in onViewCreated and the delayed launch step; the same constants must be used
         * on both sides.
         */
        private const val KEY_BUNDLE_STORIES = "KEY_BUNDLE_STORIES"
        private const val KEY_BUNDLE_LAUNCH_INDEX = "KEY_BUNDLE_LAUNCH_INDEX"

        //create new instance of stories pager adapter
        fun newInstance(
            storyDataList: ArrayList<StoryData>,
            launchIndex: Int
        ): StoriesPagerAdapterFragment {
            // The only place both bundle keys are written; building the fragment any other way
            // leaves the story list missing for onViewCreated.
            return StoriesPagerAdapterFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_BUNDLE_STORIES, storyDataList)
                    putInt(KEY_BUNDLE_LAUNCH_INDEX, launchIndex)
                }
            }
        }
    }
}
