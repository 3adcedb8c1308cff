package app.resource.ids;

public class MagicConstants
{

    public static final int VALUE_FIVE;
    public static final int VALUE_SEVENTEEN;

    /**
     * Because these are assigned in a static block, they are not compile-time constants. They
     * cannot be used as case labels.
     */
    static
    {
        VALUE_FIVE = 5;
        VALUE_SEVENTEEN = 17;
    }

}
