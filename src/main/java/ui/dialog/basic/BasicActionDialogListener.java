/*
 * Callback for the two buttons of a basic action dialog.
 */
package ui.dialog.basic;

public interface BasicActionDialogListener {
    void onPrimaryClick();

    void onSecondaryClick();
}
