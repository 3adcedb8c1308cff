/*
 * Opens another app by package name, falling back from the installed app to its store listing, and
 * from the store app to the store's web page. Each step starts an activity and moves on only when
 * ActivityNotFoundException says nothing can handle that intent.
 */
package app.promo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a promoted app: the app itself when it is installed, otherwise its store page.
 */
public final class AppLauncher {
    private AppLauncher() {
    }

    public static void launch(Context context, String packageName) {
        // Null means no launchable activity is installed for the package, or the package is
        // absent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        // Starting an activity from a Context that is not an Activity requires a new task, so
        // every intent here carries this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            // Reached when no installed app handles the market scheme; the browser gets the same
            // listing on the web.
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(webIntent);
            } catch (ActivityNotFoundException ignored) {
                // Nothing can show the store page.
            }
        }
    }
}
