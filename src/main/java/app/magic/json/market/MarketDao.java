package app.magic.json.market;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The market_items table: the market styles that have been downloaded.
 */
public interface MarketDao {

    Flowable<List<MarketEntity>> observeMarketItems();

    /**
     * Row count of market_items; 0 for an empty table.
     */
    int getCount();

    /** Records a market style as downloaded. */
    void insert(MarketEntity marketEntity);
}
