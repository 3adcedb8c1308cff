/*
 * Builds its own FrameLayout container, attaches or re-finds a ZenlaNiaFragment there, gives it a
 * photo decoded from the intent path, and routes the fragment's result, cancel and error callbacks
 * into this activity's two finish paths. A save goes through onSaved, which either finishes at
 * once or parks the path in pendingSavePath until a dialog callback resolves it. The parked path
 * survives recreation through the saved state. Errors, cancels, back presses, a null result path
 * and a failed decode all end in cancel().
 */
package com.elvalia.imagedriplib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.drip.DripFragmentResultData
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.dialogslib.continueediting.EditAction
import ui.dialog.continueediting.ContinueEditingDialog
import ui.dialog.continueediting.EditActionDialogListener
import java.util.ArrayList

/**
 * Hosts ZenlaNiaFragment (crop step, then the drip editor) for one photo in dripFragmentContainer
 * and returns `savePath` and `editAction` (an EditAction ordinal, or -1) as MainActivity reads them.
 * With `showEditActions` and a non-empty `editActions`, a save first offers those actions in
 * ContinueEditingDialog.
 */
class ZenlaNiaActivity : AppCompatActivity(), EditActionDialogListener {

    /** The last save's path while the continue-editing dialog is up. */
    private var pendingSavePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Brings back a path parked before recreation, so a later dialog click can still finish
        // with it.
        pendingSavePath = savedInstanceState?.getString(KEY_SAVE_PATH)
        val container = FrameLayout(this)
        // A fixed id lets findFragmentById locate the restored fragment in this container.
        container.id = R.id.dripFragmentContainer
        setContentView(container)

        // Only a first launch builds a fragment. It falls back to empty deep-link data and the
        // default tab config when those extras are missing.
        val existing = supportFragmentManager.findFragmentById(R.id.dripFragmentContainer) as ZenlaNiaFragment?
        val fragment = existing ?: ZenlaNiaFragment.newInstance(
            intent.getParcelableExtra(KEY_DEEP_LINK) ?: DeepLinkResult.DripDeepLinkData(),
            intent.getSerializableExtra(KEY_TAB_CONFIG) as DripSegmentationTabConfig?
                ?: DripSegmentationTabConfig.companion.defaultConfig(),
            DripAdsConfig()
        )

        // The bitmap and callbacks must be set before the fragment's crop step starts.
        val bitmap = loadBitmap(intent.getStringExtra(KEY_IMAGE_PATH), intent.getIntExtra(KEY_MAX_SIZE, 0))
        if (bitmap == null) {
            cancel()
            return
        }
        // Set on new and reused fragments alike, since a fragment restored after recreation is a
        // new object without them.
        fragment.setBitmap(bitmap)
        fragment.setOnResult { result: DripFragmentResultData ->
            val path = result.bitmapSavedPath
            // A result with no saved path counts as a cancel.
            if (path != null) onSaved(path) else cancel()
        }
        fragment.setOnCancel { cancel() }
        fragment.setOnError { cancel() }

        if (existing == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.dripFragmentContainer, fragment)
                .commit()
        }
    }

    private fun onSaved(savePath: String) {
        // If the dialog shows, the path is parked; otherwise the activity finishes with editAction
        // -1.
        if (ContinueEditingDialog.showIfAsked(this)) pendingSavePath = savePath else finishWithResult(savePath, null)
    }

    override fun onContinueClick() {
        // Dropping the path keeps the editor open, and save or action clicks do nothing until the
        // next save parks a new one.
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

    override fun onBackPressed() {
        cancel()
    }

    private fun loadBitmap(path: String?, maxSize: Int): Bitmap? {
        if (path == null) return null
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, bounds)
        // A path that BitmapFactory cannot read leaves non-positive bounds, so null comes back and
        // onCreate cancels.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        val options = BitmapFactory.Options()
        options.inMutable = true
        var sample = 1
        // The sample doubles while halving again still keeps the longer side at or above maxSize.
        // For example, 4000x3000 with maxSize 1000 stops at 4, giving 1000x750. A maxSize of 0 or
        // less skips the loop and decodes at full size.
        while (maxSize > 0 && maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSize) {
            sample *= 2
        }
        options.inSampleSize = sample
        return BitmapFactory.decodeFile(path, options)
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

        /**
         * Packs the extras that onCreate reads back; a null deepLinkData makes onCreate use empty
         * deep-link data.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            path: String?,
            maxSize: Int,
            showEditActions: Boolean,
            editActions: ArrayList<EditAction>,
            deepLinkData: DeepLinkResult.DripDeepLinkData?,
            tabConfig: DripSegmentationTabConfig
        ): Intent {
            val intent = Intent(context, ZenlaNiaActivity::class.java)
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
