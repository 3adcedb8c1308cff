/*
 * Contract for a single share destination: each target names its ShareItem and carries out the
 * share itself, returning a ShareResult. The default methods forward to a static helper. The
 * helper supplies the FileProvider authority and the installed-app check that the app-specific
 * targets use before they build an intent.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.elvalia.imagesharelib.MimeType;
import com.elvalia.imagesharelib.share.ShareItem;

import kotlin.jvm.internal.Intrinsics;

public interface ShareTarget {

    ShareItem getShareItem();

    ShareResult share(Activity activity, String filePath, MimeType mimeType);

    default String getProviderAuthority(Context context) {
        return ShareTargetHelper.getProviderAuthority(this, context);
    }

    default boolean isAppInstalled(String packageName, Context context) {
        return ShareTargetHelper.isAppInstalled(this, packageName, context);
    }

    /**
     * Shared implementations used by the share targets
     */
    final static class ShareTargetHelper {

        /**
         * The authority is the application package name plus ".provider"; for example, package
         * com.example.app gives com.example.app.provider. It has to match the FileProvider
         * declared in the manifest, or FileProvider.getUriForFile throws.
         */
        public static String getProviderAuthority(ShareTarget $this, Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            return applicationContext.getPackageName() + ".provider";
        }

        /**
         * A package counts as installed when the PackageManager can resolve its info. Only
         * NameNotFoundException is turned into false; any other exception still reaches the
         * caller.
         */
        public static boolean isAppInstalled(ShareTarget $this, String packageName, Context context) {
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            Intrinsics.checkNotNullParameter(context, "context");
            try {
                context.getPackageManager().getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException unused) {
                return false;
            }
        }

    }
}
