package app.ui.share;

/**
 * Binding variable ids 1 to 2 that the bindings pass to notifyPropertyChanged, each assigned once
 * in the static initializer.
 */
public class BR {

        public static final int itemInfo;

        public static final int viewModel;

        static {
                itemInfo = 1;
                viewModel = 2;
        }
}
