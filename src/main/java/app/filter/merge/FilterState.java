package app.filter.merge;

/**
 * Load states for filters; Idle and Loading carry no data and offer shared INSTANCE objects, while
 * Progress and Failure are built with arguments.
 */
public abstract class FilterState {
    public FilterState() {}

    public static final class Idle extends FilterState {
        public static final FilterState.Idle INSTANCE = new FilterState.Idle();

        public Idle() {
            super();
        }
    }

    public static final class Progress extends FilterState {
        public Progress(float percent) {
            super();
        }
    }

    public static final class Loading extends FilterState {
        public static final FilterState.Loading INSTANCE = new FilterState.Loading();

        public Loading() {
            super();
        }
    }

    public static final class Failure extends FilterState {
        public Failure(Throwable error) {
            super();
        }
    }
}
