/*
 * Wires an asset reader and a remote reader that goes through the file box, each with its own
 * GsonConverter over the shared Gson, into one CombinedRepository. execute unpacks a request into
 * that repository's combined load, and clear passes straight through to it.
 */
package zalvevex.core

import android.content.Context
import app.cache.file.FileBox
import com.app.json.repository.CombinedRepository
import com.google.gson.Gson
import io.reactivex.Observable
import zalvevex.cache.ZalvevexRequest
import zalvevex.download.RemoteJsonRepository
import zalvevex.json.GsonConverter
import zalvevex.json.asset.JsonAssetReader
import zalvevex.result.Result2

/**
 * Runs catalogue requests: the asset json and the remote json (through the file box) are read
 * and merged by the request's mapper.
 */
class ZalvevexRepository(
    applicationContext: Context,
    fileBox: FileBox,
    gson: Gson
) {

    private val combinedRepository = CombinedRepository(
        JsonAssetReader(applicationContext, GsonConverter(gson)),
        RemoteJsonRepository(GsonConverter(gson), fileBox)
    )

    /**
     * Returns loadCombined's Observable unchanged. The request's cache key is not read here; only
     * its two paths, its mapper and its class are used.
     */
    fun <JsonModel, DataModel> execute(zalvevexRequest: ZalvevexRequest<JsonModel, DataModel>): Observable<Result2<DataModel>> {
        return combinedRepository.loadCombined(
            zalvevexRequest.assetJsonPath,
            zalvevexRequest.remoteJsonPath,
            zalvevexRequest.mapper,
            zalvevexRequest.jsonClassType
        )
    }

    fun clear() {
        combinedRepository.clear()
    }
}
