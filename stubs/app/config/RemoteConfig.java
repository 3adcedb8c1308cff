// Stand-in for the absent remote-config wrapper (app.config): it reads the Firebase Remote Config stand-in, so
// every key answers the default the app set for it (0 / false when none).
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfig {

    private static final RemoteConfig INSTANCE = new RemoteConfig();

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public void fetch() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    public long getLong(String key) {
        return FirebaseRemoteConfig.getInstance().getLong(key);
    }

    public boolean getBoolean(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }
}
