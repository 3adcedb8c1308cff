/*
 * Hosts the sticker keyboard: a tab strip bound to a pager of sticker categories, a hide button,
 * and a native ad handed to a ViewModel. onCreate gets the StickerTabsViewModel, and onCreateView
 * inflates the layout and wires the pager, tabs and hide button. onActivityCreated then starts
 * observing the ViewModel, so populateTabs and hideNewBadge always find binding and tabAdapter
 * ready. Category state from the ViewModel becomes adapter tabs with custom tab views, and tab
 * clicks flow back to the ViewModel as positions. Collection callbacks log an analytics event, and
 * a deselection also draws the sticker into a container the host supplies.
 */
package net.elvalia.stickerkeyboardlib.ui.keyboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.elvalia.adlib.AdNative
import com.elvalia.sticker.StickerFrameLayout
import net.elvalia.analyticslib.logging.AnalyticsLogger
import net.elvalia.stickerkeyboardlib.R
import app.sticker.databinding.StickerImageBaseBinding
import app.sticker.databinding.StickerBaseBinding
import net.elvalia.stickerkeyboardlib.databinding.StickerKeyboardBinding
import app.analytics.sticker.StickerEventTracker
import app.stickers.collection.SelectedStickerData
import app.keyboard.tabs.TabItem
import app.sticker.tabs.StickerCollectionListener
import app.sticker.tabs.StickerKeyboardViewState
import app.sticker.tabs.StickerTabsViewModel
import app.sticker.tabs.TabPagerAdapter
import app.sticker.view.StickerViewCreator
import net.elvalia.stickerkeyboardlib.util.view.StickerViewInflater

internal class StickerKeyboardFragment : Fragment(), StickerCollectionListener {

    companion object Factory {
        fun create(): StickerKeyboardFragment {
            return StickerKeyboardFragment()
        }
    }

    private lateinit var binding: StickerKeyboardBinding
    private lateinit var viewModel: StickerTabsViewModel
    private lateinit var tabAdapter: TabPagerAdapter

    /**
     * The host sets both of these after creation; while they are null, the hide button does
     * nothing and deselected stickers are not drawn.
     */
    private var onHideListener: (() -> Unit)? = null
    private var stickerViewContainer: StickerFrameLayout? = null

    /**
     * Created in onActivityCreated, so collection callbacks that arrive earlier skip drawing.
     */
    private var stickerRenderer: StickerViewCreator? = null

    override fun onCollectionSelected(selectedStickerData: SelectedStickerData) {
        // No event is logged while the fragment is detached and activity is null; the tracker gets
        // the application context, not the activity.
        activity?.let { activity ->

            val stickerEventTrackingData =
                StickerEventTracker.buildStickerEvent(
                    activity.applicationContext,
                    selectedStickerData
                )
            AnalyticsLogger.logEvent(stickerEventTrackingData)
        }
    }

    override fun onCollectionDeselected(selectedStickerData: SelectedStickerData) {
        activity?.let { activity ->

            val stickerEventTrackingData =
                StickerEventTracker.buildStickerEvent(
                    activity.applicationContext,
                    selectedStickerData
                )
            AnalyticsLogger.logEvent(stickerEventTrackingData)
        }

        // Drawing needs both the host's container and the renderer; if either is still null, the
        // sticker is dropped without notice.
        stickerViewContainer?.let {
            stickerRenderer?.addSticker(selectedStickerData.sticker, it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.let { activity ->
            stickerRenderer = StickerViewCreator(activity)
        }

        // Observed with the fragment itself as lifecycle owner; each new category state rebuilds
        // the tabs.
        viewModel.categoryViewStateLiveData.observe(this, Observer {
            populateTabs(it)
        })

        viewModel.selectedTabLiveData.observe(this, Observer {
            hideNewBadge(it)
        })

        // The cast throws if the host activity is not an AppCompatActivity.
        activity?.let { activity ->
            loadNativeAd(activity as AppCompatActivity)
        }
    }

    /**
     * Called when the Fragment is being created
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so a child fragment that asks ViewModelProviders for its
        // parent's StickerTabsViewModel gets this same instance, including nativeAd.
        viewModel = ViewModelProviders.of(this).get(StickerTabsViewModel::class.java)
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sticker_keyboard,
            container,
            false
        )

        tabAdapter =
            TabPagerAdapter(
                childFragmentManager
            )

        binding.viewPager.adapter = tabAdapter
        // Keeps one page on each side of the current one alive in the pager.
        binding.viewPager.offscreenPageLimit = 1
        // Tabs are generated from the adapter's pages, so tab index i matches adapter position i,
        // which populateTabs and hideNewBadge rely on.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Forwards the strip's current position rather than the tab object; the badge is
                // hidden separately, when selectedTabLiveData emits.
                viewModel.selectTab(binding.tabLayout.selectedTabPosition)
            }
        })

        binding.hideButton.setOnClickListener {
            onHideListener?.invoke()
        }

        return binding.root
    }

    /**
     * Called when the view previously created by onCreateView() has been detached from the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
    }

    private fun hideNewBadge(selectedTabPosition: Int) {
        // selectedTabPosition is -1 when nothing is selected, and a stored position may outlive a
        // shorter tab list; with count 4, positions -1 and 4 both return early.
        if (selectedTabPosition < 0 || tabAdapter.count <= selectedTabPosition) {
            return
        }

        // The safe calls skip tabs without a custom view and views that have no badge.
        binding.tabLayout.getTabAt(selectedTabPosition)?.customView?.findViewById<View>(
            R.id.viewNewBadge
        )?.visibility =
            View.GONE
    }

    private fun loadNativeAd(activity: AppCompatActivity) {
        // Resource ids of ad unit strings, passed to AdNative in this order.
        val ids = intArrayOf(
            R.string.admob_native_sticker_highest,
            R.string.admob_native_sticker_high,
            R.string.admob_native_sticker_manuel_hm_1,
            R.string.admob_native_sticker_manuel_hm_2,
            R.string.admob_native_sticker_medium,
            R.string.admob_native_sticker_manuel_ml_1,
            R.string.admob_native_sticker_manuel_ml_2,
            R.string.admob_native_sticker_low
        )

        val nativeAd = AdNative(
            activity,
            ids,
            R.id.nativeAdContainerFront,
            R.layout.admob_native_ad_app_install_front,
            false,
            -1,
            true
        )
        // Stored in the ViewModel so it outlives this view and the ad child fragment can reach it.
        viewModel.nativeAd = nativeAd
    }

    private fun populateTabs(state: StickerKeyboardViewState) {
        // An empty category list leaves the current tabs untouched.
        if (state.isCategoryListEmpty()) {
            return
        }

        val tabs = state.buildTabs()
        tabAdapter.setTabs(tabs)
        // Scrolls the strip back to its start after the tab set changes.
        binding.tabLayout.scrollTo(0, 0)
        tabs.forEachIndexed { index, tabItem ->
            if (tabItem is TabItem.AdTabItem) {
                // A missing context ends the whole loop through the elvis return, not just this
                // tab.
                context?.let {
                    val inflatedView =
                        StickerViewInflater.inflate(it, R.layout.view_keyboard_ad_tab_item) as StickerImageBaseBinding?
                    if (inflatedView == null) {
                        // This return leaves populateTabs entirely: with five tabs and a failure
                        // at index 2, tabs 3 and 4 keep their default views.
                        return
                    }
                    inflatedView.setViewModel(tabItem)
                    binding.tabLayout.getTabAt(index)?.customView = inflatedView.root
                } ?: return
            } else if (tabItem is TabItem.CategoryTabItem) {

                // Follows the same flow as the ad branch, using the category layout and binding;
                // other TabItem kinds get no custom view.
                context?.let {
                    val inflatedView =
                        StickerViewInflater.inflate(it, R.layout.view_keyboard_tab_item) as StickerBaseBinding?
                    if (inflatedView == null) {
                        return
                    }
                    inflatedView.setViewModel(tabItem)
                    binding.tabLayout.getTabAt(index)?.customView = inflatedView.root
                } ?: return
            }
        }
    }

    fun setOnHideListener(onHideListener: () -> Unit) {
        this.onHideListener = onHideListener
    }

    /**
     * Only stored here; later deselections draw into it, and a new call replaces the previous
     * container.
     */
    fun setStickerViewContainer(stickerViewContainer: StickerFrameLayout) {
        this.stickerViewContainer = stickerViewContainer
    }
}
