package app.magic.combine;

import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse;

import app.resource.Resource;
import magic.repository.MagicRepository;
import app.magic.json.market.MarketLocalDataSource;

import f.a.n_2;

import h.i_2;

public final class MagicMarketCombiner {

    public final MagicRepository magicDataRepository;
    public final MarketLocalDataSource marketLocalDataSource;

    public n_2<Resource<MagicResponse>> combineMagicItems(i_2 input) {

        // Merges the repository's magic-items resource with the market id list through
        // MarketCombineFunction. The market side emits one list and then completes.
        n_2<Resource<MagicResponse>> observable = n_2.k(magicDataRepository.loadMagicItems(), marketLocalDataSource.observeMarketEntities(), new MarketCombineFunction());

        return observable;
    }

    public MagicMarketCombiner(MagicRepository magicDataRepository, MarketLocalDataSource marketLocalDataSource) {
        this.magicDataRepository = magicDataRepository;
        this.marketLocalDataSource = marketLocalDataSource;
    }
}
