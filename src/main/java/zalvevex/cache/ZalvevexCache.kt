/*
 * Deduplicates loads that are still running, keyed by the request's cache key. The first call runs
 * ZalvevexRepository.execute on the IO scheduler and shares it, and later calls with the same key
 * get that same observable. The entry is dropped when a success or error result passes through, so
 * the next call with that key starts a fresh execution. Instances come only from CacheBuilder.
 */
package zalvevex.cache

import android.content.Context
import com.google.gson.Gson
import app.cache.file.CacheConfig
import app.cache.file.FileBox
import app.cache.file.FileBoxCacheFactory
import zalvevex.core.ZalvevexRepository
import zalvevex.result.Result2
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap

class ZalvevexCache private constructor(val config: ZalvevexRepository) {

    /**
     * Unique request cache.
     *
     * Two requests with the same cache key share
     * the same observable while request is active.
     */
    private val requestCache = ConcurrentHashMap<String, Observable<Result2<*>>>()

    /**
     * Clears the repository only; requestCache keeps any shared requests that are still running.
     */
    fun reset() {
        config.clear()
    }

    /**
     * Cache builder.
     */
    class CacheBuilder(val context: Context) {

        /**
         * The application context is kept so the cache does not hold on to an Activity passed in.
         */
        val appContext: Context = context.applicationContext

        /**
         * Built as soon as the builder is created, even if withFileBox replaces it later.
         */
        private var fileBox: FileBox = FileBoxCacheFactory.create(appContext, CacheConfig.createDefault())
        private var gson: Gson = Gson()

        fun withFileBox(fileBox: FileBox): CacheBuilder {
            this.fileBox = fileBox
            return this
        }

        fun withGson(gson: Gson): CacheBuilder {
            this.gson = gson
            return this
        }

        /**
         * Builds cache.
         */
        fun build(): ZalvevexCache {
            return ZalvevexCache(
                ZalvevexRepository(
                    applicationContext = appContext,
                    fileBox = fileBox,
                    gson = gson
                )
            )
        }
    }

    /**
     * Downloader.
     *
     * Handles downloads with caching support.
     */
    @Synchronized
    fun <JsonModel, DataModel : Any> load(zalvevexRequest: ZalvevexRequest<JsonModel, DataModel>): Observable<Result2<DataModel>> {
        // this checks if current request
        // was already requested before or not.
        if (requestCache.containsKey(zalvevexRequest.cacheKey)) {
            return requestCache[zalvevexRequest.cacheKey] as Observable<Result2<DataModel>>
        }

        // share() lets every subscriber use one upstream subscription, so the request runs once
        // however many callers join it.
        val requestObservable: Observable<Result2<DataModel>> = config.execute(zalvevexRequest = zalvevexRequest)
                .subscribeOn(Schedulers.io())
                .doOnNext(Consumer<Result2<DataModel>> { t ->
                    // the moment the request finishes
                    // we can remove it.
                    if ((t.isSuccess || t.isError) && requestCache.containsKey(zalvevexRequest.cacheKey)) {
                        // Loading results leave the entry in place, so a caller arriving
                        // mid-request joins the running one.
                        requestCache.remove(zalvevexRequest.cacheKey)
                    }
                }).share()

        requestCache[zalvevexRequest.cacheKey] = requestObservable as Observable<Result2<*>>

        return requestCache[zalvevexRequest.cacheKey] as Observable<Result2<DataModel>>
    }

}
