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
import app.glitch.state.GlitchListViewState;

/**
 * Binding of view_glitch_list: the list and its placeholder bar, shown by the state's getPlaceholderVisibility.
 * Dirty bits: 0x1 when viewState is set, 0x2 for a full rebind.
 */
public class ViewGlitchListBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.recyclerViewGlitches, 2);
    }

    public final FrameLayout rootLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerViewGlitches;
    // Protected, as in generated bindings: Kotlin's `binding.viewState = ...` then calls setViewState,
    // which marks the views for rebinding. A public field would take the write and leave the views as they were.
    protected GlitchListViewState viewState;
    public long dirtyFlags = -1;

    public ViewGlitchListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ViewGlitchListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.recyclerViewGlitches = (RecyclerView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    public void setViewState(GlitchListViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FilterStateCodes.stateSeventeen);
        super.requestRebind();
    }

    public GlitchListViewState getViewState() {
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
            GlitchListViewState viewState = this.viewState;
            this.progressBar.setVisibility(viewState != null ? viewState.getPlaceholderVisibility() : View.GONE);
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
