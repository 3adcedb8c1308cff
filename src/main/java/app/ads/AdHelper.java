package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own store of the pro flag. Pro users are ad-free. The flag is unpaid until billing reports a
 * purchase (updatePurchased) or the home screen refreshes it from billing (setProEnabled).
 */
public final class AdHelper {
    public static final String PREFERENCES_NAME = "ad_helper";
    public static final String KEY_PRO_ENABLED = "is_pro_enabled";

    private AdHelper() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isProEnabled(Context context) {
        return preferences(context).getBoolean(KEY_PRO_ENABLED, false);
    }

    /** A null flag counts as unpaid. */
    public static void setProEnabled(Context context, Boolean isProEnabled) {
        preferences(context).edit().putBoolean(KEY_PRO_ENABLED, Boolean.TRUE.equals(isProEnabled)).apply();
    }

    /** Billing's purchase state is the pro flag. */
    public static void updatePurchased(Context context, Boolean isPurchased) {
        setProEnabled(context, isPurchased);
    }

    public static boolean isAdFree(Context context) {
        return isProEnabled(context);
    }

    public static boolean shouldShowAd(Context context) {
        return !isProEnabled(context);
    }
}
