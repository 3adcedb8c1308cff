package com.elvalia.dialogslib.promotefeaturefull

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elvalia.dialogslib.R
import app.promote.binding.DialogPromoteFeatureFullBinding
import app.promote.fullscreen.ButtonColorAnimator
import app.promote.fullscreen.FixedDurationScroller
import app.promote.fullscreen.PromotionAutoScroller
import app.promote.fullscreen.PromotionFeatureAnalytics
import app.promote.fullscreen.PromotionImagePagerAdapter
import app.promote.fullscreen.PromotionTextPageListener
import app.promote.fullscreen.PromotionViewModel
import com.elvalia.dialogslib.ui.binding2.viewBinding
import com.elvalia.dialogslib.ui.util.setScroller

class PromoteFeatureFullScreenDialog : DialogFragment() {

    private val binding: DialogPromoteFeatureFullBinding by viewBinding(R.layout.dialog_promote_feature_full)
    private var viewModel: PromotionViewModel? = null
    private var adapter: PromotionImagePagerAdapter? = null
    private var promotions: List<PromotionItem>? = null
    private var onActionClick: (() -> Unit)? = null
    private var onSkipClick: (() -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.BaseFullScreenDialogModal
    }

    private fun disableCancelable() {
        setCancelable(false)
    }

    private fun enableCancelable() {
        setCancelable(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The observed state drives cancelability: SKIPPABLE allows back or outside dismissal,
        // COUNTING blocks it, and any other state leaves the current setting unchanged.
        viewModel?.state?.observe(this, Observer { viewState ->
            binding.setViewState(viewState)
            binding.executePendingBindings()

            when (viewState.promotionShowingState) {
                PromotionShowingState.SKIPPABLE -> {
                    enableCancelable()
                }
                PromotionShowingState.COUNTING -> {
                    disableCancelable()
                }
                else -> {
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty list, so later code always sees a list.
        promotions = (arguments?.getParcelableArrayList<PromotionItem>("KEY_BUNDLE_PROMOTIONS")) ?: ArrayList()
        // The view model is scoped to the activity, so its state and countdown outlive this
        // dialog. startCountDown is called on each onCreate, including after recreation.
        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        )[PromotionViewModel::class.java]
        viewModel?.startCountDown()
    }

    private val pagerHelper = PromotionAutoScroller()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    /**
     * Stops the auto scroll that onViewCreated starts.
     */
    override fun onDestroy() {
        pagerHelper.stopAutoScroll()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = PromotionImagePagerAdapter(promotions ?: ArrayList())
        binding.viewPagerPromotion.adapter = adapter
        // Keeps up to three pages on each side of the current one alive.
        binding.viewPagerPromotion.offscreenPageLimit = 3

        val colors: MutableList<Int> = ArrayList()
        // Colors and texts are built in promotion order, so entry i in each list matches page i of
        // the adapter.
        promotions?.forEach { promotion -> colors.add(ContextCompat.getColor(binding.root.context, promotion.colorRes)) }

        val texts: MutableList<String> = ArrayList()
        promotions?.forEach { promotion -> texts.add(getString(promotion.textRes)) }
        binding.viewPagerPromotion.addOnPageChangeListener(
            ButtonColorAnimator(
                binding.layoutActionButton,
                colors
            )
        )
        binding.viewPagerPromotion.addOnPageChangeListener(
            PromotionTextPageListener(
                binding.textViewAction,
                texts
            )
        )
        // Sets the first promotion's text directly, before any page change has happened.
        binding.textViewAction.text = getString(promotions?.get(0)?.textRes ?: 0)

        binding.buttonSkip.setOnClickListener {
            PromotionFeatureAnalytics.INSTANCE.trackCancelClicked()
            onSkipClick?.invoke()
            dismissAllowingStateLoss()
        }
        binding.layoutActionButton.setOnClickListener {
            // Reports the index of the page visible at the time of the click.
            PromotionFeatureAnalytics.INSTANCE.trackPromoteClicked(binding.viewPagerPromotion.currentItem)
            onActionClick?.invoke()
            dismissAllowingStateLoss()
        }
        // Replaces the pager's scroller so page changes use FixedDurationScroller with
        // accelerate-decelerate easing.
        binding.viewPagerPromotion.setScroller(FixedDurationScroller(binding.root.context, AccelerateDecelerateInterpolator()))

        pagerHelper.startAutoScroll(binding.viewPagerPromotion)
    }
}
