/*
 * Int values assigned in a static block, so they are not compile-time constants; the two
 * view-state fields repeat 5 and 17.
 */
package app.resource.ids;

public class MagicConstants
{

    public static final int VALUE_FIVE;
    public static final int VALUE_SEVENTEEN;
    public static final int onBoardingItemViewState;
    public static final int quameDorViewState;

    static
    {
        VALUE_FIVE = 5;
        VALUE_SEVENTEEN = 17;
        onBoardingItemViewState = 5;
        quameDorViewState = 17;
    }

}
