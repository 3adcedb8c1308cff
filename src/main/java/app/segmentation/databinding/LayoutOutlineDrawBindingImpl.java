/*
 * Concrete binding for the drawing panel. The constructor maps four views by id and tag, passes
 * them to the base class and schedules one pass. There are no variables to bind, so that pass only
 * clears the dirty flag, which is shared with hasPendingBindings and invalidateAll under the
 * instance lock.
 */
package app.segmentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvalia.segmentationuilib.views.outline.view.OutlineDrawControllerView;

import app.res2.ViewIds;

public class LayoutOutlineDrawBindingImpl extends LayoutOutlineDrawBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    static {
        // These ids give slots 1 to 3. Slot 0, the root container, comes from its layout tag.
        sViewsWithIds.put(ViewIds.tabLayoutOutline, 1);
        sViewsWithIds.put(ViewIds.viewDivider, 2);
        sViewsWithIds.put(ViewIds.outlineDrawControllerView, 3);
    }


    public LayoutOutlineDrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The order matches the base constructor: slot 3 is the controller, slot 0 the container, slot
     * 1 the tab bar and slot 2 the divider.
     */
    public LayoutOutlineDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (OutlineDrawControllerView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (TabLayout) bindings[1]
                , (View) bindings[2]
        );
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is bound, so the pass only resets the flag, and hasPendingBindings becomes false
     * afterwards.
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
