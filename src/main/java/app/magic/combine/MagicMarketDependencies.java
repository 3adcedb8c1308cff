package app.magic.combine;

import magic.repository.MagicRepository;
import app.magic.json.market.MarketLocalDataSource;

/**
 * Takes the repository and the market source but keeps neither.
 */
public final class MagicMarketDependencies {
    /**
     * Building this object has no effect beyond the allocation.
     */
    public MagicMarketDependencies(MagicRepository magicDataRepository,
                                   MarketLocalDataSource marketLocalDataSource) {
    }
}
