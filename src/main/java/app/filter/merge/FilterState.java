/*
 * Models the states a filter loading flow can be in, as subclasses of one abstract type: idle,
 * loading, progress carrying a percent, and failure carrying a throwable.
 */
package app.filter.merge;

public abstract class FilterState {
    public FilterState() {}

    public static final class Idle extends FilterState {
        /**
         * A shared instance, but the constructor is public, so an identity check against INSTANCE
         * holds only when callers use INSTANCE. An instanceof check works for any Idle.
         */
        public static final FilterState.Idle INSTANCE = new FilterState.Idle();

        public Idle() {
            super();
        }
    }

    public static final class Progress extends FilterState {
        private final float percent;

        /**
         * The percent is stored exactly as given, with no range check.
         */
        public Progress(float percent) {
            super();
            this.percent = percent;
        }

        public float getPercent() {
            return percent;
        }
    }

    public static final class Loading extends FilterState {
        /**
         * Like Idle, it has a shared instance alongside a public constructor.
         */
        public static final FilterState.Loading INSTANCE = new FilterState.Loading();

        public Loading() {
            super();
        }
    }

    public static final class Failure extends FilterState {
        private final Throwable error;

        /**
         * The error is stored unchecked, so it may be null.
         */
        public Failure(Throwable error) {
            super();
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }
    }
}
