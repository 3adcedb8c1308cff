package outline.color;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Provides a item list that contains color options for outline color.
 */
public final class OutlineColorItemsProvider {

    /**
     * Returns item list that contains color options.
     *
     * @return < ArrayList < OutlineColorItemViewState > >
     */
    public final ArrayList<OutlineColorItemViewState> getItems() {
        ArrayList<OutlineColorItemViewState> list = new ArrayList<>();
        Iterator<Integer> iterator = OutlineColorPalette.INSTANCE.getColors().iterator();
        while (iterator.hasNext()) {
            int intValue = iterator.next();
            // Mask 6 applies both defaults, so every item starts unselected with selectedIndex -1.
            // The false and 0 passed here are ignored.
            list.add(new OutlineColorItemViewState(intValue, false, 0, 6, null));
        }
        // A new list of new state objects on every call, in palette order.
        return list;
    }

    public static final OutlineColorItemsProvider INSTANCE = new OutlineColorItemsProvider();
}
