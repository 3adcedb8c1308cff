/*
 * A bottom-sheet that promotes a feature: it reads a PromoteFeatureItem from its arguments, maps
 * it into a PromoteFeatureBottomViewState for the data-binding layout, rounds the promo image's
 * top corners, and reports shown and clicked events through PromoteBottomAnalytics. A tap on the
 * action button is tracked, passed to the optional callback, and closes the sheet.
 */
package com.elvalia.dialogslib.promotefeaturebottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.elvalia.dialogslib.R
import app.promote.bottom.PromoteBottomAnalytics
import app.promote.bottom.PromoteBottomCallback
import app.promote.bottom.PromoteFeatureBottomViewState
import app.promote.binding.DialogPromoteFeatureBinding
import com.elvalia.dialogslib.ui.binding2.viewBinding

class PromoteFeatureBottomDialogFragment : BottomSheetDialogFragment() {

    private val binding: DialogPromoteFeatureBinding by viewBinding(R.layout.dialog_promote_feature)

    private var listener: PromoteBottomCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL, R.style.LyrebirdBottomDialogTheme
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.let {
            // return@let leaves only this block, so a missing item skips the view state while the
            // click handler, corner shaping and shown tracking below still run.
            val parcelable = it.getParcelable<PromoteFeatureItem>("KEY_BUNDLE_ACTION_ARRAY") ?: return@let
            // Fields are copied in constructor order: image, button background, title text, button
            // text and button text colour.
            binding.setViewState(PromoteFeatureBottomViewState(
                parcelable.promotionDrawableRes,
                parcelable.buttonBackgroundDrawableRes,
                parcelable.titleTextRes,
                parcelable.buttonTextRes,
                parcelable.buttonTextColor
            ))
        }

        binding.buttonAction.setOnClickListener {
            // The click is tracked before the callback, so it is counted even when no listener is
            // set.
            PromoteBottomAnalytics.INSTANCE.trackClicked()
            listener?.onClick()
            dismissAllowingStateLoss()
        }

        //set top corner radius
        val radius = resources.getDimension(R.dimen.dialog_corner_radius)
        // toBuilder keeps the model's existing bottom corners and overrides just the top two with
        // the dialog corner radius.
        binding.imageViewPromote.shapeAppearanceModel = binding
            .imageViewPromote
            .shapeAppearanceModel
            .toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .build()

        // Fires each time the view is created, so a recreated view reports another show.
        PromoteBottomAnalytics.INSTANCE.trackShown()

        return binding.root
    }

}
