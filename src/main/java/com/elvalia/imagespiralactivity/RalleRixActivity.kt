/*
 * Builds a FrameLayout with a fixed id, adds a SegmentationFragment to it on first launch only,
 * and receives the fragment's save and cancel reports through the SegmentationFragmentListener
 * methods. A save either finishes straight away or parks the path in pendingSavePath for the
 * dialog callbacks. The parked path is written to and read from the saved state, so it outlives
 * recreation. Back and cancel both set RESULT_CANCELED.
 */
package com.elvalia.imagespiralactivity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.dialogslib.continueediting.EditAction
import com.elvalia.segmentationuilib.SegmentationFragment
import com.elvalia.segmentationuilib.SegmentationTabConfig
import ui.dialog.continueediting.ContinueEditingDialog
import ui.dialog.continueediting.EditActionDialogListener
import java.util.ArrayList

/**
 * Hosts the segmentation editor (spiral, background, motion, blur) for one photo. Saving returns
 * RESULT_OK with `savePath` and `editAction` (-1: no follow-up action chosen), as MainActivity reads
 * them; back or cancel returns RESULT_CANCELED. With `showEditActions` and a non-empty
 * `editActions`, a save first offers those actions in ContinueEditingDialog.
 */
class RalleRixActivity : AppCompatActivity(), SegmentationFragment.SegmentationFragmentListener,
    EditActionDialogListener {

    /** The last save's path while the continue-editing dialog is up. */
    private var pendingSavePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pendingSavePath = savedInstanceState?.getString(KEY_SAVE_PATH)
        val container = FrameLayout(this)
        // The id must be the same on every creation so the restored fragment is put back into this
        // container.
        container.id = CONTAINER_ID
        setContentView(container)
        // After recreation the FragmentManager restores the fragment itself, so a new one is made
        // only on first launch. The intent extras are passed straight through: a missing tab
        // config is replaced by the default, and max size defaults to 0.
        if (savedInstanceState == null) {
            val fragment = SegmentationFragment.newInstance(
                intent.getStringExtra(KEY_IMAGE_PATH),
                intent.getIntExtra(KEY_MAX_SIZE, 0),
                intent.getParcelableExtra(KEY_DEEP_LINK),
                intent.getSerializableExtra(KEY_TAB_CONFIG) as SegmentationTabConfig? ?: SegmentationTabConfig.companion.getDefault()
            )
            // commitNow adds the fragment synchronously, before onCreate returns.
            supportFragmentManager.beginTransaction().add(CONTAINER_ID, fragment, FRAGMENT_TAG).commitNow()
        }
    }

    override fun onSegmentationSaved(savePath: String) {
        // If the dialog was shown, the path waits for a click; otherwise the activity finishes
        // with editAction -1.
        if (ContinueEditingDialog.showIfAsked(this)) pendingSavePath = savePath else finishWithResult(savePath, null)
    }

    override fun onContinueClick() {
        // Dropping the path keeps the editor open, and later save or action clicks do nothing
        // until another save parks a new path.
        pendingSavePath = null
    }

    override fun onSaveClick() {
        pendingSavePath?.let { finishWithResult(it, null) }
    }

    override fun onActionClick(editAction: EditAction) {
        pendingSavePath?.let { finishWithResult(it, editAction) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SAVE_PATH, pendingSavePath)
    }

    override fun onSegmentationCancelled() {
        cancel()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        cancel()
    }

    fun finishWithResult(savePath: String, editAction: EditAction?) {
        val data = Intent()
        data.putExtra(KEY_SAVE_PATH, savePath)
        data.putExtra(KEY_EDIT_ACTION, editAction?.ordinal ?: -1)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    fun cancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        const val KEY_IMAGE_PATH = "selectedImagePath"
        const val KEY_MAX_SIZE = "MAX_SIZE"
        const val KEY_SHOW_EDIT_ACTIONS = "showEditActions"
        const val KEY_EDIT_ACTIONS = "editActions"
        const val KEY_DEEP_LINK = "deepLinkData"
        const val KEY_TAB_CONFIG = "tabConfig"
        const val KEY_SAVE_PATH = "savePath"
        const val KEY_EDIT_ACTION = "editAction"
        const val FRAGMENT_TAG = "segmentation"
        /**
         * A fixed view id that onCreate uses both for the container and for the fragment
         * transaction.
         */
        private const val CONTAINER_ID = 0x5e6

        @JvmStatic
        fun newIntent(
            context: Context,
            path: String?,
            maxSize: Int,
            showEditActions: Boolean,
            editActions: ArrayList<EditAction>,
            deepLinkData: DeepLinkResult.SegmentationDeepLinkData?,
            tabConfig: SegmentationTabConfig
        ): Intent {
            val intent = Intent(context, RalleRixActivity::class.java)
            intent.putExtra(KEY_IMAGE_PATH, path)
            intent.putExtra(KEY_MAX_SIZE, maxSize)
            intent.putExtra(KEY_SHOW_EDIT_ACTIONS, showEditActions)
            intent.putExtra(KEY_EDIT_ACTIONS, editActions)
            intent.putExtra(KEY_DEEP_LINK, deepLinkData)
            intent.putExtra(KEY_TAB_CONFIG, tabConfig)
            return intent
        }
    }
}
