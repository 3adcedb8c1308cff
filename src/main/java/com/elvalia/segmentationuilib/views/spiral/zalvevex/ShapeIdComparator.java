/*
 * Orders Shape objects by where their shape id sits in the given list. Ids that are missing or
 * null get -1 and sort before every listed id. A non-Shape element makes the cast throw.
 */
package com.elvalia.segmentationuilib.views.spiral.zalvevex;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.List;

public final class ShapeIdComparator<T> implements Comparator<T> {

    public final List $shapeIdLookup$inlined;

    public ShapeIdComparator(List list) {
        this.$shapeIdLookup$inlined = list;
    }

    @Override
    public final int compare(T first, T second) {

        return ComparisonsKt.compareValues(
                CollectionsKt.indexOf($shapeIdLookup$inlined, ((Shape) first).getShapeId()),
                CollectionsKt.indexOf($shapeIdLookup$inlined, ((Shape) second).getShapeId()));
    }
}
