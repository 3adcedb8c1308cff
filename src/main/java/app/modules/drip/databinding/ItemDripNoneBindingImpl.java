/*
 * Binds item_drip_none to a NoneDripItemViewState. setViewState stores the state, marks it dirty
 * under the instance lock and schedules a rebind; executeBindings clears the marks without
 * touching any view. hasPendingBindings reads the same flags, so it is true from a set or
 * invalidateAll until the next executeBindings.
 */
package app.modules.drip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lib.drip.BR;
import databinding.ItemNoneDripBinding;
import zenlania.viewstate.NoneDripItemViewState;

/**
 * Binding of item_drip_none: slot 0 the root card, 1 menuCard, 2 menuContainer, 3 menuIcon.
 */
public class ItemDripNoneBindingImpl extends ItemNoneDripBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // holds all states in bit mask: 0x1 the item, 0x2 a full pass.
    public long dirtyFlags = -1L;

    public ItemDripNoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: the root card and its three tagged children; no ids map is needed
        // because the views are located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemDripNoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the layout's shape: root CardView, menuCard and menuContainer as
        // FrameLayouts, menuIcon as AppCompatImageView; another view type there throws
        // ClassCastException.
        super(bindingComponent, root, 0, (CardView) bindings[0], (FrameLayout) bindings[1],
                (FrameLayout) bindings[2], (AppCompatImageView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
        this.menuCard.setTag(null);
        this.menuContainer.setTag(null);
        this.menuIcon.setTag(null);
        setRootTag(root);
        // A full pass is flagged and a rebind requested at creation, so the first frame goes
        // through executeBindings even without a view state.
        invalidateAll();
    }

    @Override
    public void setViewState(NoneDripItemViewState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            // The instance lock guards dirtyFlags for the setter, executeBindings,
            // hasPendingBindings and invalidateAll alike.
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that the variable with id BR.viewState changed.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The holder loads the icon and draws size and border itself; nothing else is bound.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 overwrites the flags. Example: flags 0x1 after setViewState become 0x2
            // here; executeBindings then clears them to 0 and hasPendingBindings returns false.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
