/*
 * Holds the views of dialog_continue_editing: the root, found by its binding tag, and three views
 * found through the ids map. All four are resolved once in the constructor and exposed as final
 * fields, for code that fills the action list and sets the two buttons' clicks.
 */
package app.promote.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.dialogslib.R;

/**
 * Binding of dialog_continue_editing: the list of follow-up actions and the continue and save
 * buttons. Nothing binds a variable to it.
 */
public class DialogContinueEditingBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map: the action list goes to slot 1, the continue button to slot 2, the save button
        // to slot 3; slot 0 is the root.
        sViewsWithIds.put(R.id.recyclerViewActions, 1);
        sViewsWithIds.put(R.id.layoutContinue, 2);
        sViewsWithIds.put(R.id.layoutSave, 3);
    }

    public final View mboundView0;
    public final RecyclerView recyclerViewActions;
    public final Button layoutContinue;
    public final Button layoutSave;

    public DialogContinueEditingBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogContinueEditingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        // Only the root's tag is reset; the other three were found through their ids.
        this.mboundView0.setTag(null);
        this.recyclerViewActions = (RecyclerView) bindings[1];
        // Both views are cast to Button, so the layout must declare them as Button or a subclass,
        // or this constructor throws ClassCastException.
        this.layoutContinue = (Button) bindings[2];
        this.layoutSave = (Button) bindings[3];
        setRootTag(root);
    }
}
