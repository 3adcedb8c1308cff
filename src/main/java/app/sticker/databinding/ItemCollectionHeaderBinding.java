/*
 * Binds a collection header row to a CollectionHeader. setViewModel stores the item and raises bit
 * 1, and invalidateAll sets bit 2. executeBindings takes and clears the bits under a lock. When
 * either bit is set and an item is present, it writes the name and shows or removes the premium
 * mark. A null item leaves both views unchanged.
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
import app.keyboard.collection.item.CollectionHeader;

/**
 * Binds item_collection_header: a collection's name (1) and premium mark (2) above its stickers.
 */
public class ItemCollectionHeaderBinding extends ViewDataBinding {
    /**
     * Bit 1 marks a new header and bit 2 an invalidation. The -1 set during construction becomes 2
     * once the constructor's invalidateAll runs.
     */
    public long dirtyBits;
    public final LinearLayout container;
    public final TextView textViewName;
    public final AppCompatImageView imageViewPremium;
    public CollectionHeader viewModel;

    public ItemCollectionHeaderBinding(DataBindingComponent bindingComponent, View view) {
        // Three views are mapped through binding tags, since viewsWithIds is null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    public ItemCollectionHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.dirtyBits = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textViewName = (TextView) bindings[1];
        this.textViewName.setTag(null);
        this.imageViewPremium = (AppCompatImageView) bindings[2];
        this.imageViewPremium.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void setViewModel(CollectionHeader viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Raised under the lock before the rebind request, so the pending bind reads the new
            // header.
            this.dirtyBits |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public CollectionHeader getViewModel() {
        return this.viewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step keeps a change made during binding for the
            // next pass.
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0L;
        }

        CollectionHeader viewModel = this.viewModel;
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            // Mask 3 accepts a new header (bit 1) or an invalidation (bit 2).
            this.textViewName.setText(viewModel.getCollectionName());
            // GONE takes the mark out of layout for a free collection, and VISIBLE brings it back
            // when a reused row gets a premium header.
            this.imageViewPremium.setVisibility(viewModel.isPremium() ? View.VISIBLE : View.GONE);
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
            // Assigns 2, so a pending bit 1 is replaced, which mask 3 treats the same way.
            this.dirtyBits = 2L;
        }

        this.requestRebind();
    }

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
}
