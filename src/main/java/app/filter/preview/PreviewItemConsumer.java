/*
 * Takes each finished preview, writes it into the shared list in place of the entry with the same
 * filter id, and emits an event that carries the whole list and the new entry.
 */
package app.filter.preview;

import app.filter.event.FilteredBitmapData;
import app.filter.event.FilteredBitmapListEvent;

import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class PreviewItemConsumer<T> implements Consumer<FilteredBitmapData> {

    public final ArrayList list;
    public final ObservableEmitter emitter;

    public PreviewItemConsumer(ArrayList list, ObservableEmitter emitter) {
        this.list = list;
        this.emitter = emitter;
    }

    @Override
    public final void accept(FilteredBitmapData filteredBitmapData) {
        // find the position of the item with the same filter id
        Iterator iterator = list.iterator();
        // Linear search: index stops at the first match, or becomes -1 when the id is absent. With
        // ids [a, b, c] and a result for b, index is 1.
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(((FilteredBitmapData) iterator.next()).getFilterId(), filteredBitmapData.getFilterId())) {
                break;
            }
            index++;
        }

        // A result whose id has no entry is dropped with no event, and with duplicate ids only the
        // first matching entry is replaced.
        if (index != -1) {
            list.set(index, filteredBitmapData);

            //add updated list
            emitter.onNext(new FilteredBitmapListEvent(list, (FilteredBitmapData) list.get(index)));
        }
    }

}
