package app.lib.homepage;

/**
 * Binding variable ids 1 to 4 that the bindings pass to notifyPropertyChanged, each assigned once
 * in the static initializer.
 */
public class BR {

        public static final int buttonItem;

        public static final int item;

        public static final int storyItem;

        public static final int image;

        static {
                buttonItem = 1;
                item = 2;
                storyItem = 3;
                image = 4;
        }
}
