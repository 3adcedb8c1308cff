package app.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.state.FilterStateCodes;
import app.glitch.state.SelectableItemViewState;

/**
 * Binding of item_glitch_list_none. The "none" entry of the glitch list with its selection mark.
 * Dirty bits: 0x1 when the state is set, 0x2 for a full rebind.
 */
public class ItemGlitchListNoneBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout rootLayout;
    public final TextView nameText;
    public final View selectedIndicator;
    // Protected, as in generated bindings: Kotlin's `binding.viewState = ...` then calls setViewState,
    // which marks the views for rebinding. A public field would take the write and leave the views as they were.
    protected SelectableItemViewState viewState;
    public long dirtyFlags = -1;

    public ItemGlitchListNoneBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ItemGlitchListNoneBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.selectedIndicator = (View) bindings[2];
        this.selectedIndicator.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setViewState(SelectableItemViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FilterStateCodes.stateSeventeen);
        super.requestRebind();
    }

    public SelectableItemViewState getViewState() {
        return viewState;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectableItemViewState viewState = this.viewState;
        if ((dirtyFlags & 0x3L) != 0 && viewState != null) {
            this.selectedIndicator.setVisibility(viewState.getVisibility());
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
