package app.magic.remote;

import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse;

import app.magic.json.JsonConverter;
import app.lib.report.ErrorReporter;

import e.f.d.x.g_2;

import f.a.t;
import f.a.u;
import f.a.w;

import java.util.Objects;

public final class RemoteMagicDataSource {

    public final JsonConverter jsonConverter;

    /**
     * Null when constructor setup failed; loading then yields an empty response.
     */
    public g_2 remoteConfig;

    /**
     * Emits one response. A missing config, a blank "magic_items" value or a parse failure all
     * yield MagicResponse.Companion.empty().
     */
    public final t<MagicResponse> loadMagicResponse() {

        t<MagicResponse> single = t.c(new w<MagicResponse>() {
            @Override
            public final void subscribe(u<MagicResponse> emitter) {

                String json = null;

                if (remoteConfig == null) {
                    emitter.c(MagicResponse.Companion.empty());
                    return;
                }

                if (remoteConfig != null) {
                    json = remoteConfig.i("magic_items");
                }

                boolean isJsonEmpty = json == null || json.length() == 0;
                if (isJsonEmpty) {
                    emitter.c(MagicResponse.Companion.empty());
                    return;
                }

                MagicResponse magicResponse = jsonConverter.fromJson(json, MagicResponse.class);
                if (magicResponse == null) {
                    emitter.c(MagicResponse.Companion.empty());
                    return;
                }
                emitter.c(magicResponse);
            }
        });
        return single;
    }

    public RemoteMagicDataSource(JsonConverter jsonConverter) {
        this.jsonConverter = jsonConverter;

        // Setup failures are reported and swallowed so the provider still builds; remoteConfig may
        // stay null.
        try {
            this.remoteConfig = g_2.f();
            Objects.requireNonNull(this.remoteConfig).d();
        } catch (Exception exception) {
            ErrorReporter.ExceptionHandlerRegistry.report(exception);
        }
    }
}
