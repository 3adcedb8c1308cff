/*
 * Binding for a loading layout that exposes only its root row and a progress bar. It has no bound
 * expressions, so executeBindings just clears the dirty flag that invalidateAll sets.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ViewIds;

public class LoadingBinding extends app.databinding2.ProgressBarBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // The progress bar is located by its view id and placed in slot 1; slot 0 holds the tagged
        // root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(ViewIds.progressBar, 1);
    }
    public final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set and is reset to 0x1 by the constructor's invalidateAll.
     * hasPendingBindings therefore reports true until the first pass runs.
     */
    public long mDirtyFlags = -1;

    public LoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[1]);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
