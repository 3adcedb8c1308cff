/*
 * Keeps an overlay's progress bar in step with an OverlayListViewState through data binding.
 * setFilterState and invalidateAll record work as bits in pendingFlags and ask for a rebind.
 * executeBindings later takes and clears that mask under the same lock. It then sets the bar's
 * visibility when either bit is set, and sets its tint only on a full invalidation.
 */
package app.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.state.ColorResources;
import app.filter.state.FilterStateCodes;
import app.filter.state.ViewIds;

import e.i.u.x.view.ProgressBarKt;

import overlay.state.OverlayListViewState;

public class FilterOverlayBinding extends OverlayListBinding {
    public static final ViewDataBinding.IncludedLayouts bindingComponent = null;

    /**
     * Maps the overlay RecyclerView's id to slot 2 of the array that mapBindings fills, which the
     * constructor then casts to RecyclerView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final RelativeLayout overlayLayout;
    // dirty bits: 0x1 filter state, 0x2 initial bind
    public long pendingFlags = -1L;

    static {
        viewIdMap.put(ViewIds.recyclerViewOverlays, 2);
    }

    public FilterOverlayBinding(DataBindingComponent component, View rootView) {
        // Asks for three slots: 0 is the root RelativeLayout, 1 the progress bar and 2 the list.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, bindingComponent, viewIdMap));
    }
    public FilterOverlayBinding(DataBindingComponent component, View rootView, Object[] objects) {
        super(component, rootView, 0
            , (ProgressBar) objects[1]
            , (RecyclerView) objects[2]
            );
        
        this.overlayLayout = (RelativeLayout) objects[0];
        this.overlayLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(rootView);
        // Replaces the field's initial -1 with 2, so the first executeBindings sets both
        // visibility and tint.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending filter-state bit is dropped, but executeBindings() still
            // refreshes visibility because it tests the mask 3.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setFilterState(OverlayListViewState filterState) {
        this.filterState = filterState;
        synchronized(this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(FilterStateCodes.stateSeventeen);
        super.requestRebind();
    }

    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            // Reading and clearing happen in one locked step, so a setFilterState that arrives
            // during this pass sets a fresh bit that survives it.
            pendingFlags = 0;
        }
        OverlayListViewState filterState = this.filterState;
        // Stays 0, which is View.VISIBLE, when filterState is null, so a missing state leaves the
        // bar shown.
        int filterStateVisibility = 0;

        if ((dirtyFlags & 3L) != 0) {

                if (filterState != null) {
                    filterStateVisibility = filterState.getVisibility();
                }
        }
        if ((dirtyFlags & 3L) != 0) {

            this.progressBar.setVisibility(filterStateVisibility);
        }
        // Only bit 2 reaches this branch, so a setFilterState call on its own never re-applies the
        // tint.
        if ((dirtyFlags & 2L) != 0) {

            ProgressBarKt.setIndeterminateTint(this.progressBar, ViewDataBinding.getColorFromResource(this.progressBar, ColorResources.white));
        }
    }
}
