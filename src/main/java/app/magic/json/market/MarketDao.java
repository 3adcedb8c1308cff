package app.magic.json.market;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Read side of the market_items table.
 */
public interface MarketDao {

    Flowable<List<MarketEntity>> observeMarketItems();

    /**
     * Row count of market_items; 0 for an empty table.
     */
    int getCount();
}
