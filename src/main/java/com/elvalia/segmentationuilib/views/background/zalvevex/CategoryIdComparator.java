/*
 * Orders categories by where their id, turned into a string, sits in a lookup list; an absent id
 * gets index -1 and sorts first.
 */
package com.elvalia.segmentationuilib.views.background.zalvevex;

import java.util.ArrayList;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CategoryIdComparator<T> implements Comparator<T> {

    public final ArrayList categoryIdLookup;

    public CategoryIdComparator(ArrayList list) {
        this.categoryIdLookup = list;
    }

    @Override
    public final int compare(T t, T t2) {
        // String.valueOf means the lookup must hold string ids; an Integer entry never matches,
        // and a null id becomes the string "null".
        Integer num = categoryIdLookup.indexOf(String.valueOf(((com.elvalia.segmentationuilib.views.background.zalvevex.BackgroundCategory) t).getId()));
        Integer num2 = categoryIdLookup.indexOf(String.valueOf(((com.elvalia.segmentationuilib.views.background.zalvevex.BackgroundCategory) t2).getId()));
        return ComparisonsKt.compareValues(num, num2);
    }
}
