package app.share;

import android.content.Context;
import android.content.pm.PackageManager;

import h.o.c.h_2;

public interface ShareTarget {

    /**
     * Shared implementations used by the share targets
     */
    final static class ShareTargetHelper {

        /**
         * Builds the FileProvider authority as the application package name plus ".provider", e.g.
         * "a.b" gives "a.b.provider". It must match the provider declared in the manifest, or
         * getUriForFile throws IllegalArgumentException.
         */
        public static String getProviderAuthority(ShareTarget $this, Context context) {
            h_2.e(context, "context");
            Context applicationContext = context.getApplicationContext();
            h_2.d(applicationContext, "context.applicationContext");
            return applicationContext.getPackageName() + ".provider";
        }

        public static boolean isAppInstalled(ShareTarget $this, String packageName, Context context) {
            h_2.e(packageName, "packageName");
            h_2.e(context, "context");
            // Flags 0 asks only whether the package exists. Packages hidden by package-visibility
            // rules also throw here and read as not installed.
            try {
                context.getPackageManager().getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException unused) {
                return false;
            }
        }

    }
}
