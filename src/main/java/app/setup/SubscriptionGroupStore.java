/*
 * Persists a subscription group number in a private shared-preferences file, read back
 * synchronously and written asynchronously through apply.
 */
package app.setup;

import android.content.Context;
import android.content.SharedPreferences;

public final class SubscriptionGroupStore {
    public final Context context;
    public final SharedPreferences preferences;

    public SubscriptionGroupStore(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("subscription_group", Context.MODE_PRIVATE);
    }

    public final int getGroupId() {
        // Returns 0 when no group has been stored.
        return preferences.getInt("group_id", 0);
    }

    public final void setGroupId(int id) {
        preferences.edit().putInt("group_id", id).apply();
    }
}
