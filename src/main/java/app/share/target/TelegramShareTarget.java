/*
 * Shares a file to Telegram with an ACTION_SEND intent after checking that the app is installed.
 * Unlike some other targets, the intent is addressed to Telegram's package on every Android
 * version. On Android 7 and later it adds a read grant, an empty text extra and a FileProvider
 * content URI. Failures come back as an ERROR result, with no toast.
 */
package app.share.target;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.share.ShareResult;
import app.share.ShareTarget;
import app.share.ShareTarget.ShareTargetHelper;

import com.elvalia.imagesharelib.MimeType;
import com.elvalia.imagesharelib.share.ShareItem;

import java.io.File;

final public class TelegramShareTarget implements ShareTarget {

    public boolean isAppInstalled(String packageName, Context context) {
        return ShareTargetHelper.isAppInstalled(this, packageName, context);
    }

    public String getProviderAuthority(Context context) {
        return ShareTargetHelper.getProviderAuthority(this, context);
    }

    public ShareItem getShareItem() {
        return ShareItem.TELEGRAM;
    }

    public ShareResult share(Activity activity, String filePath, MimeType mimeType) {

        //not installed
        if (!isAppInstalled(getShareItem().getPackageName(), activity)) {
            // A missing app gives a NO_APP_FOUND result and no intent is sent.
            return ShareResult.factory.noAppFound(getShareItem());
        }

        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            File fileToShare = new File(filePath);
            intent.setType(mimeType.getIntentType());

            // Set before the version branch, so the intent goes straight to Telegram on every
            // Android version.
            intent.setPackage(getShareItem().getPackageName());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The empty caption is added only on Android 7 and later; older versions send no
                // text extra.
                intent.putExtra(Intent.EXTRA_TEXT, "");

                Uri photoURI = FileProvider.getUriForFile(
                        activity,
                        getProviderAuthority(activity),
                        fileToShare);
                intent.putExtra(Intent.EXTRA_STREAM, photoURI);
            } else {
                Uri uri = Uri.fromFile(fileToShare);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
            }

            // A SHARED result means only that the activity was started.
            activity.startActivity(intent);
            return ShareResult.factory.shared(getShareItem());
        } catch (Exception e) {
            return ShareResult.factory.error(getShareItem(), String.valueOf(e.getMessage()));
        }
    }
}
