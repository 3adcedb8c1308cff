/*
 * Singleton that supplies the fixed set of quick-selection tab icons as FastSelectionItem values.
 */
package app.stickers.collection.fast;

import app.drawable2.DrawableIds;

import java.util.ArrayList;
import java.util.List;

public final class FastSelectionItems {

    public static final FastSelectionItems INSTANCE = new FastSelectionItems();

    /**
     * Builds a fresh mutable list on each call, holding eight items in a fixed order with emoji
     * first and flags last, so a caller can change its copy without affecting other callers.
     */
    public final List<FastSelectionItem> getItems() {
        ArrayList<FastSelectionItem> arrayList = new ArrayList<>();
        arrayList.add(new FastSelectionItem(DrawableIds.ic_fast_tab_emoji_24px));
        arrayList.add(new FastSelectionItem(DrawableIds.ic_fast_tab_animal_24px));
        arrayList.add(new FastSelectionItem(DrawableIds.ic_fast_tab_food_24px));
        arrayList.add(new FastSelectionItem(DrawableIds.ic_fast_tab_activity_24px));
        arrayList.add(new FastSelectionItem(DrawableIds.ic_fast_tab_travel_24px));
        arrayList.add(new FastSelectionItem(DrawableIds.ic_fast_tab_object_24px));
        arrayList.add(new FastSelectionItem(DrawableIds.ic_fast_tab_symbol_24px));
        arrayList.add(new FastSelectionItem(DrawableIds.ic_fast_tab_flag_24px));
        return arrayList;
    }
}
