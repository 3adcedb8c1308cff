/*
 * Immutable value for one edit-action row: the action plus its icon and label resource ids, with
 * equality over all three fields.
 */
package ui.dialog.continueediting;

import android.content.Context;

import com.elvalia.dialogslib.continueediting.EditAction;

import java.util.Objects;

public final class EditActionItemViewState {

    /**
     * Kept with the resource ids so that a click on the row can report which action was chosen.
     */
    public final EditAction editAction;
    public final int actionItemIconRes;
    public final int actionItemTextRes;

    public EditActionItemViewState(EditAction editAction, int actionItemIconRes, int actionItemTextRes) {
        this.editAction = editAction;
        this.actionItemIconRes = actionItemIconRes;
        this.actionItemTextRes = actionItemTextRes;
    }

    public final int getActionItemIconRes() {
        return actionItemIconRes;
    }

    public final EditAction getEditAction() {
        return editAction;
    }

    /**
     * Resolves the label on each call with the given Context, so the text follows that Context's
     * current locale.
     */
    public final String getActionItemText(Context context) {
        return context.getString(actionItemTextRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EditActionItemViewState) {
                EditActionItemViewState other = (EditActionItemViewState) o;
                if (Objects.equals(editAction, other.editAction)
                        && actionItemIconRes == other.actionItemIconRes
                        && actionItemTextRes == other.actionItemTextRes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, using a multiplier of 31; a null
        // action adds 0. Example: action hash h, icon 2 and text 5 give (h*31+2)*31+5.
        return ((editAction != null ? editAction.hashCode() : 0) * 31 + actionItemIconRes) * 31 + actionItemTextRes;
    }

    @Override
    public String toString() {
        return "ActionItemViewState(editAction=" + editAction + ", actionItemIconRes=" + actionItemIconRes
                + ", actionItemTextRes=" + actionItemTextRes + ")";
    }

}
