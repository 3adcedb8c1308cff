/*
 * Builds the whole magic-item data graph once per process and hands out one shared provider. The
 * constructor wires a single Gson into a JsonConverter for the remote source, an asset parser for
 * the bundled JSON, and a Room-backed market DAO. It then feeds the asset, remote and market
 * sources to a MagicRepository, and the repository and market source to the combiner. Callers
 * reach the provider through Companion.getInstance, which creates it lazily on first use.
 * observeMagicItems then streams repository items merged with the list of downloaded market
 * entries.
 */
package app.magic;

import android.content.Context;

import com.google.gson.Gson;
import com.elvalia.magiclib.magiclibdata.data.local.market.MarketDatabase;
import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse;

import app.resource.Resource;
import app.magic.combine.MagicMarketCombiner;
import app.magic.combine.MagicMarketDependencies;
import magic.repository.MagicRepository;
import app.magic.json.AssetMagicDataSource;
import app.magic.json.JsonConverter;
import app.magic.json.MagicAssetJsonParser;
import app.magic.json.market.MarketDao;
import app.magic.json.market.MarketLocalDataSource;
import app.magic.remote.RemoteMagicDataSource;

import io.reactivex.Observable;

import kotlin.Unit;

public final class MagicDataProvider {

    public final Context context;
    public final Gson gson;
    public final JsonConverter jsonConverter;
    public final MagicAssetJsonParser assetParser;
    public final AssetMagicDataSource assetDataSource;
    public final RemoteMagicDataSource remoteDataSource;
    public final MarketDao marketDao;
    public final MarketLocalDataSource marketLocalDataSource;
    public final MagicRepository magicDataRepository;
    public final MagicMarketCombiner combiner;

    /**
     * Construction order matters: each source must exist before the repository that takes it, and
     * the repository and market source must exist before the combiner. The MagicMarketDependencies
     * object is built and then dropped at once, so nothing keeps a reference to it.
     */
    public MagicDataProvider(Context context) {

        this.context = context;

        gson = new Gson();
        jsonConverter = new JsonConverter(gson);

        assetParser = new MagicAssetJsonParser(context);
        assetDataSource = new AssetMagicDataSource(assetParser);

        remoteDataSource = new RemoteMagicDataSource(jsonConverter);

        // MarketDatabase.Companion.getInstance supplies the Room database, and the DAO taken from
        // it backs both the marketDao field and the market data source.
        MarketDatabase marketDatabase = MarketDatabase.Companion.getInstance(context);
        marketDao = marketDatabase.marketDao();
        marketLocalDataSource = new MarketLocalDataSource(marketDao);

        magicDataRepository = new MagicRepository(assetDataSource, remoteDataSource, marketLocalDataSource);
        combiner = new MagicMarketCombiner(magicDataRepository, marketLocalDataSource);

        new MagicMarketDependencies(magicDataRepository, marketLocalDataSource);
    }

    public final Observable<Resource<MagicResponse>> observeMagicItems() {
        // Each call asks the combiner for a fresh combined stream; Unit.INSTANCE is only a
        // placeholder argument.
        return combiner.combineMagicItems(Unit.INSTANCE);
    }

    /**
     * Volatile, so a provider published by one thread is seen fully built by another thread in the
     * double-checked lookup below. It stays null until the first Companion.getInstance or
     * setInstance call.
     */
    public static volatile MagicDataProvider instance;

    public static final MagicDataProvider getInstance() {
        return instance;
    }

    public static final void setInstance(MagicDataProvider instance) {
        MagicDataProvider.instance = instance;
    }

    /* ************************************************************ */
    // MagicDataProvider Instance holder
    /* ************************************************************ */

    public static final Companion companion = new Companion();

    public static final class Companion {

        public final MagicDataProvider createInstance(Context context) {
            // Using the application context keeps the long-lived singleton from holding an
            // activity or any other short-lived context.
            Context applicationContext = context.getApplicationContext();
            MagicDataProvider magicDataProvider = new MagicDataProvider(applicationContext);
            return magicDataProvider;
        }

        /**
         * Double-checked locking: the unsynchronized read skips the lock once an instance exists.
         * The second read inside the lock stops two threads that both saw null from each creating
         * a provider.
         */
        public final MagicDataProvider getInstance(Context context) {
            MagicDataProvider magicDataProvider = MagicDataProvider.getInstance();
            if (magicDataProvider == null) {
                synchronized (this) {
                    magicDataProvider = MagicDataProvider.getInstance();
                    if (magicDataProvider == null) {
                        magicDataProvider = MagicDataProvider.companion.createInstance(context);
                        MagicDataProvider.setInstance(magicDataProvider);
                    }
                }
            }
            return magicDataProvider;
        }
    }
}
