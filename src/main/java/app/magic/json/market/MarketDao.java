package app.magic.json.market;

import f.a.g_2;

import java.util.List;

/**
 * Read side of the market_items table.
 */
public interface MarketDao {

    g_2<List<MarketEntity>> observeMarketItems();

    /**
     * Row count of market_items; 0 for an empty table.
     */
    int getCount();
}
