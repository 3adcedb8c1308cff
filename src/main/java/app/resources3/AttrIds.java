package app.resources3;

/**
 * Binding variable ids 1 to 5 that the bindings pass to notifyPropertyChanged, each assigned once
 * in the static initializer.
 */
public class AttrIds {

        public static final int effectItem;

        public static final int effectState;

        public static final int intensityState;

        public static final int magicState;

        public static final int viewState;

        static {
                effectItem = 1;
                effectState = 2;
                intensityState = 3;
                magicState = 4;
                viewState = 5;
        }
}
