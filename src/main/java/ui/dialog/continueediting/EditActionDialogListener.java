/*
 * Callback for the continue-editing dialog: continue, save, or pick an edit action.
 */
package ui.dialog.continueediting;

import com.elvalia.dialogslib.continueediting.EditAction;

public interface EditActionDialogListener {
    void onContinueClick();

    void onSaveClick();

    void onActionClick(EditAction editAction);
}
