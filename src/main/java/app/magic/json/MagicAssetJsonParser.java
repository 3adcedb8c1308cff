package app.magic.json;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse;

import app.lib.report.ErrorReporter;

import f.a.t;
import f.a.u;
import f.a.w;

import java.io.IOException;
import java.io.InputStream;

public final class MagicAssetJsonParser {

    public final AssetManager assetManager;
    public final Context context;
    public final JsonConverter jsonConverter;

    /**
     * Emits a single response. A missing, empty or unparsable asset yields
     * MagicResponse.Companion.empty() rather than an error.
     */
    public final t<MagicResponse> loadMagicResponse(String filePath) {
        t<MagicResponse> single = t.c(new w<MagicResponse>() {
            @Override
            public final void subscribe(u<MagicResponse> emitter) {

                String json = readAsset(filePath);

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

    /**
     * Reports any IOException and returns null; loadMagicResponse treats null the same as an empty
     * file.
     */
    public final String readAsset(String jsonFilePath) {
        try {
            InputStream is = assetManager.open(jsonFilePath);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, h.u.c_2.a);
        } catch (IOException e) {
            ErrorReporter.ExceptionHandlerRegistry.report(e);
            return null;
        }
    }

    public MagicAssetJsonParser(Context context) {
        // Keeps the application context so the parser cannot hold an Activity alive.
        this.context = context.getApplicationContext();
        this.assetManager = this.context.getAssets();
        // Uses its own converter over a fresh Gson instead of a shared one.
        this.jsonConverter = new JsonConverter(new Gson());
    }
}
