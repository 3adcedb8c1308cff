package app.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.state.FilterStateCodes;
import app.filter.state.ViewIds;
import app.filter.adjust.state.AdjustListViewState;

/**
 * Binding of view_adjust_list: the list and its empty-state bar, shown by the state's getEmptyViewVisibility.
 * Dirty bits: 0x1 when viewState is set, 0x2 for a full rebind.
 */
public class ViewAdjustListBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.recyclerViewAdjust, 2);
    }

    public final FrameLayout rootLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerViewAdjust;
    // Protected, as in generated bindings: Kotlin's `binding.viewState = ...` then calls setViewState,
    // which marks the views for rebinding. A public field would take the write and leave the views as they were.
    protected AdjustListViewState viewState;
    public long dirtyFlags = -1;

    public ViewAdjustListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ViewAdjustListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.recyclerViewAdjust = (RecyclerView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    public void setViewState(AdjustListViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FilterStateCodes.stateSeventeen);
        super.requestRebind();
    }

    public AdjustListViewState getViewState() {
        return viewState;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A null state hides the bar.
        if ((dirtyFlags & 0x3L) != 0) {
            AdjustListViewState viewState = this.viewState;
            this.progressBar.setVisibility(viewState != null ? viewState.getEmptyViewVisibility() : View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
