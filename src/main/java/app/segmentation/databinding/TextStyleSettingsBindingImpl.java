/*
 * Concrete binding for the outline text panel. It resolves the root and three id-mapped views,
 * passes them to the base, and only tracks dirty flags, because executeBindings writes nothing to
 * the views.
 */
package app.segmentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.res2.ViewIds;

/**
 * Binding of layout_outline_text; it has no variables.
 */
public class TextStyleSettingsBindingImpl extends TextStyleSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two lists and the seek bar are found by id as slots 1 to 3. Slot 0 is the root, so 4
     * slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.textRecyclerView, 1);
        sViewsWithIds.put(ViewIds.textColorRecyclerView, 2);
        sViewsWithIds.put(ViewIds.seekBarControls, 3);
    }

    /**
     * Starts at -1 so that all bits are pending until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public TextStyleSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TextStyleSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
                , (AppCompatSeekBar) bindings[3]
        );
        // Removes the root's binding tag after it has been resolved, then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and resets the flags atomically, so a concurrent invalidateAll is either consumed
        // here or stays pending.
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
