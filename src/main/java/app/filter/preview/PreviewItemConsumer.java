package app.filter.preview;

import app.filter.event.FilteredBitmapData;
import app.filter.event.FilteredBitmapListEvent;

import f.a.b0.e_2;
import f.a.o_2;

import h.o.c.h_2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Replaces the entry whose filterId matches the result, then sends the list with that entry as the
 * updated item.
 */
public final class PreviewItemConsumer<T> implements e_2<FilteredBitmapData> {

    public final ArrayList list;
    public final o_2 emitter;

    public PreviewItemConsumer(ArrayList list, o_2 emitter) {
        this.list = list;
        this.emitter = emitter;
    }

    @Override
    public final void accept(FilteredBitmapData filteredBitmapData) {
        // find the position of the item with the same filter id
        Iterator iterator = list.iterator();
        // The scan stops at the first match, so with duplicate ids only the first entry is ever
        // replaced.
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (h_2.a(((FilteredBitmapData) iterator.next()).getFilterId(), filteredBitmapData.getFilterId())) {
                break;
            }
            index++;
        }

        // A result whose id is not in the list is dropped without an event.
        if (index != -1) {
            list.set(index, filteredBitmapData);

            //add updated list
            emitter.e(new FilteredBitmapListEvent(list, (FilteredBitmapData) list.get(index)));
        }
    }

}
