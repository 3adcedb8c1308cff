/*
 * Exposes the downloaded market entries as an Observable that emits one list and then completes.
 * On subscription it first counts the rows. An empty table yields an empty list at once; otherwise
 * it subscribes to the DAO's Flowable on the io scheduler, and MarketListConsumer passes on the
 * first list.
 */
package app.magic.json.market;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class MarketLocalDataSource {

    public final MarketDao marketDao;

    public final Observable<List<MarketEntity>> observeMarketEntities() {

        Observable<List<MarketEntity>> observable = Observable.create(new ObservableOnSubscribe<List<MarketEntity>>() {
            @Override
            public final void subscribe(ObservableEmitter<List<MarketEntity>> emitter) {

                // getCount runs synchronously on the subscribing thread.
                final int count = marketDao.getCount();
                if (count == 0) {
                    // Emitting an empty list rather than nothing lets the downstream combineLatest
                    // still produce results.
                    emitter.onNext(new ArrayList<MarketEntity>());
                    emitter.onComplete();
                    return;
                }

                MarketListConsumer<List<MarketEntity>> consumer = new MarketListConsumer<>(emitter);
                // setDisposable ties the Flowable subscription to the emitter, so either disposing
                // the Observable or its completion cancels the database query.
                emitter.setDisposable(marketDao.observeMarketItems().subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(consumer));
            }
        });
        return observable;
    }

    public MarketLocalDataSource(MarketDao marketDao) {
        this.marketDao = marketDao;
    }
}
