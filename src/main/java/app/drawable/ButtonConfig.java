/*
 * Empty class with no state, so its equality is plain object identity.
 */
package app.drawable;

public class ButtonConfig {

}
