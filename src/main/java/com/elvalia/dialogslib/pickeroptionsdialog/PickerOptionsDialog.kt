/*
 * A bottom-sheet dialog with a confirm and a dismiss button that forwards each tap to an optional
 * ProDialogListener and then closes itself. Callers get an instance from create(), attach a
 * listener with setListener, and display it through the overridden show, which adds the fragment
 * in a transaction. The listener lives only in a field, so it is not restored if the system
 * recreates the fragment.
 */
package com.elvalia.dialogslib.pickeroptionsdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvalia.dialogslib.R
import app.promote.callbacks.ProDialogListener
import app.promote.binding.DialogPickerOptionsBinding
import com.elvalia.dialogslib.ui.binding2.viewBinding

class PickerOptionsDialog : BottomSheetDialogFragment() {

    private val binding: DialogPickerOptionsBinding by viewBinding(R.layout.dialog_picker_options)

    /**
     * Null until setListener is called; taps made before that still close the dialog but notify no
     * one.
     */
    private var listener: ProDialogListener? = null

    companion object {

        @JvmStatic
        fun create(): PickerOptionsDialog {
            return PickerOptionsDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it is called in onCreate
        // rather than later.
        setStyle(
            STYLE_NORMAL, R.style.LyrebirdBottomDialogTheme
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.buttonConfirm.setOnClickListener {
            listener?.onConfirm()
            // The state-loss variant avoids an IllegalStateException when the tap arrives after
            // the host has saved its state.
            dismissAllowingStateLoss()
        }

        binding.buttonDismiss.setOnClickListener {
            listener?.onDismiss()
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    fun setListener(pickerOptionsDialogListener: ProDialogListener) {
        this.listener = pickerOptionsDialogListener
    }

    /**
     * A plain commit throws IllegalStateException once the manager has saved state, so it is
     * retried with commitAllowingStateLoss; if that also throws, the exception is swallowed and
     * the dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commit()
        } catch (exception: IllegalStateException) {
            try {
                val transaction = manager.beginTransaction()
                transaction.add(this, tag)
                transaction.commitAllowingStateLoss()
            } catch (exception: IllegalStateException) {

            }
        }
    }
}
