/*
 * Declares two callbacks, one for a primary action and one for a secondary action.
 */
package app.promote.dialog;

public interface ProDialogCallback {
    void onPrimary();
    void onSecondary();
}
