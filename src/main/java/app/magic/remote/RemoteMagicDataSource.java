/*
 * Reads the magic-item list from Firebase Remote Config under the key magic_items and parses it
 * into a MagicResponse. The constructor obtains the Remote Config instance and starts
 * fetchAndActivate. loadMagicResponse reads whatever value is active when the Single is
 * subscribed. A missing config, an empty string or unparsable JSON each succeed with the empty
 * response instead of an error.
 */
package app.magic.remote;

import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse;

import app.magic.json.JsonConverter;
import app.lib.error.ErrorReporter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Objects;

public final class RemoteMagicDataSource {

    public final JsonConverter jsonConverter;

    /**
     * Stays null if getInstance threw in the constructor, and loadMagicResponse checks for that.
     */
    public FirebaseRemoteConfig remoteConfig;

    public final Single<MagicResponse> loadMagicResponse() {

        Single<MagicResponse> single = Single.create(new SingleOnSubscribe<MagicResponse>() {
            @Override
            public final void subscribe(SingleEmitter<MagicResponse> emitter) {

                String json = null;

                if (remoteConfig == null) {
                    emitter.onSuccess(MagicResponse.Companion.empty());
                    return;
                }

                if (remoteConfig != null) {
                    // getString reads the currently active value, so a subscription made before
                    // the fetch finishes sees the earlier active or default value.
                    json = remoteConfig.getString("magic_items");
                }

                boolean isJsonEmpty = json == null || json.length() == 0;
                if (isJsonEmpty) {
                    emitter.onSuccess(MagicResponse.Companion.empty());
                    return;
                }

                MagicResponse magicResponse = jsonConverter.fromJson(json, MagicResponse.class);
                if (magicResponse == null) {
                    emitter.onSuccess(MagicResponse.Companion.empty());
                    return;
                }
                emitter.onSuccess(magicResponse);
            }
        });
        return single;
    }

    public RemoteMagicDataSource(JsonConverter jsonConverter) {
        this.jsonConverter = jsonConverter;

        try {
            this.remoteConfig = FirebaseRemoteConfig.getInstance();
            // fetchAndActivate is started without waiting for its result.
            Objects.requireNonNull(this.remoteConfig).fetchAndActivate();
        } catch (Exception exception) {
            // Any failure is reported and swallowed, so building the provider graph carries on.
            ErrorReporter.ExceptionHandlerRegistry.report(exception);
        }
    }
}
