/*
 * Four int constants assigned in a static block. Because their declarations have no initializers,
 * they are not compile-time constants, so reads go through class initialization.
 */
package app.filter.state;

public class FilterStateCodes {

        public static final int stateOne;

        public static final int stateNine;

        public static final int stateSixteen;

        public static final int stateSeventeen;

        static {
                stateOne = 1;
                stateNine = 9;
                stateSixteen = 16;
                stateSeventeen = 17;
        }
}
