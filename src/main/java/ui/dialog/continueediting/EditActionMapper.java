/*
 * Converts a list of edit actions into row view states in the same order, one item per action,
 * through the item mapper.
 */
package ui.dialog.continueediting;

import com.elvalia.dialogslib.continueediting.EditAction;

import java.util.ArrayList;
import java.util.List;

public final class EditActionMapper {

    public static final EditActionMapper INSTANCE = new EditActionMapper();

    public final List<EditActionItemViewState> toViewStates(List<? extends EditAction> actions) {
        ArrayList<EditActionItemViewState> viewStates = new ArrayList<>();

        for (EditAction action : actions) {
            viewStates.add(EditActionItemMapper.INSTANCE.toViewState(action));
        }

        // Returns a new list on each call; an empty input gives an empty list.
        return viewStates;
    }

}
