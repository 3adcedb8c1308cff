package zalvevex.json

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Parses json text into a model class; malformed json gives null.
 */
class GsonConverter(private val gson: Gson) {

    fun <T> fromJson(json: String, classType: Class<T>): T? {
        return try {
            gson.fromJson(json, classType)
        } catch (e: JsonParseException) {
            null
        }
    }
}
