package app.sticker.view.util.locale;

import android.content.Context;

import java.util.Locale;

/**
 * The language the app's resources are shown in, as a code such as "en".
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    public static String getLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale != null ? locale.getLanguage() : Locale.getDefault().getLanguage();
    }
}
