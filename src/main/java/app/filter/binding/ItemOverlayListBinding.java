/*
 * Binds one overlay list item by pushing a FilterItemViewState into the thumbnail, loading bar,
 * lock icon, name text and selection mark. setViewState stores the state, raises a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and writes
 * every view from the stored state at once. invalidateAll forces the same full pass without a new
 * state.
 */
package app.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import e.i.u.x.view.ImageViewKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.state.FilterStateCodes;
import overlay.state.FilterItemViewState;

/**
 * Binding of item_overlay_list. An overlay thumbnail with its name, loading bar, lock and selection mark.
 * Dirty bits: 0x1 when the state is set, 0x2 for a full rebind.
 */
public class ItemOverlayListBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout rootLayout;
    public final AppCompatImageView thumbnailImage;
    public final ProgressBar loadingBar;
    public final AppCompatImageView lockIcon;
    public final TextView nameText;
    public final View selectedIndicator;
    // Protected, as in generated bindings: Kotlin's `binding.viewState = ...` then calls setViewState,
    // which marks the views for rebinding. A public field would take the write and leave the views as they were.
    protected FilterItemViewState viewState;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2, so the
     * binding reports pending until its first bind.
     */
    public long dirtyFlags = -1;

    public ItemOverlayListBinding(DataBindingComponent bindingComponent, View view) {
        // The 6 matches the slots read below: the root at 0 and the five child views at 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public ItemOverlayListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        // The tag mapBindings used to find the view is cleared afterwards.
        this.rootLayout.setTag(null);
        this.thumbnailImage = (AppCompatImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.loadingBar = (ProgressBar) bindings[2];
        this.loadingBar.setTag(null);
        this.lockIcon = (AppCompatImageView) bindings[3];
        this.lockIcon.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.selectedIndicator = (View) bindings[5];
        this.selectedIndicator.setTag(null);
        setRootTag(view);
        // Schedules an initial bind. Until a state is set, that bind changes nothing.
        invalidateAll();
    }

    public void setViewState(FilterItemViewState viewState) {
        this.viewState = viewState;
        // The lock pairs with the read-and-clear in executeBindings, so a state set during a bind
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FilterStateCodes.stateSeventeen);
        // The property change is announced before the rebind request, which later runs
        // executeBindings.
        super.requestRebind();
    }

    public FilterItemViewState getViewState() {
        return viewState;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a later setViewState starts a fresh pass instead of
            // being merged into this one.
            this.dirtyFlags = 0;
        }
        FilterItemViewState viewState = this.viewState;
        // Either bit, 0x1 from setViewState or 0x2 from invalidateAll, triggers the full update. A
        // null state leaves the views as they were.
        if ((dirtyFlags & 0x3L) != 0 && viewState != null) {
            ImageViewKt.loadImage(this.thumbnailImage, viewState.getFilteredBitmapUri());
            this.loadingBar.setVisibility(viewState.getLoadingVisibility());
            // The lock visibility is computed with the root view's Context.
            this.lockIcon.setVisibility(viewState.getLockVisibility(getRoot().getContext()));
            this.nameText.setText(viewState.getFilterName());
            this.nameText.setTextColor(viewState.getForegroundColor());
            this.nameText.setBackgroundColor(viewState.getBackgroundColor());
            // The selection mark follows getItemVisibility of the state.
            this.selectedIndicator.setVisibility(viewState.getItemVisibility());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any dirty bit remains.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1, but 0x2 still passes the 0x3 test, so the full
            // bind covers it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
