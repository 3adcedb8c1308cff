/*
 * Passes the first list it receives to an Observable emitter and then completes that emitter.
 */
package app.magic.json.market;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class MarketListConsumer<T> implements Consumer {
    public final void accept(List<? extends MarketEntity> list) {
        // Calling onComplete right after onNext means only the first list reaches downstream; the
        // completed emitter ignores any later lists.
        emitter.onNext(list);
        emitter.onComplete();
    }

    @Override
    public void accept(Object list) {
        accept((List) list);
    }

    public MarketListConsumer(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    public final ObservableEmitter emitter;
}
