/*
 * Binds layout_color_selection, which has no variables: it only exposes the color list, located
 * through its view id. The dirty flags still follow the binding cycle, invalidateAll setting the
 * full-pass bit and executeBindings clearing it, so hasPendingBindings is true only between the
 * two.
 */
package app.modules.drip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drip.ViewIds;

/**
 * Binding of layout_color_selection: slot 0 the root, 1 the list.
 */
public class LayoutColorSelectionBindingImpl extends app.drip.databinding.LayoutColorSelectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list's view id is mapped to slot 1, so mapBindings stores the RecyclerView there;
        // slot 0 is the root.
        sViewsWithIds.put(ViewIds.recyclerViewColorSelection, 1);
    }

    // holds all states in bit mask: 0x1 the variable, 0x2 a full pass.
    public long dirtyFlags = -1L;

    public LayoutColorSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LayoutColorSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the base class is the count of observable fields, none here since the
        // layout declares no variables.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1]);
        // Resets the root's tag, which mapBindings used to find it, before the binding records
        // itself on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // No variables to bind.
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Example: a new binding has the full-pass bit 0x2, hasPendingBindings answers true,
            // and after executeBindings the flags are 0 and it answers false.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
