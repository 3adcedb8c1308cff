/*
 * Shares a file to the Twitter app with an ACTION_SEND intent that also carries hashtag text. It
 * checks that the app is installed using the item's package name. It attaches the file as a
 * content URI on Android 7 and later, or as a file URI before that. On failure it shows a toast
 * and returns an ERROR result.
 */
package app.share.target;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.image.sharing.StringResources;
import app.share.ShareResult;
import app.share.ShareTarget;
import app.share.ShareTarget.ShareTargetHelper;

import com.elvalia.imagesharelib.MimeType;
import com.elvalia.imagesharelib.share.ShareItem;

import java.io.File;

final public class TwitterShareTarget implements ShareTarget {

    public boolean isAppInstalled(String packageName, Context context) {
        return ShareTargetHelper.isAppInstalled(this, packageName, context);
    }

    public String getProviderAuthority(Context context) {
        return ShareTargetHelper.getProviderAuthority(this, context);
    }

    public ShareItem getShareItem() {
        return ShareItem.TWITTER;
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
            // The intent is addressed to this fixed package name, while the install check above
            // uses getShareItem().getPackageName().
            intent.setPackage("com.twitter.android");

            // Fills the post text with the hashtag string followed by a space, so anything the
            // user types starts after it.
            intent.putExtra(Intent.EXTRA_TEXT, activity.getString(StringResources.hashtag_twitter) + " ");

            Uri photoURI;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // Throws if the file lies outside the paths set up for the provider; the catch
                // below handles it.
                photoURI = FileProvider.getUriForFile(activity, getProviderAuthority(activity), fileToShare);
                intent.putExtra(Intent.EXTRA_STREAM, photoURI);
            } else {
                photoURI = Uri.fromFile(fileToShare);
                intent.putExtra(Intent.EXTRA_STREAM, photoURI);
            }

            activity.startActivity(intent);

            return ShareResult.factory.shared(getShareItem());
        } catch (Exception e) {
            // The user sees a toast, and the caller gets an ERROR result holding the exception
            // message, or "null" when it has none.
            Toast.makeText(activity, activity.getString(StringResources.save_image_no_twitter_app), Toast.LENGTH_SHORT).show();
            return ShareResult.factory.error(getShareItem(), String.valueOf(e.getMessage()));
        }
    }
}
