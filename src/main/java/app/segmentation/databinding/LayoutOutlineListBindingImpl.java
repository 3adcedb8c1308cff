/*
 * Concrete binding for the outline list panel. The constructor maps six views, passes them to the
 * base class and schedules a single pass. That pass binds nothing; it just clears the dirty flag,
 * which is shared with hasPendingBindings and invalidateAll under the instance lock.
 */
package app.segmentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.ViewIds;

public class LayoutOutlineListBindingImpl extends LayoutOutlineListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    static {
        // These ids fill slots 1 to 5. Slot 0 is the root, found by its layout tag.
        sViewsWithIds.put(ViewIds.holderAddOutline, 1);
        sViewsWithIds.put(ViewIds.imgAddOutline, 2);
        sViewsWithIds.put(ViewIds.tvAddOutline, 3);
        sViewsWithIds.put(ViewIds.viewDivider, 4);
        sViewsWithIds.put(ViewIds.recyclerViewOutline, 5);
    }


    public LayoutOutlineListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1, registered as the add-outline holder id, is passed as container. Slot 0, the root,
     * is passed as addOutlineHolder, so the addOutlineHolder field refers to the root
     * RelativeLayout.
     */
    public LayoutOutlineListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (RecyclerView) bindings[5]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[3]
                , (View) bindings[4]
        );
        // Because addOutlineHolder is the root here, this clears the root's binding tag before
        // setRootTag stores the binding on it.
        this.addOutlineHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There is nothing to bind, so each pass only resets the flag.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
