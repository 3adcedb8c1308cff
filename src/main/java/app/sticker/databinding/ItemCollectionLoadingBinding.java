/*
 * Binding for a loading row with no variables, so it holds only a dirty flag and sets nothing on
 * its views. It maps the root container and a progress bar, and executeBindings simply clears the
 * flag.
 */
package app.sticker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Binds item_collection_loading: the root at 0 and a progress bar at 1 (tag binding_1). It has no variables.
 */
public class ItemCollectionLoadingBinding extends ViewDataBinding {
    /**
     * Set to -1 during construction, then to 1 by invalidateAll, and reset to 0 by
     * executeBindings.
     */
    public long dirtyBits;
    public final FrameLayout container;
    public final ProgressBar progressBar;

    public ItemCollectionLoadingBinding(DataBindingComponent bindingComponent, View view) {
        // The count 2 gives the array one slot each for the root and the tagged progress bar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    public ItemCollectionLoadingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // The progress bar is read before the flag is set. Both values come from the same mapped
        // array, so the order does not change the result.
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.dirtyBits = -1L;
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so executing only clears the flag under the lock.
            this.dirtyBits = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyBits != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 under the lock before requesting a rebind makes hasPendingBindings true
            // until the next execute.
            this.dirtyBits = 1L;
        }

        this.requestRebind();
    }

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

}
