package app.magic.json.market;

import f.a.n_2;
import f.a.o_2;
import f.a.p_2;

import java.util.ArrayList;
import java.util.List;

public final class MarketLocalDataSource {

    public final MarketDao marketDao;

    /**
     * Emits one list and completes. An empty table gives an empty list at once; otherwise the
     * first list from the DAO stream is emitted.
     */
    public final n_2<List<MarketEntity>> observeMarketEntities() {

        n_2<List<MarketEntity>> observable = n_2.r(new p_2<List<MarketEntity>>() {
            @Override
            public final void subscribe(o_2<List<MarketEntity>> emitter) {

                // Blocking count on the subscribing thread, checked first so an empty table
                // finishes without opening the DAO stream.
                final int count = marketDao.getCount();
                if (count == 0) {
                    emitter.e(new ArrayList<MarketEntity>());
                    emitter.b();
                    return;
                }

                MarketListConsumer<List<MarketEntity>> consumer = new MarketListConsumer<>(emitter);
                // MarketListConsumer completes the emitter after its first list.
                marketDao.observeMarketItems().A(f.a.g0.a.c()).v(consumer);
            }
        });
        return observable;
    }

    public MarketLocalDataSource(MarketDao marketDao) {
        this.marketDao = marketDao;
    }
}
