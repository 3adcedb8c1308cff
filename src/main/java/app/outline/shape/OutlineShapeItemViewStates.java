/*
 * Builds a fresh list of row states, one per repository shape in repository order, each unselected
 * with index -1 because mask 6 picks both defaults.
 */
package app.outline.shape;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;

public final class OutlineShapeItemViewStates {
    public static final OutlineShapeItemViewStates INSTANCE;

    public final ArrayList<OutlineShapeItemViewState> getViewStates() {
        // A new list on each call, so callers may change it without touching the repository's
        // list; the OutlineShapeData objects inside are shared with it.
        ArrayList<OutlineShapeItemViewState> viewStates = new ArrayList<>();
        Iterator<OutlineShapeData> iterator = OutlineShapeRepository.INSTANCE.getShapes().iterator();

        while(iterator.hasNext()) {
            OutlineShapeData shape = iterator.next();
            viewStates.add(new OutlineShapeItemViewState(shape, false, 0, 6, (DefaultConstructorMarker)null));
        }

        return viewStates;
    }

    static {
        OutlineShapeItemViewStates instance = new OutlineShapeItemViewStates();
        INSTANCE = instance;
    }
}
