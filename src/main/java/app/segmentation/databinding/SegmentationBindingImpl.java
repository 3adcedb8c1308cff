/*
 * Generated binding that pushes the bound initial view state into the segmentation tab strip.
 * setState marks bit value 1 and invalidateAll sets bit value 2, and each then requests a rebind.
 * executeBindings takes and clears the flags under the instance lock and, if either bit was set,
 * calls SegmentationTabBindingAdapterKt.bindInitialState on the tabs. The four panels are only
 * located here and never updated by bindings.
 */
package app.segmentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvalia.segmentationuilib.SegmentationTabBindingAdapterKt;
import com.elvalia.segmentationuilib.views.background.selection.ImageBackgroundSelectionView;
import com.elvalia.segmentationuilib.views.blur.ImageBlurControllerView;
import com.elvalia.segmentationuilib.views.motion.ImageMotionControllerView;
import com.elvalia.segmentationuilib.views.spiral.selection.RalleRixSelectionView;

import app.res2.BindingVariables;
import app.res2.InitialViewState;
import app.res2.ViewIds;

public class SegmentationBindingImpl extends SegmentationBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        // Maps the panel ids to slots 2 to 5; slots 0 (root) and 1 (tab strip) are not found
        // through this map.
        viewsWithIds.put(ViewIds.spiralSelectionView, 2);
        viewsWithIds.put(ViewIds.backgroundSelectionView, 3);
        viewsWithIds.put(ViewIds.motionControllerView, 4);
        viewsWithIds.put(ViewIds.blurControllerView, 5);
    }

    public SegmentationBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    public SegmentationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts must follow slot order 0 root, 1 tabs, 2 spiral, 3 background, 4 motion, 5
        // blur, while the super constructor takes them in a different order.
        super(bindingComponent, view, 0, (ImageBackgroundSelectionView) bindings[3], (ImageBlurControllerView) bindings[5], (ImageMotionControllerView) bindings[4], (RalleRixSelectionView) bindings[2], (TabLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayoutSegmentation.setTag(null);
        setRootTag(view);
        // Runs before any setState can be called, so a rebind that executes before the first
        // setState passes a null state to the tabs.
        invalidateAll();
    }

    @Override // app.segmentation.databinding.SegmentationBinding
    public void setState(InitialViewState initialViewState) {
        this.state = initialViewState;
        synchronized (this) {
            // ORed in, so a pending full invalidation (2) is kept; both values lead to the same
            // tab rebind.
            this.dirtyFlags |= 1;
        }
        // Notifies observers of the variable before scheduling the rebind; the tabs are not
        // touched until executeBindings runs.
        notifyPropertyChanged(BindingVariables.initialViewState);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InitialViewState initialViewState = this.state;
        if ((dirty & 3) != 0) {
            SegmentationTabBindingAdapterKt.bindInitialState(this.tabLayoutSegmentation, initialViewState);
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
            // Only bit 2 is set, which still matches the mask of 3 in executeBindings(), so the tabs are
            // rebound.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
