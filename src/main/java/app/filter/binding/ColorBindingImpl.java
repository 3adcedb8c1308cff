/*
 * Binds a VisibilityState to a layout so that the indicator's visibility follows the model.
 * setColorModel stores the model, sets bit 0x1 in dirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under the lock
 * and, when either is set, copies the model's visibility onto indicatorLayout.
 */
package app.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.state.FilterStateCodes;
import app.filter.state.ViewIds;
import app.filter.state2.VisibilityState;

public class ColorBindingImpl extends ColorBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // imageViewFilter is found by id and lands in slot 2 of the three-slot array built by the
        // first constructor; slots 0 and 1 are the root and the indicator.
        sViewsWithIds.put(ViewIds.imageViewFilter, 2);
    }

    public final LinearLayout rootLayout;
    public final RelativeLayout indicatorLayout;
    public long dirtyFlags = -1;

    public ColorBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ColorBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indicatorLayout = (android.widget.RelativeLayout) bindings[1];
        this.indicatorLayout.setTag(null);

        setRootTag(view);
        // Replaces the starting -1 with just the 0x2 bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void setColorModel(VisibilityState colorModel) {
        this.colorModel = colorModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FilterStateCodes.stateSeventeen);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the same lock the setter takes means a model set during
            // this pass keeps its bit for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        VisibilityState colorModel = this.colorModel;

        // With no model the indicator gets 0, which is View.VISIBLE, so a null colorModel leaves
        // it shown.
        int viewIndicatorVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (colorModel != null) {

                viewIndicatorVisibility = colorModel.getVisibility();
            }

            this.indicatorLayout.setVisibility(viewIndicatorVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
