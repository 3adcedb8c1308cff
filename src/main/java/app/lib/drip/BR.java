package app.lib.drip;

/**
 * Binding variable ids 1 to 7 that the bindings pass to notifyPropertyChanged, each assigned once
 * in the static initializer.
 */
public class BR {

        public static final int actionState;

        public static final int item;

        public static final int overlayItem;

        public static final int stateHandler;

        public static final int stickerHandler;

        public static final int toolbarViewState;

        public static final int viewState;

        static {
                actionState = 1;
                item = 2;
                overlayItem = 3;
                stateHandler = 4;
                stickerHandler = 5;
                toolbarViewState = 6;
                viewState = 7;
        }
}
