/*
 * Generated binding for the outline selection layout that only locates views. It maps the four
 * pickers and the root container at inflation and has no expressions to evaluate. Its dirty flag
 * exists just so hasPendingBindings reports true between invalidateAll and the next
 * executeBindings.
 */
package app.segmentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.segmentationuilib.views.outline.OutlineColorSelectionView;
import com.elvalia.segmentationuilib.views.outline.view.dash.OutlineDashSelectionView;
import com.elvalia.segmentationuilib.views.outline.view.shape.OutlineShapeSelectionView;
import com.elvalia.segmentationuilib.views.outline.view.text.OutlineTextSelectionView;

import app.res2.ViewIds;

public class OutlineSelectionBindingImpl extends OutlineSelectionBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the four picker ids to slots 1 to 4; slot 0, the root container, is not found through
     * this map.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(ViewIds.outlineColorSelectionView, 1);
        viewsWithIds.put(ViewIds.outlineDashSelectionView, 2);
        viewsWithIds.put(ViewIds.outlineShapeSelectionView, 3);
        viewsWithIds.put(ViewIds.outlineTextSelectionView, 4);
    }

    public OutlineSelectionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root plus four pickers.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    public OutlineSelectionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (OutlineColorSelectionView) bindings[1], (OutlineDashSelectionView) bindings[2], (OutlineShapeSelectionView) bindings[3], (OutlineTextSelectionView) bindings[4], (FrameLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Nothing is bound, so a pass only clears the flag, which turns hasPendingBindings false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // Any non-zero value works here; it only has to make hasPendingBindings report pending
            // work.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
