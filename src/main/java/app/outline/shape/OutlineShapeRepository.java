/*
 * Holds the fixed catalog of four shape choices, built once in the static initializer; each entry
 * pairs a preview icon with one to three shape drawable ids.
 */
package app.outline.shape;

import app.res2.DrawableIds;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class OutlineShapeRepository {
    public static final ArrayList<OutlineShapeData> shapes;
    public static final OutlineShapeRepository INSTANCE;

    /**
     * Returns the same list object every time rather than a copy, so a change made through it is
     * seen by every caller, including getViewStates.
     */
    public final ArrayList<OutlineShapeData> getShapes() {
        return shapes;
    }

    static {
        OutlineShapeRepository instance = new OutlineShapeRepository();
        INSTANCE = instance;
        shapes = CollectionsKt.arrayListOf(new OutlineShapeData[]{new OutlineShapeData(DrawableIds.heart, CollectionsKt.arrayListOf(new Integer[]{DrawableIds.heart})), new OutlineShapeData(DrawableIds.star, CollectionsKt.arrayListOf(new Integer[]{DrawableIds.heart, DrawableIds.star})), new OutlineShapeData(DrawableIds.idea, CollectionsKt.arrayListOf(new Integer[]{DrawableIds.idea, DrawableIds.star})), new OutlineShapeData(DrawableIds.moon, CollectionsKt.arrayListOf(new Integer[]{DrawableIds.star, DrawableIds.moon, DrawableIds.idea}))});
    }
}
