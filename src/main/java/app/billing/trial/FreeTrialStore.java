/*
 * Persists the free-trial length, in days, of a product in a SharedPreferences file named
 * "free_trial_preferences". saveFreeTrialDays writes or clears the value, getFreeTrialDays reads
 * it, and clearFreeTrialDays removes it.
 */
package app.billing.trial;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.SkuDetails;

import org.threeten.bp.Period;

public final class FreeTrialStore {
    public final SharedPreferences preferences;

    public FreeTrialStore(final Context context) {
        this.preferences = context.getSharedPreferences("free_trial_preferences", 0);
    }

    public final int getFreeTrialDays() {
        // Returns -1 when no value is stored, including after a clear or after saving details
        // without a trial.
        return this.preferences.getInt("KEY_FREE_TRIAL_DAYS", -1);
    }

    public final void clearFreeTrialDays() {
        SharedPreferences.Editor putInt = this.preferences.edit().remove("KEY_FREE_TRIAL_DAYS");
        putInt.apply();
    }

    public final void saveFreeTrialDays(final SkuDetails skuDetails) {
        CharSequence freeTrialPeriod = skuDetails.getFreeTrialPeriod();

        // A null or empty period clears the stored value, so a later read returns -1.
        boolean isEmpty = freeTrialPeriod != null && freeTrialPeriod.length() != 0 ? false : true;
        if (isEmpty) {
            SharedPreferences.Editor remove = this.preferences.edit().remove("KEY_FREE_TRIAL_DAYS");
            remove.apply();
        } else {
            // The trial period is an ISO-8601 period; only its days part is stored.
            Period period = Period.parse(freeTrialPeriod);
            // For example "P7D" stores 7 and "P1W" parses to 7 days, while "P1M" stores 0 because
            // months are not converted to days.
            SharedPreferences.Editor putInt = this.preferences.edit().putInt("KEY_FREE_TRIAL_DAYS", period.getDays());

            // apply writes in the background, but the new value is visible at once to
            // getFreeTrialDays on this preferences object.
            putInt.apply();
        }
    }
}
