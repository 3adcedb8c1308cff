/*
 * Shows a file that has already been saved, with a preview, a row of share targets, an optional
 * native ad and a subscription card. It should be built with create(), because onCreate reads the
 * file path and config from the arguments, picks the media type from the path and passes both to a
 * ShareViewModel. onViewCreated wires the click handlers. onActivityCreated then requests an
 * in-app review, binds the view model state, loads the thumbnail off the main thread, fills in the
 * share items and loads the ad. The host supplies the back and home actions through the two
 * setters. Thumbnail subscriptions are collected in one CompositeDisposable that is disposed in
 * onDestroy.
 */
package com.elvalia.imagesharelib

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ads.AdHelper
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import com.app.common.bindingadapter.delegate.FragmentBindingKt.fragmentViewBinding
import app.ext.RxExtensionsKt.addDisposable
import app.ext.RxExtensionsKt.disposeIfActive
import app.persist.AppLevelSaver
import app.resources5.ImageShareLayouts
import app.resources5.ReviewScheduler
import app.resources5.ShareItemsView
import app.resources5.ShareR
import app.resources5.ShareViewModel
import app.resources5.ThumbnailLoader
import app.resources5.ViewIds
import app.share.ShareIntentFactory
import app.share.ShareResult
import com.elvalia.adlib.AdNative
import com.elvalia.billinguilib.events.SubscriptionLaunchType
import com.elvalia.billinguilib.fragment.OnBoardingStrategy
import com.elvalia.billinguilib.fragment.SubscriptionConfig
import com.elvalia.billinguilib.fragment.SubscriptionFragment
import ui.binding.CardItemBindingBase
import com.elvalia.imagesharelib.share.ShareItem
import com.elvalia.imagesharelib.share.ShareStatus
import com.elvalia.reviewlib.InAppReview
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Bundle keys written by create() and read back in onCreate, so the two sides must use the same
 * constants.
 */
private const val KEY_BUNDLE_CONFIG = "KEY_BUNDLE_CONFIG"
private const val KEY_BUNDLE_FILE_PATH = "KEY_BUNDLE_FILE_PATH"
/**
 * Preference key read in showInAppReviewIfNeeded; when the key is absent the default is true.
 */
private const val KEY_PREFS_IS_IN_APP_REVIEW_ENABLED = "in_app_review_enabled"

class ImageShareFragment : Fragment() {

    /*
    VARIABLES
    */

    private val binding by fragmentViewBinding<CardItemBindingBase>(ImageShareLayouts.fragment_image_share)

    /**
     * Stays null until onCreate, so the safe calls below do nothing before that point.
     */
    private var shareViewModel: ShareViewModel? = null

    /**
     * Listener for back button click.
     */
    private var backClickListener: (() -> Unit)? = null

    /**
     * Listener for home button click.
     */
    private var homeClickListener: (() -> Unit)? = null

    /**
     * In App Review.
     */
    private lateinit var inAppReview: InAppReview

    /**
     * Provides data for the in app review request.
     */
    private val reviewRequestDataProvider by lazy { ReviewScheduler() }

    /**
     * Config for fragment.
     */
    private var config = ShareFragmentConfig()

    /**
     * File path of the file that will be shared.
     */
    private var filePath = ""

    /**
     * Composite disposable.
     */
    private val disposables = CompositeDisposable()

    private val shareItemsView = ShareItemsView()
    private val thumbnailLoader = ThumbnailLoader()
    /**
     * Holds OTHER until onCreate replaces it with the value from resolveMimeType.
     */
    private var mimeType = MimeType.OTHER

    companion object {
        /**
         * Factory method creates [ImageShareFragment] instance.
         */
        fun create(
            filePath: String,
            shareFragmentConfig: ShareFragmentConfig
        ): ImageShareFragment {
            // Values are stored in the arguments rather than in fields, so they survive the
            // fragment being recreated and onCreate can read them again.
            val bundle = Bundle()
            bundle.putString(KEY_BUNDLE_FILE_PATH, filePath)
            bundle.putParcelable(KEY_BUNDLE_CONFIG, shareFragmentConfig)

            val fragment = ImageShareFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    /*
    ANDROID
    */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fragment falls back to a default config and an empty path, and the
        // empty path turns off thumbnail loading.
        config = arguments?.getParcelable(KEY_BUNDLE_CONFIG) ?: ShareFragmentConfig()
        filePath = arguments?.getString(KEY_BUNDLE_FILE_PATH) ?: ""
        mimeType = resolveMimeType(filePath)

        // NewInstanceFactory builds ShareViewModel through its no-argument constructor, and the
        // instance is scoped to this fragment. updateConfig runs on every onCreate, so a retained
        // view model gets the current arguments again.
        shareViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[ShareViewModel::class.java]
        shareViewModel?.updateConfig(config, filePath)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroy() {
        // Disposes every thumbnail subscription added in onActivityCreated.
        disposeIfActive(disposables)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppLevelSaver.instance.saveAppLevel()

        // Only IMAGE and VIDEO open a viewer; any other type leaves the tap with no effect.
        binding.previewLayout.setOnClickListener {
            when (mimeType) {
                MimeType.IMAGE -> showImageViewer()
                MimeType.VIDEO -> showVideoViewer()
                else -> Unit
            }
        }

        binding.imageViewBack.setOnClickListener {
            // Does nothing until the host calls setBackClickListener.
            backClickListener?.invoke()
        }

        binding.imageViewHome.setOnClickListener {
            homeClickListener?.invoke()
        }

        binding.cardView.setOnClickListener {
            showSubscription()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showInAppReviewIfNeeded()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // executePendingBindings applies each new state immediately instead of on the next frame.
        shareViewModel?.state?.observe(viewLifecycleOwner) {
            binding.setViewModel(it)
            binding.executePendingBindings()
        }

        if (filePath.isNotEmpty()) {
            // The bitmap is loaded with size 300 on the io scheduler and delivered on the main
            // thread, because the result changes views.
            addDisposable(disposables,
                thumbnailLoader.loadThumbnail(filePath, 300, mimeType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        val thumbnail = it.thumbnailBitmap
                        // A null or recycled bitmap hides the preview and its icon and removes the
                        // preview click listener, so no viewer can open for a file without a
                        // thumbnail.
                        if (thumbnail != null && thumbnail.isRecycled.not()) {
                            binding.imageViewPreview.setImageBitmap(thumbnail)
                        } else {
                            binding.imageViewPreview.visibility = View.GONE
                            binding.imageViewPreviewIcon.visibility = View.GONE
                            binding.previewLayout.setOnClickListener(null)
                        }
                    })
        }

        shareItemsView.populateShareItems(requireContext(), binding.shareItemsContainer)
        shareItemsView.setOnShareItemClick {
            when (it.shareItem) {
                // SAVE only shows the saved-to-gallery toast and builds no share intent; every
                // other item goes through ShareIntentFactory.
                ShareItem.SAVE -> {
                    Toast.makeText(context, ShareR.saved_to_gallery, Toast.LENGTH_SHORT).show()
                }
                else -> {
                    val shareResult = ShareIntentFactory.instance.share(
                        requireActivity(),
                        filePath,
                        mimeType,
                        it.shareItem
                    )
                    showShareStatus(shareResult)
                }
            }
        }

        loadNativeAd()
    }

    /*
    BUSINESS METHODS
    */

    private fun showShareStatus(shareResult: ShareResult) {
        // NO_APP_FOUND and ERROR both show the message carried in the result; SHARED shows a fixed
        // text.
        when (shareResult.status) {
            ShareStatus.NO_APP_FOUND -> {
                Toast.makeText(activity, shareResult.errorMessage, Toast.LENGTH_SHORT).show()
            }
            ShareStatus.ERROR -> {
                Toast.makeText(activity, shareResult.errorMessage, Toast.LENGTH_SHORT).show()
            }
            ShareStatus.SHARED -> {
                Toast.makeText(activity, "Sharing...", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun resolveMimeType(filePath: String): MimeType {
        // The check compares the last three characters and is case-sensitive. For example,
        // "clip.mp4" gives VIDEO, while "clip.MP4", "photo.jpg" and any path shorter than three
        // characters, including the empty one, give IMAGE.
        return if (filePath.length >= 3 && filePath.substring(filePath.length - 3) == "mp4") {
            MimeType.VIDEO
        } else {
            MimeType.IMAGE
        }
    }

    /**
     * Loads native ad to the page.
     */
    fun loadNativeAd() {
        // Stops early when the user is ad-free or when the config turns native ads off.
        if (AdHelper.isAdFree(requireContext()) || config.showNativeAd.not()) return

        activity?.let {
            // The ad is created only when the host is an AppCompatActivity; any other host shows
            // no ad.
            if (it is AppCompatActivity) {
                AdNative(
                    it,
                    AdNative.getNativeAdId(it),
                    ViewIds.nativeAdContainerFront,
                    ImageShareLayouts.admob_native_ad_app_install_front,
                    false,
                    -1
                )
            }
        }
    }

    /*
    SET LISTENERS
    */

    /**
     * Listens back button click.
     * @param backClickedListener callback for back click.
     */
    fun setBackClickListener(backClickedListener: () -> Unit) {
        // Stores the callback that the back button runs; it can be set before or after the view
        // exists, because the click handler reads it at click time.
        backClickListener = backClickedListener
    }

    /**
     * Listens home button click.
     * @param homeClickedListener callback for home click.
     */
    fun setHomeClickListener(homeClickedListener: () -> Unit) {
        this.homeClickListener = homeClickedListener
    }

    /*
    CONTAINERS
    */

    /**
     * Shows image viewer in the preview container.
     */
    private fun showImageViewer() {
        // The viewer goes into the child fragment manager, inside the preview container of this
        // fragment's own layout.
        ImageViewerFragment.show(
            fragmentManager = childFragmentManager,
            containerId = ViewIds.containerPreview,
            savedImagePath = filePath
        )
    }

    /**
     * Shows video viewer in the preview container.
     */
    private fun showVideoViewer() {
        // Same as the image viewer, but it passes the path as a video path.
        VideoViewerFragment.show(
            fragmentManager = childFragmentManager,
            containerId = ViewIds.containerPreview,
            savedVideoPath = filePath
        )
    }

    /*
    IN APP REVIEW
    */

    /**
     * Shows in app review if needed.
     */
    private fun showInAppReviewIfNeeded() {
        // The review is requested only while a host activity is attached, so with no activity
        // nothing happens.
        activity?.let { context ->
            val allowInAppReviewValue = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                KEY_PREFS_IS_IN_APP_REVIEW_ENABLED, true
            )

            if (allowInAppReviewValue) {
                // inAppReview is assigned only here, so any other read before this line would
                // throw because the property is lateinit.
                inAppReview = InAppReview(context)

                inAppReview.requestReview(reviewRequestDataProvider.getReviewSchedule())
                // Each review result is sent to analytics as an event whose value is the result's
                // toString text.
                inAppReview.setReviewResultListener { reviewResult ->
                    Analytics.instance.track(
                        AnalyticsEvent.Builder()
                            .createEvent("in_app_review_request_result", reviewResult.toString())
                    )
                }
            }
        }
    }

    /*
    SUBSCRIPTION
    */

    /**
     * Shows subscription page.
     */
    private fun showSubscription() {
        // This local config hides the fragment's config field inside this method.
        val config = SubscriptionConfig(
            SubscriptionLaunchType("shareCard"),
            OnBoardingStrategy.DONT_ONBOARD,
            null
        )

        val fragmentManager = activity?.supportFragmentManager

        // The subscription screen uses the activity's fragment manager rather than the child one,
        // so it fills an activity-level container. Purchase results are forwarded to the view
        // model, and the second callback does nothing.
        fragmentManager?.let {
            val subscriptionFragment: SubscriptionFragment.Companion = SubscriptionFragment.Companion
            subscriptionFragment.showIn(
                it,
                ViewIds.containerSubscription,
                config,
                { purchaseResult ->
                    shareViewModel?.onPurchaseResult(purchaseResult)
                },
                {
                }
            )
        }
    }
}
