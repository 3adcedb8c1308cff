/*
 * Wraps Gson so that JSON parsing never throws to the caller.
 */
package app.magic.json;

import com.google.gson.Gson;

public final class JsonConverter {
    public final Gson gson;

    public final <T> T fromJson(String json, Class<T> classType) {
        T result = null;
        try {
            result = this.gson.fromJson(json, classType);
            return result;
        } catch (Exception e) {
            return result;
        }
    }

    public JsonConverter(Gson gson) {
        this.gson = gson;
    }
}
