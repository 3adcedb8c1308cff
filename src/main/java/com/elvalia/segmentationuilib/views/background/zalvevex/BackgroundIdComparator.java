/*
 * Orders background items by where their id sits in a given id list; an absent id gets index -1,
 * so such items sort before all listed ones.
 */
package com.elvalia.segmentationuilib.views.background.zalvevex;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class BackgroundIdComparator<T> implements Comparator<T> {

    public final List backgroundIdLookup;

    public BackgroundIdComparator(List list) {
        this.backgroundIdLookup = list;
    }

    @Override
    public final int compare(T t, T t2) {
        // Both arguments are cast to BackgroundItem. indexOf scans the list linearly, so each
        // comparison costs up to the list length.
        Integer num = CollectionsKt.indexOf(backgroundIdLookup, ((com.elvalia.segmentationuilib.views.background.zalvevex.BackgroundItem) t).getBackgroundId());
        Integer num2 = CollectionsKt.indexOf(backgroundIdLookup, ((com.elvalia.segmentationuilib.views.background.zalvevex.BackgroundItem) t2).getBackgroundId());
        return ComparisonsKt.compareValues(num, num2);
    }
}
