/*
 * Declares two callbacks a listener implements, one for dismiss and one for confirm.
 */
package app.promote.callbacks;

public interface ProDialogListener {
    void onDismiss();
    void onConfirm();
}
