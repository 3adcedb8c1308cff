/*
 * Generated data-binding implementation that keeps the saturation seek bar in step with the bound
 * state. setState and invalidateAll mark bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the instance lock and applies only the work they call
 * for. A state change updates visibility, and a full invalidation also resets the thumb drawable.
 */
package app.segmentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.res2.BindingVariables;
import app.res2.DrawableIds;
import app.res2.ViewIds;
import app.background.selection.BackgroundItemBinding;

public class BackgroundCategoriesBindingImpl extends BackgroundCategoriesBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to binding slots 2 and 3; slots 0 (root) and 1 (seek bar) are not located
     * through this map.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bit value 1 marks a state change and bit value 2 a full invalidation. The constructor's
     * invalidateAll replaces this initial all-bits value with 2.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        viewsWithIds.put(ViewIds.backgroundCategoriesTabLayout, 2);
        viewsWithIds.put(ViewIds.backgroundRecyclerView, 3);
    }

    public BackgroundCategoriesBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    public BackgroundCategoriesBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order is 0 root, 1 seek bar, 2 tabs, 3 list, so the casts must follow it.
        super(bindingComponent, view, 0, (TabLayout) bindings[2], (RecyclerView) bindings[3], (AppCompatSeekBar) bindings[1]);
        this.backgroundSaturationSeekBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.segmentation.databinding.BackgroundCategoriesBinding
    public void setState(BackgroundItemBinding backgroundItemBinding) {
        this.state = backgroundItemBinding;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.backgroundItemState);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        int visibility;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BackgroundItemBinding backgroundItemBinding = this.state;
        // Visibility falls back to 0, which is View.VISIBLE, when state is null or neither bit is
        // set.
        if ((dirty & 3) == 0 || backgroundItemBinding == null) {
            visibility = 0;
        } else {
            visibility = backgroundItemBinding.getVisibility();
        }
        // Only a full invalidation (dirty = 2) reloads the thumb. setState alone (dirty = 1) skips
        // it and just reapplies visibility below.
        if ((dirty & 2) != 0) {
            SeekBar backgroundSaturationSeekBar = this.backgroundSaturationSeekBar;
            backgroundSaturationSeekBar.setThumb(androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundSaturationSeekBar.getContext(), DrawableIds.ic_thumb_drawable));
        }
        if ((dirty & 3) != 0) {
            this.backgroundSaturationSeekBar.setVisibility(visibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
