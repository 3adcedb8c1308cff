/*
 * Stores two values in a dedicated SharedPreferences file: a show interval, which defaults to 2,
 * and the time the promotion was last seen, in epoch milliseconds, which defaults to 0 when never
 * saved. QuameDorViewModel reads both to gate how often the promotion appears.
 */
package quamedor;

import android.content.Context;
import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

public final class QuameDorPrefs {
    public final Context context;
    public final SharedPreferences preferences;

    public QuameDorPrefs(@NotNull Context context) {
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("promote_trial_remote_config", 0);
    }

    public final int getShowInterval() {
        return this.preferences.getInt("KEY_SHOW_INTERVAL", 2);
    }

    public final void setShowInterval(int showInterval) {
        this.preferences.edit().putInt("KEY_SHOW_INTERVAL", showInterval).apply();
    }

    public final long getLastSeenTime() {
        return this.preferences.getLong("KEY_LAST_SEEN_TIME", 0);
    }

    public final void saveLastSeenTime() {
        // apply writes in the background, so a read made right afterwards still sees the new value
        // in memory.
        this.preferences.edit().putLong("KEY_LAST_SEEN_TIME", System.currentTimeMillis()).apply();
    }
}
