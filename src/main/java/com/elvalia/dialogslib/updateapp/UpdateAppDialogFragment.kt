/*
 * Shows an app-update prompt as a bottom sheet with an update action and a later action. onCreate
 * applies the bottom-dialog style and reads the update config from the arguments; onCreateView
 * wires both buttons; onViewCreated pushes a view state built from that config into the binding.
 * Each button notifies the listener and then closes the sheet. The listener is a plain field held
 * only in memory, so the host sets it on each instance.
 */
package com.elvalia.dialogslib.updateapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.resources4.LayoutIds
import app.lib.dialogs.StyleIds
import app.promote.binding.PromoteFeatureBottomBinding
import app.update.dialog.UpdateAppViewState
import app.update.dialog.UpdateDialogListener
import com.elvalia.dialogslib.ui.binding2.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UpdateAppDialogFragment : BottomSheetDialogFragment() {

    var listener: UpdateDialogListener? = null
    /**
     * Stands in until onCreate reads the arguments; the three zeros are passed as they stand.
     */
    var updateConfig: UpdateAppDialogConfig =
        UpdateAppDialogConfig(UpdateType.NICE_TO_UPDATE, 0, 0, 0)

    // BINDING
    private val bindingDelegate = viewBinding<PromoteFeatureBottomBinding>(LayoutIds.dialog_update_app)
    private val binding by bindingDelegate

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.LyrebirdBottomDialogTheme)

        // Missing arguments or a missing key give the same nice-to-update default as the field
        // initializer.
        updateConfig =
            arguments?.getParcelable<UpdateAppDialogConfig>("KEY_BUNDLE_UPDATE_CONFIG") ?: UpdateAppDialogConfig(
                UpdateType.NICE_TO_UPDATE, 0, 0, 0
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.laterButtonLayout.setOnClickListener {

            listener?.onLaterClicked()
            // dismissAllowingStateLoss still closes the sheet when the host has already saved its
            // state.
            dismissAllowingStateLoss()
        }

        binding.primaryButtonLayout.setOnClickListener {
            listener?.onUpdateClicked()
            dismissAllowingStateLoss()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreate, so updateConfig already holds the argument value;
        // executePendingBindings applies it now instead of on the next frame.
        binding.setViewState(UpdateAppViewState(updateConfig))
        binding.executePendingBindings()
    }
}
