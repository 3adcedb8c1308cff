/*
 * Callback that delivers a single Boolean result through accept.
 */
package ui.typeface;

public interface BooleanListener {
    void accept(Boolean result);
}
