/*
 * Shares a saved file directly to the app whose package belongs to ShareItem.WHATSAPP, using the
 * general target's promotional text with its own referrer tag. share first checks that the package
 * is installed and returns a noAppFound result if it is not. Otherwise it builds an ACTION_SEND
 * intent pinned to that package, attaches the file and text, and starts it. It then maps success
 * or any exception to a ShareResult.
 */
package app.share.target

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import app.R
import app.share.ShareResult
import app.share.ShareTarget
import com.elvalia.imagesharelib.MimeType
import com.elvalia.imagesharelib.share.ShareItem
import java.io.File
import java.util.Locale

class WhatsAppShareTarget : ShareTarget {

    override fun getShareItem(): ShareItem {
        return ShareItem.WHATSAPP
    }

    override fun share(activity: Activity, filePath: String, mimeType: MimeType): ShareResult {
        // Checking first lets a missing app be reported as noAppFound rather than surfacing as an
        // exception from startActivity.
        if (!isAppInstalled(getShareItem().packageName, activity)) {
            return ShareResult.factory.noAppFound(getShareItem())
        } else {
            return try {
                val appName = getAppLabel(context = activity)

                // This text differs from the general target's only in the referrer source value.
                val message = "\n\n" +
                        activity.getString(R.string.save_image_created) + " " + appName + "." +
                        "\n\n" + " https://play.google.com/store/apps/details?id=" +
                        activity.packageName.lowercase(Locale.ENGLISH) +
                        "&referrer=utm_source%3Dsave_share_whatsapp"

                val intent = Intent(Intent.ACTION_SEND)
                val uri = File(filePath)

                intent.apply {
                    type = mimeType.intentType
                    // setPackage limits resolution to the target app, so no chooser appears and
                    // only that app receives the intent.
                    setPackage(getShareItem().packageName)

                    if (Build.VERSION.SDK_INT >= 24) {
                        putExtra(
                            Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(activity, getProviderAuthority(activity), uri)
                        )
                    } else {
                        putExtra(Intent.EXTRA_STREAM, Uri.fromFile(uri))
                    }

                    putExtra(Intent.EXTRA_TEXT, message)
                }

                activity.startActivity(intent)

                ShareResult.factory.shared(getShareItem())
            } catch (exception: Exception) {
                // Any exception, including the app rejecting the intent, becomes an error result,
                // and a null message becomes the text "null".
                ShareResult.factory.error(getShareItem(), exception.message.toString())
            }
        }
    }

    // Uses the non-localized label when the app has no label resource
    private fun getAppLabel(context: Context): String {
        val applicationInfo = context.applicationInfo
        val labelRes = applicationInfo.labelRes
        return if (labelRes == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(labelRes)
    }
}
