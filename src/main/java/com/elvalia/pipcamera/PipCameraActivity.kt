/*
 * Sends edit and camera deep links through a bottom sheet where the user picks the old or the new
 * editor. The deep link is stored, and then showEditorOptions opens the dialog. The chosen option
 * opens the gallery or the camera with a request code tied to that editor, and each pick is
 * logged. Later, openEditor reads currentRequestCode and sends the selected image to
 * SquareActivity, to PipActivity, or back to PhotoActivity. On a fresh start, onCreate can also
 * show the paywall.
 */
package com.elvalia.pipcamera

import android.content.Intent
import android.os.Bundle
import com.elvalia.billinguilib.fragment.OnBoardingStrategy
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.instasquare.lib.SquareActivity
import com.elvalia.photoactivity.PhotoActivity
import com.elvalia.pipcamera.pickeroptionsdialog.EditorOptionsDialog
import com.elvalia.pipcameralib.PipActivity
import common.SessionChecks
import editorpicker.PickerOptionsDialogListener
import media.Utils
import net.elvalia.analyticslib.eventbox.Event
import net.elvalia.analyticslib.eventbox.EventBox
import subscription.SubscriptionState

class PipCameraActivity : PhotoActivity() {

    /**
     * An edit link opens the picker in gallery mode (true), and a camera link opens it in camera
     * mode (false). Any other result goes to PhotoActivity, including null, because an is check on
     * null is false.
     */
    override fun handleDeepLinkResult(deepLinkResult: DeepLinkResult?) {
        if (deepLinkResult is DeepLinkResult.EditDeepLinkData) {
            setDeepLinkResult(deepLinkResult)
            showEditorOptions(true)
        } else if (deepLinkResult is DeepLinkResult.CameraDeepLinkData) {
            setDeepLinkResult(deepLinkResult)
            showEditorOptions(false)
        } else {
            super.handleDeepLinkResult(deepLinkResult)
        }
    }

    /**
     * The request code saved when the gallery or camera was opened chooses the destination. The
     * two square codes, used by the old-editor option, open SquareActivity. The two pip codes open
     * PipActivity. Any other code goes to PhotoActivity.openEditor.
     */
    override fun openEditor() {
        if (currentRequestCode() == squareGalleryRequestCode() || currentRequestCode() == squareCameraRequestCode()) {
            // Both editor branches compute the size limit with the same arguments and pass it as
            // the MAX_SIZE extra.
            val maxSize =
                Utils.calculateMaxSize(this@PipCameraActivity, 1, 2000f, false)
            val intent = Intent(this, SquareActivity::class.java)
            // The !! throws NullPointerException if no image is selected, so this branch expects
            // selectedImage() to be set.
            intent.putExtra("selectedImagePath", selectedImage()!!.path)
            intent.putExtra("MAX_SIZE", maxSize)
            startActivity(intent)
        } else if (currentRequestCode() == pipGalleryRequestCode() || currentRequestCode() == pipCameraRequestCode()) {
            val maxSize =
                Utils.calculateMaxSize(this@PipCameraActivity, 1, 2000f, false)
            val intent = Intent(applicationContext, PipActivity::class.java)
            intent.putExtra("selectedImagePath", selectedImage()!!.path)
            // Only the PipActivity launch sends isSession, and always as false. The square launch
            // leaves it out.
            intent.putExtra("isSession", false)
            intent.putExtra("MAX_SIZE", maxSize)
            startActivity(intent)
        } else {
            super.openEditor()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null savedInstanceState means this is a first creation and not a restore, so a
        // recreated activity does not show the paywall again. The checks short-circuit from left
        // to right, so the subscription lookup runs only when the earlier checks pass.
        if (savedInstanceState == null &&
            SessionChecks.isSession(this) &&
            needOnBoarding() &&
            !SubscriptionState.isSubscribed(applicationContext)
        ) {
            showPaywall(
                "session_start",
                OnBoardingStrategy.DONT_ONBOARD
            )
        }
    }

    /**
     * isGallery picks gallery or camera. The old option uses the square request codes and the new
     * option uses the new codes, and openEditor later branches on those codes. Each choice is
     * logged before the picker opens.
     */
    fun showEditorOptions(isGallery: Boolean) {
        val editorOptionsDialog = EditorOptionsDialog.create()
        editorOptionsDialog.setListener(
            object : PickerOptionsDialogListener {
                override fun onOldEditorSelected() {
                    if (isGallery) {
                        logEditorPick("old_gallery")
                        openGallery(squareGalleryRequestCode())
                    } else {
                        logEditorPick("old_camera")
                        openCamera(squareCameraRequestCode())
                    }
                }

                override fun onNewEditorSelected() {
                    if (isGallery) {
                        logEditorPick("new_gallery")
                        openGallery(newGalleryRequestCode())
                    } else {
                        logEditorPick("new_camera")
                        openCamera(newCameraRequestCode())
                    }
                }
            }
        )
        editorOptionsDialog.show(supportFragmentManager, "")
    }

    /**
     * Sends one "editor_picker" event whose item_id names the choice. For example, the new editor
     * chosen from a camera link sends "new_camera".
     */
    fun logEditorPick(itemId: String) {
        EventBox.sendEvent(
            Event.Builder("editor_picker")
                .addData("item_id" to itemId)
                .build()
        )
    }
}
