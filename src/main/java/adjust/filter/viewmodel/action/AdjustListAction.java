/*
 * Describes what changed in each emitted adjust list state. Whole-list events (loaded, cleared)
 * are shared singletons without fields. Item events carry list positions, which can be -1 when no
 * item matched; selection and refresh events also carry an animate flag.
 */
package adjust.filter.viewmodel.action;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AdjustListAction {

    public AdjustListAction() {
    }

    /**
     * Subclasses reach the no-argument constructor through this marker overload by passing null.
     */
    public AdjustListAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ListLoadedAction extends AdjustListAction {
        /**
         * The action has no fields, so one shared instance serves every emission.
         */
        public static final ListLoadedAction instance = new ListLoadedAction();

        public ListLoadedAction() {
            super(null);
        }
    }

    public static final class ListClearedAction extends AdjustListAction {
        public static final ListClearedAction instance = new ListClearedAction();

        public ListClearedAction() {
            super(null);
        }
    }

    /**
     * Emitted when the selected item's filter reports the Idle loading state. index is that item's
     * position.
     */
    public static final class ItemLoadingAction extends AdjustListAction {
        public final int index;

        public ItemLoadingAction(int i) {
            super(null);
            this.index = i;
        }

        public final int getIndex() {
            return this.index;
        }
    }

    /**
     * index is the position of the updated filter, or -1 when no item has its id.
     */
    public static final class ItemSelectedAction extends AdjustListAction {
        public final int index;

        public ItemSelectedAction(int i) {
            super(null);
            this.index = i;
        }

        public final int getIndex() {
            return this.index;
        }
    }

    /**
     * previousIndex is the selection before the change and currentIndex the one after it. Either
     * may be -1 for no selection.
     */
    public static final class SelectionChangedAction extends AdjustListAction {
        public final boolean animate;
        public final int currentIndex;
        public final int previousIndex;

        public SelectionChangedAction(int i, int i2, boolean z) {
            super(null);
            this.previousIndex = i;
            this.currentIndex = i2;
            this.animate = z;
        }

        public final boolean getAnimate() {
            return this.animate;
        }

        public final int getCurrentIndex() {
            return this.currentIndex;
        }

        public final int getPreviousIndex() {
            return this.previousIndex;
        }
    }

    /**
     * index may be -1 when no item matched the refreshed id.
     */
    public static final class ItemRefreshedAction extends AdjustListAction {
        public final boolean animate;
        public final int index;

        public ItemRefreshedAction(int i, boolean z) {
            super(null);
            this.index = i;
            this.animate = z;
        }

        public final boolean getAnimate() {
            return this.animate;
        }

        public final int getIndex() {
            return this.index;
        }
    }
}
