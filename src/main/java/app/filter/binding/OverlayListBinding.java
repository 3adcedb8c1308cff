package app.filter.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import overlay.state.OverlayListViewState;

/**
 * Binding of the overlay list: its loading bar and its recycler view, bound to an OverlayListViewState.
 */
public abstract class OverlayListBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView recyclerViewOverlays;
    // Protected, as in generated bindings: Kotlin's `binding.filterState = ...` then calls setFilterState,
    // which marks the views for rebinding. A public field would take the write and leave the views as they were.
    protected OverlayListViewState filterState;

    public OverlayListBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar,
            RecyclerView recyclerViewOverlays) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.recyclerViewOverlays = recyclerViewOverlays;
    }

    public abstract void setFilterState(OverlayListViewState filterState);

    public OverlayListViewState getFilterState() {
        return filterState;
    }
}
