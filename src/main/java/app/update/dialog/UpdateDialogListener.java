/*
 * Two callbacks that react to the update and later buttons of the update dialog.
 */
package app.update.dialog;

public interface UpdateDialogListener {
  void onUpdateClicked();

  void onLaterClicked();
}
