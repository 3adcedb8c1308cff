/*
 * Wraps the inflated picker sheet. The constructor lets mapBindings collect the root and the two
 * buttons into a three-slot array, keeps them as fields and marks the binding dirty. With no
 * variables, a rebind only clears the dirty flag, so callers work with the button fields directly,
 * for instance to attach click listeners.
 */
package app.promote.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.dialogslib.R;

/**
 * Binding of dialog_picker_options: the gallery (confirm) and camera (dismiss) buttons of the picker
 * sheet. It binds no variables.
 */
public class DialogPickerOptionsBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 of the bindings array are found by view id; slot 0, the root, is found by
        // its binding tag instead.
        sViewsWithIds.put(R.id.buttonConfirm, 1);
        sViewsWithIds.put(R.id.buttonDismiss, 2);
    }

    public final View mboundView0;
    public final Button buttonConfirm;
    public final Button buttonDismiss;
    public long mDirtyFlags = -1;

    public DialogPickerOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DialogPickerOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag below then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.buttonConfirm = (Button) bindings[1];
        this.buttonDismiss = (Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flag that invalidateAll set, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
