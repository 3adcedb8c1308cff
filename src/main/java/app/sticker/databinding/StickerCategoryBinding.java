/*
 * Binds a category tab view model to its layout: the category icon goes into the image view, and a
 * visibility value goes onto a second view. Setting the view model or invalidating marks dirty
 * bits and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * pushes the values to the views.
 */
package app.sticker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.sticker.keyboard.BR;
import app.keyboard.tabs.TabItem;
import app.sticker.binding.StickerImageBinder;

import androidx.databinding.DataBindingComponent;

import net.elvalia.stickerkeyboardlib.data.StickerCategory;

public class StickerCategoryBinding extends StickerBaseBinding {
    public long dirtyBits;
    public final RelativeLayout container;

    public StickerCategoryBinding(DataBindingComponent bindingComponent, View component) {
        // Maps three views out of the layout into the array that the next constructor reads.
        this(bindingComponent, component, ViewDataBinding.mapBindings(bindingComponent, component, 3, includes, viewsWithIds));
    }

    public StickerCategoryBinding(DataBindingComponent bindingComponent, View component, Object[] bindings) {
        // Index 1 holds the image view, index 2 the second view, and index 0 the container.
        super(bindingComponent, component, 0, (AppCompatImageView) bindings[1], (View) bindings[2]);
        // Starts with every bit set, until invalidateAll below narrows it to 2.
        this.dirtyBits = -1L;
        this.imageView.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.rootView.setTag(null);
        this.setRootTag(component);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(TabItem.CategoryTabItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks that the view model changed.
            this.dirtyBits |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0L;
        }

        TabItem.CategoryTabItem viewModel = this.viewModel;
        int newCollectionVisibility = 0;
        StickerCategory stickerCategory = null;
        // Mask 3 covers bit 1 (view model set) and bit 2 (invalidateAll). When neither bit is set,
        // the views are left alone.
        long maskedFlags = dirtyFlags & 3L;
        // A null view model still binds, giving a null category and visibility 0.
        if (maskedFlags != 0L && viewModel != null) {
            newCollectionVisibility = viewModel.getNewCollectionVisibility();
            stickerCategory = viewModel.getStickerCategory();
        }

        if (maskedFlags != 0L) {
            StickerImageBinder.setCategoryIcon(this.imageView, stickerCategory);
            this.rootView.setVisibility(newCollectionVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while any dirty bit remains set.
            return this.dirtyBits != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2, so the next executeBindings rebinds
            // everything.
            this.dirtyBits = 2L;
        }

        this.requestRebind();
    }

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = null;
}
