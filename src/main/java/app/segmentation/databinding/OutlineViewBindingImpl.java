/*
 * Concrete binding for the outline controller. It resolves the root frame and the two id-mapped
 * layouts, passes them to the base, and tracks dirty flags only, because executeBindings binds
 * nothing and just clears them.
 */
package app.segmentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.res2.ViewIds;

/**
 * Binding of view_outline_controller; it has no variables.
 */
public class OutlineViewBindingImpl extends OutlineViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two inner layouts are found by id as slots 1 and 2. Slot 0 is the root, which gives the
     * 3 slots requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.outlineMainView, 1);
        sViewsWithIds.put(ViewIds.outlineEditView, 2);
    }

    /**
     * Starts at -1 so that every bit is pending. The constructor's invalidateAll then sets it to
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public OutlineViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public OutlineViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
        );
        // Removes the binding tag from the root frame once it has been resolved, before the root
        // is tagged with this binding.
        this.rootOutlineController.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a concurrent invalidateAll is not lost
        // between the read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
