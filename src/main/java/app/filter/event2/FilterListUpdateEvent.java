/*
 * Describes what changed in a filter list as a closed set of subclasses: two stateless singletons,
 * Reset and Initial, and cases that carry a list index for moves, selections, removals,
 * insertions, toggles and content changes. FilterListViewState stores one of these events beside
 * its item list and uses the event's index to find the selected item. Reset and Initial also
 * control whether nothing is selected and whether the reset control shows. Every subclass passes
 * null to the marker constructor, which only delegates to the no-argument one.
 */
package app.filter.event2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FilterListUpdateEvent {

    public static final class Reset extends FilterListUpdateEvent {
        /**
         * Callers compare against this instance with Intrinsics.areEqual, and Reset has no equals
         * override, so identity decides: a separately constructed Reset would not count as a
         * reset.
         */
        public static final Reset INSTANCE = new Reset();

        public Reset() {
            super(null);
        }
    }

    public static final class Initial extends FilterListUpdateEvent {
        /**
         * Matched by identity in the same way as Reset.INSTANCE, so use this instance rather than
         * constructing a new one.
         */
        public static final Initial INSTANCE = new Initial();

        public Initial() {
            super(null);
        }
    }

    public static final class ItemMoved extends FilterListUpdateEvent {
        public final int fromIndex;
        /**
         * toIndex is the position FilterListViewState treats as selected after the move; fromIndex
         * is not read there.
         */
        public final int toIndex;
        public final boolean animated;

        public ItemMoved(int fromIndex, int toIndex, boolean animated) {
            super(null);
            this.fromIndex = fromIndex;
            this.toIndex = toIndex;
            this.animated = animated;
        }

        public final boolean isAnimated() {
            return this.animated;
        }

        public final int getToIndex() {
            return this.toIndex;
        }

        public final int getFromIndex() {
            return this.fromIndex;
        }
    }

    /**
     * No subclass overrides equals or hashCode, so two events with the same index are still
     * unequal objects.
     */
    public static final class ItemSelected extends FilterListUpdateEvent {
        public final int index;

        public ItemSelected(int index) {
            super(null);
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }
    }

    public static final class ItemRemoved extends FilterListUpdateEvent {
        public final int index;

        public ItemRemoved(int index) {
            super(null);
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }
    }

    public static final class ItemInserted extends FilterListUpdateEvent {
        public final int index;

        public ItemInserted(int index) {
            super(null);
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }
    }

    public static final class ItemToggled extends FilterListUpdateEvent {
        public final int index;
        public final boolean enabled;

        public ItemToggled(int index, boolean enabled) {
            super(null);
            this.index = index;
            this.enabled = enabled;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        public final int getIndex() {
            return this.index;
        }
    }

    public static final class ItemChanged extends FilterListUpdateEvent {
        public final int index;

        public ItemChanged(int index) {
            super(null);
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }
    }

    public FilterListUpdateEvent() {
    }

    // Overload taking the Kotlin default-constructor marker
    public FilterListUpdateEvent(DefaultConstructorMarker marker) {
        this();
    }
}
