/*
 * Orders Category objects by where their id, turned into a string, sits in the given list. Ids
 * that are not listed get index -1 and so come before every listed id. Elements that are not
 * Category instances make the cast throw.
 */
package com.elvalia.segmentationuilib.views.spiral.zalvevex;

import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Comparator;

public final class CategoryIdComparator<T> implements Comparator<T> {

    public final ArrayList $categoryIdLookup$inlined;

    public CategoryIdComparator(ArrayList arrayList) {
        this.$categoryIdLookup$inlined = arrayList;
    }

    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(
                Integer.valueOf($categoryIdLookup$inlined.indexOf(String.valueOf(((Category) first).getId()))),
                Integer.valueOf($categoryIdLookup$inlined.indexOf(String.valueOf(((Category) second).getId())))
        );
    }
}
