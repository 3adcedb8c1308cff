/*
 * Loads a JSON asset and turns it into a MagicResponse inside a Single. loadMagicResponse defers
 * the work until subscription, reads the file through readAsset, and parses it with this parser's
 * own JsonConverter. A missing, empty or unparsable file falls back to
 * MagicResponse.Companion.empty(), so in each of these cases the Single succeeds instead of
 * erroring.
 */
package app.magic.json;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse;

import app.lib.error.ErrorReporter;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.IOException;
import java.io.InputStream;

public final class MagicAssetJsonParser {

    public final AssetManager assetManager;
    public final Context context;
    public final JsonConverter jsonConverter;

    public final Single<MagicResponse> loadMagicResponse(String filePath) {
        Single<MagicResponse> single = Single.create(new SingleOnSubscribe<MagicResponse>() {
            @Override
            public final void subscribe(SingleEmitter<MagicResponse> emitter) {

                String json = readAsset(filePath);

                // readAsset returns null on an I/O failure, so a null string and an empty string
                // both lead to the empty response.
                boolean isJsonEmpty = json == null || json.length() == 0;
                if (isJsonEmpty) {
                    emitter.onSuccess(MagicResponse.Companion.empty());
                    return;
                }

                MagicResponse magicResponse = jsonConverter.fromJson(json, MagicResponse.class);
                // fromJson returns null when Gson throws, and that case is also mapped to the
                // empty response.
                if (magicResponse == null) {
                    emitter.onSuccess(MagicResponse.Companion.empty());
                    return;
                }
                emitter.onSuccess(magicResponse);
            }
        });
        return single;
    }

    public final String readAsset(String jsonFilePath) {
        try {
            InputStream is = assetManager.open(jsonFilePath);
            // The buffer is sized from available(), the byte count the stream reports it can read
            // without blocking, and is filled with a single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, kotlin.text.Charsets.UTF_8);
        } catch (IOException e) {
            // The exception is reported and then swallowed; the subscriber only sees the null
            // return.
            ErrorReporter.ExceptionHandlerRegistry.report(e);
            return null;
        }
    }

    public MagicAssetJsonParser(Context context) {
        this.context = context.getApplicationContext();
        this.assetManager = this.context.getAssets();
        this.jsonConverter = new JsonConverter(new Gson());
    }
}
