package app.sticker.config;

import e.f.b.b.m.Task;

import e.f.d.x.FirebaseRemoteConfig;
import e.f.d.x.FirebaseRemoteConfigSettings;

import h.o.c.Intrinsics;
import h.u.l_2;

import app.sticker.keyboard.XmlIds;

import net.elvalia.stickerkeyboardlib.StickerKeyboard;
import net.elvalia.stickerkeyboardlib.util.config.ABValue;

/**
 * Holds the remote config instance. Every method tolerates remoteConfig being null.
 */
public final class RemoteConfigManager {

    static {
        ABValue value = ABValue.A;
    }

    public final FirebaseRemoteConfigSettings remoteConfigSettings;
    public FirebaseRemoteConfig remoteConfig;

    public RemoteConfigManager() {
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.d(3600L);
        FirebaseRemoteConfigSettings settings = builder.build();
        Intrinsics.b(settings, "FirebaseRemoteConfigSett\u2026600)\n            .build()");
        remoteConfigSettings = settings;
        // Any failure while getting or configuring the instance is reported and not rethrown. The
        // constructor therefore always completes, and remoteConfig may stay null.
        try {
            remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
            if (firebaseRemoteConfig != null)
                firebaseRemoteConfig.q(remoteConfigSettings);

            // Defaults come from an XML resource and are set before the first fetch.
            FirebaseRemoteConfig localFirebaseRemoteConfig = remoteConfig;
            if (localFirebaseRemoteConfig != null)
                localFirebaseRemoteConfig.r(XmlIds.remote_config_defaults);

            fetchConfig();
        } catch (Exception paramException) {
            StickerKeyboard.reportError(paramException);
        }
    }

    /**
     * Fetch failures are only reported, and nothing here reacts to success.
     */
    public final void fetchConfig() {
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig != null) {
            Task<Boolean> fetchTask = remoteConfig.d();
            if (fetchTask != null) {
                fetchTask.addOnFailureListener(FetchFailureHandler.INSTANCE);
            }
        }
    }

    /**
     * Returns null when there is no config or no string. Otherwise it returns whatever l_2.a gives
     * for that string.
     */
    public final Integer getPrimaryCategoryId() {
        Integer param = null;
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig != null) {
            String paramString = remoteConfig.getString("primary_category_id");
            if (paramString != null)
                param = l_2.a(paramString);
        }
        return param;
    }
}
