/*
 * A bottom-sheet dialog that renders a ProDialogConfig taken from its arguments into a
 * data-binding layout, and sends primary and secondary taps to an optional callback before
 * closing. The config is read in onCreate under "KEY_BUNDLE_PRO_CONFIG", so it is ready by
 * onViewCreated, which binds it or closes the sheet when it is absent.
 */
package com.elvalia.dialogslib.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvalia.dialogslib.R
import app.promote.binding.DialogProBinding
import app.promote.dialog.ProDialogCallback
import com.elvalia.dialogslib.ui.binding2.viewBinding

class ProBottomDialog : BottomSheetDialogFragment() {

    private var listener: ProDialogCallback? = null
    private var config: ProDialogConfig? = null

    private val binding: DialogProBinding by viewBinding(R.layout.dialog_pro)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL, R.style.LyrebirdBottomDialogTheme
        )
        // The nullable cast yields null when there are no arguments or no entry under this key,
        // but throws ClassCastException if the stored entry is some other type.
        config = arguments?.getSerializable("KEY_BUNDLE_PRO_CONFIG") as ProDialogConfig?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding.buttonSecondary.setOnClickListener {
            listener?.onSecondary()
            dismissAllowingStateLoss()
        }

        binding.buttonPrimary.setOnClickListener {
            listener?.onPrimary()
            dismissAllowingStateLoss()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        config?.let {
            binding.setConfig(it)
            // Runs the binding now instead of on the next frame, so the sheet is first drawn with
            // the config values.
            binding.executePendingBindings()
        } ?: kotlin.run {
            // Without a config there is nothing to display, so the sheet closes at once.
            dismissAllowingStateLoss()
        }
    }
}
