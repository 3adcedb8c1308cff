/*
 * Wires a two-view layout with no model: the root is slot 0 and the progress text, found by its
 * id, is slot 1. Binding only flips dirtyFlags: invalidateAll sets 0x1 so hasPendingBindings
 * reports true, and executeBindings clears it without touching any view.
 */
package app.filter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.state.ViewIds;

public class ProgressTextBindingImpl extends ProgressTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.textViewProgress, 1);
    }

    public long dirtyFlags = -1;

    public ProgressTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public ProgressTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Only the root's tag is cleared; progressText comes from the id map and its tag is left
        // as is.
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            // Clearing the flag is all a pass does, so hasPendingBindings stays false until the
            // next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
