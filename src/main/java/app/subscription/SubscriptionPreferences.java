/*
 * Keeps one onboarding flag in the private "subscription" preferences file: isOnboarded reads
 * false until setOnboarded stores true, and nothing here sets it back.
 */
package app.subscription;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPreferences {

    public final SharedPreferences preferences;

    public SubscriptionPreferences(Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.preferences = context.getSharedPreferences("subscription", Context.MODE_PRIVATE);
    }

    public final boolean isOnboarded() {
        return this.preferences.getBoolean("KEY_IS_ONBOARDED", false);
    }

    public final void setOnboarded() {
        // apply updates the in-memory value at once and writes it to disk in the background.
        this.preferences.edit().putBoolean("KEY_IS_ONBOARDED", true).apply();
    }
}
