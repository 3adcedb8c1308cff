/*
 * Joins the repository's magic-item stream with the stream of downloaded market entries, so each
 * emitted result reflects both. It holds no state beyond the two sources passed to its
 * constructor.
 */
package app.magic.combine;

import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse;

import app.resource.Resource;
import magic.repository.MagicRepository;
import app.magic.json.market.MarketLocalDataSource;

import io.reactivex.Observable;

import kotlin.Unit;

public final class MagicMarketCombiner {

    public final MagicRepository magicDataRepository;
    public final MarketLocalDataSource marketLocalDataSource;

    public Observable<Resource<MagicResponse>> combineMagicItems(Unit input) {

        // combineLatest emits only after both sources have emitted at least once. After that,
        // whenever either source emits, it re-applies MarketCombineFunction to the latest value of
        // each.
        Observable<Resource<MagicResponse>> observable = Observable.combineLatest(magicDataRepository.loadMagicItems(), marketLocalDataSource.observeMarketEntities(), new MarketCombineFunction());

        return observable;
    }

    public MagicMarketCombiner(MagicRepository magicDataRepository, MarketLocalDataSource marketLocalDataSource) {
        this.magicDataRepository = magicDataRepository;
        this.marketLocalDataSource = marketLocalDataSource;
    }
}
