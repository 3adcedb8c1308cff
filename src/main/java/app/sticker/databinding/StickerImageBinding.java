/*
 * Binds an ad tab view model to its layout by loading the ad icon URL, blurred, into the image
 * view. Setting the view model sets bit 1 and invalidateAll sets bit 2. executeBindings swaps the
 * bits to zero under the lock and then loads only if either bit was set.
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

public class StickerImageBinding extends StickerImageBaseBinding {
    public long dirtyBits;
    public final RelativeLayout container;

    public StickerImageBinding(DataBindingComponent bindingComponent, View view) {
        // Maps two views from the layout: the container at index 0 and the image view at index 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    public StickerImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1]);
        // Starts with every bit set, until invalidateAll below narrows it to 2.
        this.dirtyBits = -1L;
        this.imageView.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(TabItem.AdTabItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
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

        TabItem.AdTabItem viewModel = this.viewModel;
        String iconUrl = null;
        // Mask 3 covers both the view model bit and the invalidateAll bit.
        long maskedFlags = dirtyFlags & 3L;
        // With no view model, the URL stays null and null is passed to the loader.
        if (maskedFlags != 0L && viewModel != null) {
            iconUrl = viewModel.getAdIconUrl();
        }

        if (maskedFlags != 0L) {
            StickerImageBinder.loadBlurredUrl(this.imageView, iconUrl);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyBits != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2, so the next executeBindings reloads the image.
            this.dirtyBits = 2L;
        }

        this.requestRebind();
    }


    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
}
