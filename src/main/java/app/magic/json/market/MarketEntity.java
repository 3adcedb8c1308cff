/*
 * Value object for one market_items row, holding a single downloaded item id, with equality and
 * hashing based on that id.
 */
package app.magic.json.market;

import java.util.Objects;

public final class MarketEntity {

    public final String marketItemId;

    public final String getMarketItemId() {
        return this.marketItemId;
    }

    public MarketEntity(String marketItemId) {
        this.marketItemId = marketItemId;
    }

    @Override
    public boolean equals(Object obj) {
        boolean bool;

        // The same reference is equal at once. Otherwise the object is equal only to another
        // MarketEntity with a matching id, and two null ids count as equal through Objects.equals.
        if (this != obj) {
            if (obj instanceof MarketEntity) {
                final MarketEntity other = (MarketEntity) obj;
                if (Objects.equals(this.marketItemId, other.marketItemId)) {
                    bool = true;
                } else {
                    bool = false;
                }
            } else {
                bool = false;
            }
        } else {
            bool = true;
        }

        return bool;
    }

    @Override
    public int hashCode() {
        String str = this.marketItemId;
        int result;
        // A null id hashes to 0, which stays consistent with equals treating two null ids as
        // equal.
        if (str != null) {
            result = str.hashCode();
        } else {
            result = 0;
        }
        return result;
    }

    @Override
    public String toString() {
        return "MarketEntity(marketItemId=" + this.marketItemId + ")";
    }
}
