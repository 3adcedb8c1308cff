/*
 * Holds two fixed integers: a maximum button count and a margin.
 */
package app.drawable;

public class ButtonLayoutConstants {

    public final static int MAX_BUTTONS = 6;
    public final static int BUTTON_MARGIN = 17;


}
