/*
 * Turns a bundled asset into a stream of Result2 values for its model class. load does nothing
 * until subscription. It then emits a loading result, reads the asset through read and hands the
 * text to GsonConverter. It then emits one success or one error and completes. The context held
 * here is shared by every load. Once release clears it, each later read returns null, which load
 * reports as a read error.
 */
package zalvevex.json.asset;

import android.content.Context;

import com.elvalia.japperlib.data.exceptions.EmptyJsonException;
import com.elvalia.japperlib.data.exceptions.JsonReadException;
import com.elvalia.japperlib.data.exceptions.UncompatibleJsonTypeException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import io.reactivex.Observable;
import zalvevex.json.GsonConverter;
import zalvevex.result.Result2;

/**
 * Reads a bundled json asset into its model class: a loading result, then one success or error.
 */
public final class JsonAssetReader {

    /**
     * Not final so release can clear it; read copies it into a local so the null check and the use
     * see the same value.
     */
    private Context context;
    private final GsonConverter gsonConverter;

    public JsonAssetReader(Context context, GsonConverter gsonConverter) {
        // The application context is kept rather than the caller's, so a reader does not hold on
        // to an activity.
        this.context = context.getApplicationContext();
        this.gsonConverter = gsonConverter;
    }

    public <JsonModel> Observable<Result2<JsonModel>> load(String assetJsonPath, Class<JsonModel> jsonClassType) {
        return Observable.create(emitter -> {
            // Each subscriber sees a loading result with no data before any outcome.
            emitter.onNext(Result2.Companion.<JsonModel>createLoading(null));
            String json = read(assetJsonPath);
            if (json == null) {
                // A missing asset, an IOException while reading, or a released context all arrive
                // here as null.
                emitter.onNext(Result2.Companion.<JsonModel>createError(null, new JsonReadException(assetJsonPath, null, 2, null)));
            } else if (json.isEmpty()) {
                emitter.onNext(Result2.Companion.<JsonModel>createError(null, new EmptyJsonException(assetJsonPath, null, 2, null)));
            } else {
                JsonModel model = gsonConverter.fromJson(json, jsonClassType);
                if (model == null) {
                    // GsonConverter turns malformed json into null, so null here means the text
                    // did not parse into the requested class.
                    emitter.onNext(Result2.Companion.<JsonModel>createError(null, new UncompatibleJsonTypeException(null, 1, null)));
                } else {
                    emitter.onNext(Result2.Companion.createSuccess(model));
                }
            }
            emitter.onComplete();
        });
    }

    private String read(String assetJsonPath) {
        Context current = context;
        if (current == null) {
            return null;
        }
        try (InputStream in = current.getAssets().open(assetJsonPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // The bytes are decoded only after the whole stream is buffered, so a multi-byte UTF-8
            // character split across two 8192-byte chunks stays whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Drops the context; later loads report a read error.
     */
    public void release() {
        context = null;
    }
}
