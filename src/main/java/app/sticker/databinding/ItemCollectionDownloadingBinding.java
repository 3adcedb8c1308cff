/*
 * Binds a downloading collection row to a CollectionDownloadingItem. setViewModel stores the item
 * and raises bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the bits under
 * a lock. When either bit was set and an item is present, it pushes name, name visibility, three
 * blurred previews, the more text and progress into the views. With a null item, the views keep
 * whatever they showed before.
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
import app.keyboard.collection.item.CollectionDownloadingItem;

/**
 * Binds item_collection_downloading: name (1), three previews (2-4), more text (5), progress (6, 7).
 */
public class ItemCollectionDownloadingBinding extends ViewDataBinding {
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation. The -1 set during construction
     * is replaced with 2 by the constructor's invalidateAll.
     */
    public long dirtyBits;
    public final LinearLayout container;
    public final TextView textViewName;
    public final AppCompatImageView imageViewFirst;
    public final AppCompatImageView imageViewSecond;
    public final AppCompatImageView imageViewThird;
    public final TextView textViewMore;
    public final ProgressBar progressBar;
    public final TextView textViewProgress;
    public CollectionDownloadingItem viewModel;

    public ItemCollectionDownloadingBinding(DataBindingComponent bindingComponent, View view) {
        // Eight views are mapped, all by their binding tags, since viewsWithIds is null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    public ItemCollectionDownloadingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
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
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.textViewProgress = (TextView) bindings[7];
        this.textViewProgress.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void setViewModel(CollectionDownloadingItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is raised under the lock before the rebind is requested, so the pending bind
            // sees the new item.
            this.dirtyBits |= 1L;
        }

        // Lets observers of the viewModel property know it changed, separately from rebinding the
        // views.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public CollectionDownloadingItem getViewModel() {
        return this.viewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen together, so a setViewModel arriving during a bind
            // raises a fresh bit and is bound on the next pass rather than lost.
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0L;
        }

        CollectionDownloadingItem viewModel = this.viewModel;
        // Mask 3 accepts either bit. Example: after the constructor sets 2 and setViewModel ORs in
        // 1, the flags are 3, and one pass binds everything.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            // Name and more text are resolved with the root view's context, so they follow its
            // resources and locale.
            this.textViewName.setText(viewModel.getName(getRoot().getContext()));
            this.textViewName.setVisibility(viewModel.getVisibility());
            // Each preview slot gets its own url from the item and is loaded blurred through
            // StickerImageBinder.
            StickerImageBinder.loadBlurredUrl(this.imageViewFirst, viewModel.getFirstStickerUrl());
            StickerImageBinder.loadBlurredUrl(this.imageViewSecond, viewModel.getSecondStickerUrl());
            StickerImageBinder.loadBlurredUrl(this.imageViewThird, viewModel.getThirdStickerUrl());
            this.textViewMore.setText(viewModel.getMoreText(getRoot().getContext()));
            // Progress and its label both come from the item, so the bar and the text are updated
            // in the same pass.
            this.progressBar.setProgress(viewModel.getProgress());
            this.textViewProgress.setText(viewModel.getProgressText());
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
            // Assigns rather than ORs, so a pending bit 1 is replaced. Mask 3 treats both bits
            // alike, so the next bind still covers all views.
            this.dirtyBits = 2L;
        }

        this.requestRebind();
    }

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
}
