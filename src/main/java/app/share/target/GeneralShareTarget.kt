/*
 * Shares a saved file through any app that accepts ACTION_SEND. It attaches the file and a
 * promotional text that names this app and points to its store listing. share builds the text,
 * wraps the file as a URI suited to the platform version, starts the activity, and turns the
 * outcome into a ShareResult for the GENERAL share item.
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

class GeneralShareTarget : ShareTarget {

    override fun getShareItem(): ShareItem {
        return ShareItem.GENERAL
    }

    override fun share(activity: Activity, filePath: String, mimeType: MimeType): ShareResult {
        return try {
            // Any failure from here to startActivity, including no app being able to take the
            // intent, is caught below and returned as an error result instead of propagating.
            val appName = getAppLabel(context = activity)

            // The package name is lowercased with a fixed English locale so device locales with
            // other casing rules cannot alter the store link. The referrer value is
            // percent-encoded so it survives inside the query string.
            val message = "\n\n" +
                    activity.getString(R.string.save_image_created) + " " + appName + "." +
                    "\n\n" + " https://play.google.com/store/apps/details?id=" +
                    activity.packageName.lowercase(Locale.ENGLISH) +
                    "&referrer=utm_source%3Dsave_share_others"

            val intent = Intent(Intent.ACTION_SEND).apply {
                type = mimeType.intentType

                val fileWithinMyDir = File(filePath)

                if (Build.VERSION.SDK_INT >= 24) {
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(activity, getProviderAuthority(activity), fileWithinMyDir)
                    )
                } else {
                    putExtra(Intent.EXTRA_STREAM, Uri.fromFile(fileWithinMyDir))
                }

                putExtra(Intent.EXTRA_TEXT, message)
            }

            activity.startActivity(intent)

            ShareResult.factory.shared(getShareItem())
        } catch (exception: Exception) {
            // exception.message can be null, and in that case the result carries the text "null".
            ShareResult.factory.error(getShareItem(), exception.message.toString())
        }
    }

    // Uses the non-localized label when the app has no label resource
    private fun getAppLabel(context: Context): String {
        val applicationInfo = context.applicationInfo
        val labelRes = applicationInfo.labelRes
        return if (labelRes == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(labelRes)
    }
}
