/*
 * Defines the screen states, each a nested subclass, that FilterGroupViewState and
 * FilterItemsBuilder branch on. Back, Cancelled, Idle and Reset have shared INSTANCE objects and
 * are compared by equality; since equals is not overridden, only those objects match. The indexed
 * states carry a position into the adjust list, and Saved, Selected and Toggled carry an enabled
 * flag.
 */
package app.filter.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * All possible filter states.
 */
public abstract class FilterState {

    /**
     * Carries the adjust entry's index. FilterItemsBuilder retunes that one adjust filter in place
     * for this state.
     */
    public static final class AdjustIndexedState extends FilterState {
        public final boolean changed;
        public final int index;

        public AdjustIndexedState(int index, boolean changed) {
            super(null);
            this.index = index;
            this.changed = changed;
        }

        public final boolean getChanged() {
            return this.changed;
        }

        public final int getIndex() {
            return this.index;
        }
    }

    public static final class AppliedState extends FilterState {

        public AppliedState(boolean enabled) {
            super(null);
        }
    }

    public static final class BackState extends FilterState {
        public static final BackState INSTANCE = new BackState();

        public BackState() {
            super(null);
        }
    }

    public static final class CancelledState extends FilterState {
        public static final CancelledState INSTANCE = new CancelledState();

        public CancelledState() {
            super(null);
        }
    }

    public static final class CompletedState extends FilterState {

        public CompletedState(boolean enabled) {
            super(null);
        }
    }

    public static final class FailedState extends FilterState {

        public FailedState(boolean enabled) {
            super(null);
        }
    }

    /**
     * Has the same fields as AdjustIndexedState, but FilterItemsBuilder rebuilds the whole group
     * for it, while the view state still reads the adjust entry at this index.
     */
    public static final class FilterIndexedState extends FilterState {
        public final boolean changed;
        public final int index;

        public FilterIndexedState(int index, boolean changed) {
            super(null);
            this.index = index;
            this.changed = changed;
        }

        public final boolean getChanged() {
            return this.changed;
        }

        public final int getIndex() {
            return this.index;
        }
    }

    public static final class IdleState extends FilterState {
        public static final IdleState INSTANCE = new IdleState();

        public IdleState() {
            super(null);
        }
    }

    public static final class ResetState extends FilterState {
        public static final ResetState INSTANCE = new ResetState();

        public ResetState() {
            super(null);
        }
    }

    public static final class SavedState extends FilterState {
        public final boolean enabled;

        public SavedState(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }
    }

    public static final class SelectedState extends FilterState {
        public final boolean enabled;

        public SelectedState(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }
    }

    public static final class ToggledState extends FilterState {
        public final boolean enabled;

        public ToggledState(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }
    }

    public FilterState() {
    }

    /**
     * Every nested state calls this with null; it only forwards to the no-argument constructor.
     */
    public FilterState(DefaultConstructorMarker marker) {
        this();
    }
}
