/*
 * Binds a row for a collection that is not yet downloaded to a CollectionNotDownloadedItem.
 * setViewModel stores the item and raises bit 1, and invalidateAll sets bit 2. executeBindings
 * clears the bits under a lock. For a non-null item, it writes name, name visibility, three
 * blurred previews and the more text. The download mark is mapped but never set by the binding.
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
import app.keyboard.collection.item.CollectionNotDownloadedItem;

/**
 * Binds item_collection_not_downloaded: name (1), three previews (2-4), more text (5), download mark (6).
 */
public class ItemCollectionNotDownloadedBinding extends ViewDataBinding {
    /**
     * Bit 1 marks a new item and bit 2 an invalidation. The -1 set during construction becomes 2
     * when the constructor calls invalidateAll.
     */
    public long dirtyBits;
    public final LinearLayout container;
    public final TextView textViewName;
    public final AppCompatImageView imageViewFirst;
    public final AppCompatImageView imageViewSecond;
    public final AppCompatImageView imageViewThird;
    public final TextView textViewMore;
    public final AppCompatImageView imageViewDownload;
    public CollectionNotDownloadedItem viewModel;

    public ItemCollectionNotDownloadedBinding(DataBindingComponent bindingComponent, View view) {
        // Seven views are mapped through binding tags, because viewsWithIds is null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    public ItemCollectionNotDownloadedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.dirtyBits = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textViewName = (TextView) bindings[1];
        this.textViewName.setTag(null);
        this.imageViewFirst = (AppCompatImageView) bindings[2];
        this.imageViewFirst.setTag(null);
        this.imageViewSecond = (AppCompatImageView) bindings[3];
        this.imageViewSecond.setTag(null);
        this.imageViewThird = (AppCompatImageView) bindings[4];
        this.imageViewThird.setTag(null);
        this.textViewMore = (TextView) bindings[5];
        this.textViewMore.setTag(null);
        this.imageViewDownload = (AppCompatImageView) bindings[6];
        this.imageViewDownload.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void setViewModel(CollectionNotDownloadedItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Raised under the lock before requesting a rebind, so the next executeBindings sees
            // the new item.
            this.dirtyBits |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public CollectionNotDownloadedItem getViewModel() {
        return this.viewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so a setViewModel made during binding
            // raises a new bit for the following pass.
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0L;
        }

        CollectionNotDownloadedItem viewModel = this.viewModel;
        // Mask 3 accepts either bit. A null item skips the whole body and leaves the previous
        // values on screen.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            // Name and more text take the root view's context to resolve their strings.
            this.textViewName.setText(viewModel.getName(getRoot().getContext()));
            this.textViewName.setVisibility(viewModel.getVisibility());
            // Each preview slot loads its own url from the item, blurred, through
            // StickerImageBinder.
            StickerImageBinder.loadBlurredUrl(this.imageViewFirst, viewModel.getFirstStickerUrl());
            StickerImageBinder.loadBlurredUrl(this.imageViewSecond, viewModel.getSecondStickerUrl());
            StickerImageBinder.loadBlurredUrl(this.imageViewThird, viewModel.getThirdStickerUrl());
            // Unlike the downloading row, no progress is bound, and the download mark keeps its
            // layout state.
            this.textViewMore.setText(viewModel.getMoreText(getRoot().getContext()));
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
            // Assigns 2 rather than ORing, replacing a pending bit 1, which mask 3 treats the same
            // way.
            this.dirtyBits = 2L;
        }

        this.requestRebind();
    }

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
}
