package app.billing.ui;

/**
 * Binding variable id 1 that the bindings pass to notifyPropertyChanged, assigned in the static
 * initializer.
 */
public class BR {

        public static final int viewModel;

        static {
                viewModel = 1;
        }
}
