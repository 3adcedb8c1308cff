/*
 * Looks up the telephony service and returns the first country code that is neither null nor
 * empty. It tries the SIM's value, then the network's. It uses the default locale when the service
 * is missing or both values are empty.
 */
package app.sticker.util.country;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * The user's country code: the SIM's country, else the network's, else the locale's.
 */
public final class CountryCodeProvider {

    private CountryCodeProvider() {
    }

    public static String getCountryCode(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            String simCountry = telephonyManager.getSimCountryIso();
            // An empty string counts as missing, so a device without a SIM falls through to the
            // network value.
            if (simCountry != null && !simCountry.isEmpty()) {
                return simCountry;
            }
            String networkCountry = telephonyManager.getNetworkCountryIso();
            if (networkCountry != null && !networkCountry.isEmpty()) {
                return networkCountry;
            }
        }
        // Locale.getCountry returns an upper-case code and may be empty when the default locale
        // has no region, so callers can get an empty string here.
        return Locale.getDefault().getCountry();
    }
}
