package app.promote;

/**
 * Binding variable ids 1 to 2 that the bindings pass to notifyPropertyChanged, each assigned once
 * in the static initializer.
 */
public class BR {

        public static final int viewState;

        public static final int item;

        static {
                viewState = 1;
                item = 2;
        }
}
