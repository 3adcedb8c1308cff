package overlay.event;

/**
 * Overlay list update event.
 */
public abstract class OverlayListUpdateEvent  {

    /**
     * Show overlay list.
     */
    public static final class Show extends OverlayListUpdateEvent  {
        /**
         * Shared instance. OverlayListViewState recognises Show by equality with this instance,
         * and Show declares no equals, so a fresh new Show() would not match.
         */
        public static final Show instance = new Show();
    }

    /**
     * Overlay item clicked.
     *
     * @property index Overlay item index.
     */
    public static final class ItemClicked extends OverlayListUpdateEvent  {

        /**
         * Position in OverlayListViewState's item list. getSelectedItem reads the list at this
         * index without checking bounds.
         */
        public final int index;

        public ItemClicked(int index) {
            super();
            this.index = index;
        }

        public final int getIndex() {
            return index;
        }
    }

    /**
     * Overlay item focused.
     *
     * @property index Overlay item index.
     */
    public static final class ItemFocused extends OverlayListUpdateEvent  {
        public final int index;

        public ItemFocused(int index) {
            super();
            this.index = index;
        }

        public final int getIndex() {
            return index;
        }
    }

    /**
     * Overlay item toggled.
     *
     * @property index Overlay item index.
     */
    public static final class ItemToggled extends OverlayListUpdateEvent  {
        public final int index;

        public ItemToggled(int index) {
            super();
            this.index = index;
        }

        public final int getIndex() {
            return index;
        }
    }

    /**
     * Overlay item selected.
     *
     * @property index Overlay item index.
     */
    public static final class ItemSelected extends OverlayListUpdateEvent  {
        public final int index;
        public final boolean selected;

        /**
         * getSelectedItem uses only the index; the selected flag does not affect which item it
         * returns.
         */
        public ItemSelected(int index, boolean selected) {
            super();
            this.index = index;
            this.selected = selected;
        }

        public final boolean isSelected() {
            return selected;
        }

        public final int getIndex() {
            return index;
        }
    }

    /**
     * Overlay item deleted.
     *
     * @property index Overlay item index.
     */
    public static final class ItemDeleted extends OverlayListUpdateEvent  {
        public final int index;

        public ItemDeleted(int index) {
            super();
            this.index = index;
        }

        public final int getIndex() {
            return index;
        }
    }

    /**
     * Overlay item moved.
     *
     * @property fromIndex Overlay item from index.
     * @property toIndex Overlay item to index.
     * @property animated Whether the move is animated.
     */
    public static final class ItemMoved extends OverlayListUpdateEvent  {

        public final int fromIndex;
        /**
         * getSelectedItem takes the item at toIndex, so the list must already hold the item at its
         * new position.
         */
        public final int toIndex;
        public final boolean animated;

        public ItemMoved(int fromIndex, int toIndex, boolean animated) {
            super();
            this.fromIndex = fromIndex;
            this.toIndex = toIndex;
            this.animated = animated;
        }

        public final int getFromIndex() {
            return fromIndex;
        }

        public final int getToIndex() {
            return toIndex;
        }

        public final boolean isAnimated() {
            return animated;
        }
    }

    /**
     * Clears the overlay list.
     */
    public static final class Clear extends OverlayListUpdateEvent  {
        /**
         * Shared instance, matched by equality like Show; it resolves to no selected item.
         */
        public static final Clear instance = new Clear();
    }
}
