/*
 * Shows a bottom sheet with two editor options. A tap calls the matching method on the listener
 * given to setListener and then dismisses the sheet. The listener sits only in a plain field, so
 * an instance created by the framework, rather than by create() followed by setListener, has none,
 * and its taps just dismiss. show adds the sheet with its own fragment transaction and falls back
 * when the host state is already saved.
 */
package com.elvalia.pipcamera.pickeroptionsdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import bindingdelegate.FragmentBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvalia.pipcamera.R
import com.elvalia.pipcamera.databinding.EditorPickerOptionsBinding
import editorpicker.PickerOptionsDialogListener

class EditorOptionsDialog : BottomSheetDialogFragment() {

    private val binding: EditorPickerOptionsBinding by FragmentBindings.inflate(R.layout.editor_picker_options)

    /**
     * Stays null until setListener is called. The safe calls below then skip the callback and only
     * dismiss.
     */
    private var pickerOptionsDialogListener: PickerOptionsDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because DialogFragment reads the style when it builds the dialog, which
        // happens after onCreate.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.LyrebirdBottomDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding.oldEditorOption.setOnClickListener {
            pickerOptionsDialogListener?.onOldEditorSelected()
            // dismissAllowingStateLoss keeps a tap that lands after the host saved its state from
            // throwing IllegalStateException.
            dismissAllowingStateLoss()
        }

        binding.newEditorOption.setOnClickListener {
            pickerOptionsDialogListener?.onNewEditorSelected()
            dismissAllowingStateLoss()
        }

        return binding.root
    }

    // Falls back to commitAllowingStateLoss when the state has already been saved.
    override fun show(fragmentManager: FragmentManager, tag: String?) {
        // The sheet is added as a fragment with no container. A plain commit is tried first
        // because it throws IllegalStateException once the FragmentManager's state is saved.
        try {
            fragmentManager.beginTransaction()
                .apply {
                    add(this@EditorOptionsDialog, tag)
                    commit()
                }
        } catch (exception: IllegalStateException) {
            try {
                fragmentManager.beginTransaction()
                    .apply {
                        add(this@EditorOptionsDialog, tag)
                        commitAllowingStateLoss()
                    }
            } catch (exception: IllegalStateException) {

            }
        }
    }

    /**
     * Each call replaces any listener set before.
     */
    fun setListener(pickerOptionsDialogListener: PickerOptionsDialogListener) {
        this.pickerOptionsDialogListener = pickerOptionsDialogListener
    }

    companion object {
        fun create(): EditorOptionsDialog {
            return EditorOptionsDialog()
        }
    }
}
