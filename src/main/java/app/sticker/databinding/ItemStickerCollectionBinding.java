/*
 * Holds the two views of a sticker grid cell and draws the sticker into the image view from a
 * StickerCollectionItemViewState. setViewModel and invalidateAll each set a bit in dirtyBits and
 * ask for a rebind. executeBindings later reads and clears those bits under the same lock, then
 * binds the image. The sticker is drawn only when a view model is present.
 */
package app.sticker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sticker.binding.StickerImageBinder;
import app.sticker.keyboard.BR;
import app.stickers.collection.StickerCollectionItemViewState;

/**
 * Binds item_sticker_collection: one sticker of the grid (root at 0, image at 1).
 */
public class ItemStickerCollectionBinding extends ViewDataBinding {
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation. The bits are written under
     * synchronized(this) and are read and cleared together in executeBindings, so a change made
     * during a bind is kept for the next pass.
     */
    public long dirtyBits;
    public final FrameLayout container;
    public final AppCompatImageView imageView;
    public StickerCollectionItemViewState viewModel;

    public ItemStickerCollectionBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the layout's 2 views into an array, and the other constructor reads
        // that array by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    public ItemStickerCollectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.dirtyBits = -1L;
        this.container = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free for other
        // uses.
        this.container.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.setRootTag(view);
        // Marks everything dirty so the first bind runs even if setViewModel is never called.
        this.invalidateAll();
    }

    public void setViewModel(StickerCollectionItemViewState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyBits |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public StickerCollectionItemViewState getViewModel() {
        return this.viewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0L;
        }

        StickerCollectionItemViewState viewModel = this.viewModel;
        // Mask 3 covers both bits. After setViewModel dirtyFlags is 1, and 1 & 3 != 0, so the
        // image binds; after invalidateAll it is 2, and 2 & 3 != 0. A null view model skips the
        // bind, and the image keeps what it last showed.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            StickerImageBinder.bindSticker(this.imageView, viewModel.getSticker(), viewModel.getImagePreviewSize());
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
            this.dirtyBits = 2L;
        }

        this.requestRebind();
    }

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
}
