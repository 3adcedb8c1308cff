/*
 * A FrameLayout that inflates the home page layout through data binding and keeps a
 * HomePageViewState that chooses which button set and colour mode are drawn. Taps on its buttons
 * are tracked and then passed to onButtonClickedListener. Stories arrive through setStoryData, are
 * mapped to feed items for a mode, and open a detail screen when tapped. Unless the user is
 * ad-free, it loads promoted apps with RxJava (fetched on the io scheduler, delivered on the main
 * thread) and a native ad. setConfig replaces the state and removes ads once the user is ad-free,
 * and the promo subscription follows window attach and detach.
 */
package com.elvalia.homepagelib

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.ads.AdHelper
import app.drawable.HomePageConfig
import app.drawable.HomePageViewState
import lib.core.homepage.R
import app.analytics2.NavigationTracker
import buttons.config.BottomButtonConfig
import buttons.config.five.FiveButtonConfig
import buttons.config.five.FiveButtonResources
import buttons.config.four.FourButtonConfig
import buttons.config.four.FourButtonResources
import app.ui.twobutton.TwoButtonConfig
import app.ui.twobutton.TwoButtonResolver
import app.databinding2.HomeLayoutBinding
import app.pager.StoryPagerAdapter
import app.promo.AppLauncher
import app.promo.PromotedAppAnimator
import app.promo.PromotedAppRepository
import app.storydetail.StoryDetailNavigator
import app.story.feed.StoryFeedAdapter
import app.story.feed.StoryFeedItemViewState
import app.story.player.StoryItemMapper
import app.ui.view.ViewExtensionsKt
import com.elvalia.adlib.AdNative
import com.elvalia.adlib.ExitAdProvider
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.homepagelib.stories.detail.StoryData

/**
 * A view of the home page,
 * which includes promoted app banner and stories
 */

class HomePageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to false and attached later by addView, so the root is
     * added exactly once.
     */
    val binding: HomeLayoutBinding

    private val promoRepository: PromotedAppRepository

    private val promoAppsManager: PromotedAppAnimator

    /**
     * Holds the promoted-apps subscription; onAttachedToWindow reads null as meaning no load is
     * running.
     */
    private var disposable: Disposable? = null

    /**
     * Replaced through copy in setConfig and rebound there; its mode also picks the colours used
     * when stories are mapped.
     */
    private var pageState: HomePageViewState

    /**
     * Stays null when the user was ad-free at construction or no host activity was found, which is
     * why callers use safe calls on it.
     */
    var adNative: AdNative? = null

    /**
     * a adapter to initialize stories feed list
     */
    private val storyAdapter: StoryFeedAdapter

    /**
     * a model for stories
     */
    private var storyData: List<StoryData>

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_home_page,
            this,
            false
        )
        promoRepository = PromotedAppRepository(context)
        promoAppsManager = PromotedAppAnimator(context)
        // The default state fills all three button resources from default configs in LIGHT mode;
        // setConfig later sets the two unused ones to null.
        pageState = HomePageViewState(
            FiveButtonResources(
                FiveButtonConfig.Companion.createDefault()
            ),
            FourButtonResources(
                FourButtonConfig.Companion.createDefault()
            ),
            TwoButtonResolver(
                TwoButtonConfig.factory.createDefault()
            ),
            BottomButtonConfig.Companion.createDefault(),
            Mode.LIGHT
        )

        // Starts empty, so the first setItems call below maps an empty list.
        storyData = ArrayList()
        addView(binding.root)
        binding.setItem(pageState)
        // Applies the bound state at once instead of on the next frame.
        binding.executePendingBindings()


        binding.headerPager.adapter = StoryPagerAdapter()


        // Each button layout maps its frames to the same ButtonType values, in an order that does
        // not follow the frame names; for example, frameThree of the five-button set is
        // BUTTON_SIDE_MAIN. The listener therefore gets the same type whichever layout is shown.
        binding.fiveButtons.frameThree.setOnClickListener { notifyButtonClicked(ButtonType.BUTTON_SIDE_MAIN) }

        binding.fiveButtons.frameTwo.setOnClickListener { notifyButtonClicked(ButtonType.BUTTON_ONE) }

        binding.fiveButtons.frameFive.setOnClickListener { notifyButtonClicked(ButtonType.BUTTON_TWO) }

        binding.fiveButtons.frameFour.setOnClickListener { notifyButtonClicked(ButtonType.BUTTON_THREE) }

        binding.fiveButtons.frameOne.setOnClickListener { notifyButtonClicked(ButtonType.BUTTON_FOUR) }


        binding.fourButtons.frameTwo.setOnClickListener { notifyButtonClicked(ButtonType.BUTTON_ONE) }

        binding.fourButtons.frameFour.setOnClickListener { notifyButtonClicked(ButtonType.BUTTON_TWO) }

        binding.fourButtons.frameThree.setOnClickListener { notifyButtonClicked(ButtonType.BUTTON_THREE) }

        binding.fourButtons.frameOne.setOnClickListener { notifyButtonClicked(ButtonType.BUTTON_FOUR) }

        binding.twoButtons.frameOne.setOnClickListener { notifyButtonClicked(ButtonType.BUTTON_ONE) }

        binding.twoButtons.frameTwo.setOnClickListener { notifyButtonClicked(ButtonType.BUTTON_TWO) }

        // The four containers map to BOTTOM_BUTTON_ONE to BOTTOM_BUTTON_FOUR, separate from the
        // button-set types.
        binding.titleContainer.setOnClickListener { notifyButtonClicked(ButtonType.BOTTOM_BUTTON_ONE) }

        binding.bannerContainer.setOnClickListener { notifyButtonClicked(ButtonType.BOTTOM_BUTTON_TWO) }

        binding.footerContainer.setOnClickListener { notifyButtonClicked(ButtonType.BOTTOM_BUTTON_THREE) }

        binding.headerContainer.setOnClickListener { notifyButtonClicked(ButtonType.BOTTOM_BUTTON_FOUR) }


        // Uses whatever item the animator is showing at the moment of the tap; if there is none,
        // nothing is tracked or launched.
        binding.promoCard.setOnClickListener {
            promoAppsManager.getCurrentItem()?.let {
                NavigationTracker.instance.trackPromoAppClick(it.appName)
                AppLauncher.launch(context, it.packageName)
            }
        }

        binding.coverImage.setOnClickListener { notifyButtonClicked(ButtonType.COVER) }

        storyAdapter = StoryFeedAdapter()
        binding.storiesRecycler.adapter = storyAdapter

        /**
         * mapping domain model to presentation layer and set them to adapter
         */
        storyAdapter.setItems(StoryItemMapper.INSTANCE.mapToFeedItems(pageState.mode, storyData))

        // storyData and deepLinkListener are read when the tap happens, so a later setStoryData
        // call or listener assignment applies. The detail screen gets the whole list plus the
        // tapped position.
        storyAdapter.onItemClickListener = { feedItem: StoryFeedItemViewState, position: Int ->
            onStoryClickedListener?.invoke()

            NavigationTracker.instance.trackMenuSelected()

            binding.storyContainer.visibility = View.VISIBLE

            StoryDetailNavigator.instance.openStoryDetail(
                context,
                R.id.storyContainer,
                storyData,
                position,
                deepLinkListener
            )
        }

        // Falls back to "Ads" when the selected item is null.
        promoAppsManager.onItemSelectedListener = { promotedAppItem ->
            binding.headerText.text = promotedAppItem?.appName ?: "Ads"
        }

        /**
         * if user is already buy the pro version, hide the related views
         */
        if (!AdHelper.isAdFree(context)) {
            /**
             * load the promoted apps banner
             */
            loadPromotedApps()
            // Only called when the user is not ad-free, the same check that gates
            // loadPromotedApps.
            loadNativeAd()
        } else {
            ViewExtensionsKt.gone(binding.promotedAppsLayout)
        }

        // The exit screen is wired whether or not the user is ad-free.
        setupExitScreen()

        // Lets the view take focus as soon as it is constructed.
        this.isFocusableInTouchMode = true
        this.requestFocus()
    }

    /**
     * user interactions with home page buttons
     */
    var onButtonClickedListener: ((ButtonType) -> Unit)? = null

    /**
     * user interactions with stories
     */
    var onStoryClickedListener: (() -> Unit)? = null

    /**
     * The listener properties are declared after init, so their null initializers run after it;
     * init must therefore only capture them inside lambdas and never assign them.
     */
    var deepLinkListener: ((DeepLinkResult) -> Unit)? = null

    /**
     * Tracking happens even when no listener is set.
     */
    private fun notifyButtonClicked(buttonType: ButtonType) {
        NavigationTracker.instance.trackHomeButtonClick(buttonType.toString())

        onButtonClickedListener?.invoke(buttonType)
    }

    /**
     * wires the confirm and cancel buttons of the exit screen
     */
    private fun setupExitScreen() {
        // findViewById can return null, in which case that button is left unwired. OK finishes the
        // host activity, and cancel only hides the exit screen.
        binding.admobNativeExit.findViewById<View>(R.id.exit_screen_ok)?.setOnClickListener {
            ViewExtensionsKt.getHostActivity(this)?.finish()
        }

        binding.admobNativeExit.findViewById<View>(R.id.exit_screen_cancel)?.setOnClickListener {
            ViewExtensionsKt.hide(binding.admobNativeExit)
        }
    }

    /**
     * initialize the native ad and add it to the view
     */
    private fun loadNativeAd() {
        // Without a host activity no ad is created and adNative stays null.
        ViewExtensionsKt.getHostActivity(this)?.let {
            adNative = AdNative(
                it,
                AdNative.getNativeAdId(it),
                R.id.nativeAdContainerFront,
                R.layout.admob_native_ad_app_install_front,
                false,
                ContextCompat.getColor(context, pageState.mode.textColor)
            )

            // Ad-free status is checked again when the ad loads, so a user who became ad-free
            // after the request is kept on page 0 with swiping turned off. Everyone else is moved
            // to page 1.
            adNative?.setAdListener(object : AdNative.AdListener {
                override fun onAdLoaded() {
                    /**
                     * pro users stay on the first page without swiping,
                     * others are moved to the ad page
                     */
                    if (AdHelper.isAdFree(context)) {
                        binding.headerPager.setCurrentItem(0, true)
                        binding.headerPager.setSwipingEnabled(false)
                    } else {
                        binding.headerPager.setCurrentItem(1, true)
                        binding.headerPager.setSwipingEnabled(true)
                    }
                }

                // On failure the pager keeps its current page and swipe setting.
                override fun onAdFailed() {

                }
            })
        }


    }

    /**
     * set the flow as config and the mode changes with light and or dark
     */
    fun setConfig(homePageConfig: HomePageConfig) {
        // The stories are remapped with the new mode before pageState is updated.
        refreshStories(homePageConfig.mode)
        adNative?.updateColor(ContextCompat.getColor(context, homePageConfig.mode.textColor))

        // Only the matching button resource is kept and the other two are set to null. A config of
        // any other type leaves pageState unchanged, bottom config and mode included, although the
        // stories and ad colour above have already switched.
        if (homePageConfig.buttonConfig is FiveButtonConfig) {
            pageState = pageState.copy(
                FiveButtonResources(homePageConfig.buttonConfig),
                null,
                null,
                homePageConfig.bottomButtonConfig,
                homePageConfig.mode
            )
        } else if (homePageConfig.buttonConfig is FourButtonConfig) {
            pageState = pageState.copy(
                null,
                FourButtonResources(homePageConfig.buttonConfig),
                null,
                homePageConfig.bottomButtonConfig,
                homePageConfig.mode
            )
        } else if (homePageConfig.buttonConfig is TwoButtonConfig) {
            pageState = pageState.copy(
                null,
                null,
                TwoButtonResolver(homePageConfig.buttonConfig),
                homePageConfig.bottomButtonConfig,
                homePageConfig.mode
            )
        }
        // Runs on every setConfig call and ends in the same pager state as the ad-free branch of
        // onAdLoaded: page 0 with swiping off, plus the promo banner, native ad and exit ad
        // removed.
        if (AdHelper.isAdFree(context)){
            ViewExtensionsKt.gone(binding.promotedAppsLayout)
            promoAppsManager.stop()

            ViewExtensionsKt.getHostActivity(this)?.let { adNative?.removeAd(it) }
            ViewExtensionsKt.getHostActivity(this)?.let { ExitAdProvider.removeExitAd(it) }
            binding.headerPager.currentItem = 0
            binding.headerPager.setSwipingEnabled(false)
        }

        // Rebinds so the view shows the new or unchanged pageState.
        binding.setItem(pageState)
        binding.executePendingBindings()
    }

    /**
     * set a story data to the adapter
     */
    fun setStoryData(storyDataList: List<StoryData>) {
        // The list is stored so that later taps and refreshStories use it.
        this.storyData = storyDataList
        storyAdapter.setItems(StoryItemMapper.INSTANCE.mapToFeedItems(
            pageState.mode,
            storyDataList
        ))

        /**
         * if there is not a story, hide the stories bar
         */
        if (storyDataList.isEmpty()) {
            // The stories bar is shown or hidden from the list size, so an empty list collapses
            // it.
            binding.storiesLayout.visibility = View.GONE
        } else {
            binding.storiesLayout.visibility = View.VISIBLE
        }

    }

    /**
     * request promoted apps and start showing them in the promo card
     */
    private fun loadPromotedApps() {
        // Results are observed on the main thread because the animator writes to views. Errors are
        // ignored, and the disposable is kept, so attaching again does not retry.
        disposable = promoRepository.getPromotedApps().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(

                { promoApps ->
                    promoAppsManager.start(
                        binding.promoCard,
                        binding.promotedAppImage,
                        promoApps
                    )
                },
                // loading errors are ignored
                { }
            )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Loads only when no subscription is held; init has usually started one already, so the
        // first attach does not load twice.
        if (disposable == null && !AdHelper.isAdFree(context)) {
            loadPromotedApps()
        }
    }

    override fun onDetachedFromWindow() {
        // The field is cleared only when an active subscription is disposed here, which lets the
        // next attach load again.
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
            disposable = null
        }
        super.onDetachedFromWindow()
    }

    /**
     * closes the story detail if it is shown, otherwise toggles the exit screen
     */
    fun handleExitRequest() {
        // An open story detail is closed first; only otherwise does the exit screen toggle between
        // shown and hidden.
        if (StoryDetailNavigator.instance.isStoryDetailShown(context)) {
            StoryDetailNavigator.instance.closeStoryDetail(context)
        } else {
            if (!ViewExtensionsKt.isShowing(binding.admobNativeExit)) {
                ViewExtensionsKt.show(binding.admobNativeExit)
            } else {
                ViewExtensionsKt.hide(binding.admobNativeExit)
            }
        }
    }

    /**
     * Maps with the mode passed in rather than pageState.mode, and leaves the visibility of the
     * stories bar as it is.
     */
    fun refreshStories(mode: Mode) {
        storyAdapter.setItems(StoryItemMapper.INSTANCE.mapToFeedItems(mode, storyData))
    }
}
