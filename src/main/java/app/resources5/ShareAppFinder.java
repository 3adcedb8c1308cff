/*
 * Builds the list of share targets to offer. It checks five fixed package names, always in the
 * same order, to see whether the package manager knows each one, and turns each one found into a
 * ShareItemViewState with its label, share item constant and icon id. getShareApps drives the
 * flow: it calls getPackageInfoOrNull for each lookup and getAppLabel for the display name.
 * Packages that are not installed are left out, so the list may be empty.
 */
package app.resources5;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvalia.imagesharelib.share.ShareItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds for each share item, whether the corresponding share app is installed or not.
 */
public final class ShareAppFinder {

    @NonNull
    public final String getAppLabel(
            Context context,
            ApplicationInfo applicationInfo
    ) {
        // The label is the one the package manager reports for the installed app, so it follows
        // what the device shows rather than a fixed string.
        String label = applicationInfo.loadLabel(context.getPackageManager()).toString();
        return label == null ? "" : label;
    }

    @Nullable
    public final PackageInfo getPackageInfoOrNull(
            String appPackageName,
            PackageManager packageManager
    ) {
        // Stays null unless the lookup succeeds. The NameNotFoundException thrown for a package
        // that is not installed is caught and ends as a null return, which getShareApps reads as
        // "not installed".
        PackageInfo packageInfo = null;
        try {
            // Flags 0 ask for no extra sections; only the presence of the package and its
            // applicationInfo are used.
            packageInfo = packageManager.getPackageInfo(appPackageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageInfo;
    }

    @NonNull
    public final List<ShareItemViewState> getShareApps(@NonNull Context context) {

        // Entries appear in the order the checks run below, and only for packages found. With none
        // installed the result is an empty list, never null.
        ArrayList<ShareItemViewState> sharedAppInfoList = new ArrayList<>();

        /** Instagram. */
        PackageInfo instagramPackageInfo = getPackageInfoOrNull("com.instagram.android", context.getPackageManager());
        // Every block below repeats this pattern: look up, skip when null, then add one entry with
        // the installed label and the matching constant and icon.
        if (instagramPackageInfo != null) {
            String appName = getAppLabel(context, instagramPackageInfo.applicationInfo);
            ShareItemViewState instagramShareAppInfo = new ShareItemViewState(
                    appName,
                    ShareItem.INSTAGRAM,
                    DrawableIds.ic_insta_circle
            );
            sharedAppInfoList.add(instagramShareAppInfo);
        }

        /** Facebook. */
        PackageInfo facebookPackageInfo = getPackageInfoOrNull("com.facebook.katana", context.getPackageManager());
        if (facebookPackageInfo != null) {
            String appName = getAppLabel(context, facebookPackageInfo.applicationInfo);
            ShareItemViewState facebookShareAppInfo = new ShareItemViewState(
                    appName,
                    ShareItem.FACEBOOK,
                    DrawableIds.ic_facebook_circle
            );
            sharedAppInfoList.add(facebookShareAppInfo);
        }

        /** Whatsapp. */
        PackageInfo whatsappPackageInfo = getPackageInfoOrNull("com.whatsapp", context.getPackageManager());
        if (whatsappPackageInfo != null) {
            String appName = getAppLabel(context, whatsappPackageInfo.applicationInfo);
            ShareItemViewState whatsappAppInfo = new ShareItemViewState(
                    appName,
                    ShareItem.WHATSAPP,
                    DrawableIds.ic_whatsapp_circle
            );
            sharedAppInfoList.add(whatsappAppInfo);
        }

        /** Twitter. */
        PackageInfo twitterPackageInfo = getPackageInfoOrNull("com.twitter.android", context.getPackageManager());
        if (twitterPackageInfo != null) {
            String appName = getAppLabel(context, twitterPackageInfo.applicationInfo);
            ShareItemViewState twitterAppInfo = new ShareItemViewState(
                    appName,
                    ShareItem.TWITTER,
                    DrawableIds.ic_twitter_circle
            );
            sharedAppInfoList.add(twitterAppInfo);
        }

        /** Telegram. */
        PackageInfo telegramPackageInfo = getPackageInfoOrNull("org.telegram.messenger", context.getPackageManager());
        if (telegramPackageInfo != null) {
            String appName = getAppLabel(context, telegramPackageInfo.applicationInfo);
            ShareItemViewState telegramAppInfo = new ShareItemViewState(
                    appName,
                    ShareItem.TELEGRAM,
                    DrawableIds.ic_telegram_circle
            );
            sharedAppInfoList.add(telegramAppInfo);
        }

        return sharedAppInfoList;

    }
}
