/*
 * Sets up Firebase Remote Config on construction: a one-hour minimum fetch interval, defaults from
 * an XML resource, and then an immediate fetch that activates the fetched values. Any exception
 * during this setup is reported to StickerKeyboard.reportError and does not propagate. If
 * getInstance itself throws, remoteConfig stays null. Every later call checks that field, so in
 * that case fetchConfig does nothing and getPrimaryCategoryId returns null.
 */
package app.sticker.config;

import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.sticker.keyboard.XmlIds;

import net.elvalia.stickerkeyboardlib.StickerKeyboard;
import net.elvalia.stickerkeyboardlib.util.config.ABValue;

public final class RemoteConfigManager {

    static {
        ABValue value = ABValue.A;
    }

    public final FirebaseRemoteConfigSettings remoteConfigSettings;
    public FirebaseRemoteConfig remoteConfig;

    public RemoteConfigManager() {
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // A fetch within 3600 seconds, one hour, of the last successful fetch is served from the
        // cache and does not reach the server.
        builder.setMinimumFetchIntervalInSeconds(3600L);
        FirebaseRemoteConfigSettings settings = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(settings, "FirebaseRemoteConfigSett\u2026600)\n            .build()");
        remoteConfigSettings = settings;
        try {
            remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
            if (firebaseRemoteConfig != null)
                firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings);

            FirebaseRemoteConfig localFirebaseRemoteConfig = remoteConfig;
            if (localFirebaseRemoteConfig != null)
                localFirebaseRemoteConfig.setDefaultsAsync(XmlIds.remote_config_defaults);

            fetchConfig();
        } catch (Exception paramException) {
            StickerKeyboard.reportError(paramException);
        }
    }

    /**
     * Fetch failures go to the shared FetchFailureHandler. Success is not observed, so callers see
     * the activated values only on their next read.
     */
    public final void fetchConfig() {
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig != null) {
            Task<Boolean> fetchTask = remoteConfig.fetchAndActivate();
            if (fetchTask != null) {
                fetchTask.addOnFailureListener(FetchFailureHandler.INSTANCE);
            }
        }
    }

    /**
     * Returns null when there is no config or no string. Otherwise it returns the string read as an
     * integer, or null when it is not one.
     */
    public final Integer getPrimaryCategoryId() {
        Integer param = null;
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig != null) {
            // For example, a stored value of "12" yields 12, while "12a" yields null.
            String paramString = remoteConfig.getString("primary_category_id");
            if (paramString != null)
                param = StringsKt.toIntOrNull(paramString);
        }
        return param;
    }
}
