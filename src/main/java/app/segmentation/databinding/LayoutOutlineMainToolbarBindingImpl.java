/*
 * Concrete binding for the main toolbar. The constructor maps four views by id and tag, passes
 * them to the base class in constructor order and schedules one pass. No variables exist, so each
 * pass only zeroes the dirty flag, which is guarded by the instance lock alongside
 * hasPendingBindings and invalidateAll.
 */
package app.segmentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class LayoutOutlineMainToolbarBindingImpl extends LayoutOutlineMainToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Back icon, title and apply holder take slots 1 to 3. The root in slot 0 is located by
        // its tag.
        sViewsWithIds.put(ViewIds.imgBack, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.holderApply, 3);
    }


    public LayoutOutlineMainToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 3 becomes applyHolder, slot 1 backButton and slot 0 toolbarRoot. Slot 2, the title,
     * goes to the base constructor, which does not keep it.
     */
    public LayoutOutlineMainToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
        );
        this.toolbarRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With nothing bound, the pass only clears the flag that invalidateAll set to 0x1.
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
