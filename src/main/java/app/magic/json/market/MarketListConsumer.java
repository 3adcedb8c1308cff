package app.magic.json.market;

import f.a.b0.e_2;
import f.a.o_2;

import java.util.List;

public final class MarketListConsumer<T> implements e_2 {
    /**
     * Completes right after forwarding, so each consumer delivers exactly one list.
     */
    public final void accept(List<? extends MarketEntity> list) {
        emitter.e(list);
        emitter.b();
    }

    @Override
    public void accept(Object list) {
        accept((List) list);
    }

    public MarketListConsumer(o_2 emitter) {
        this.emitter = emitter;
    }

    public final o_2 emitter;
}
