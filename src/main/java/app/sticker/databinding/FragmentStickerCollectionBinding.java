/*
 * Binding for the sticker collection page, a layout with no variables, so only one dirty flag is
 * tracked and nothing is set on the views. The two-argument constructor maps three views, hands
 * the grid and the fast selection bar to the parent binding and keeps the root container here.
 */
package app.sticker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.elvalia.stickerkeyboardlib.R;
import net.elvalia.stickerkeyboardlib.databinding.StickerCollectionBinding;
import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.fastselectionview.FastSelectionTabView;

/**
 * Binds fragment_sticker_collection: the root at 0, the grid at 1 and the fast selection bar at 2. It has no
 * variables.
 */
public class FragmentStickerCollectionBinding extends StickerCollectionBinding {
    /**
     * Set to -1 during construction, then to 1 by invalidateAll. executeBindings resets it to 0,
     * and hasPendingBindings reports whether it is non-zero.
     */
    public long dirtyBits;
    public final FrameLayout container;

    public FragmentStickerCollectionBinding(DataBindingComponent bindingComponent, View view) {
        // The count 3 must match the highest index in viewsWithIds plus one, so the grid and the
        // bar both have a slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    public FragmentStickerCollectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 tells the parent there are no observable fields. The casts fail at construction if
        // the layout holds other view types at these indexes.
        super(bindingComponent, view, 0, (RecyclerView) bindings[1], (FastSelectionTabView) bindings[2]);
        this.dirtyBits = -1L;
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, because there are no expressions to evaluate.
        synchronized (this) {
            this.dirtyBits = 0L;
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
            // Setting the flag under the lock before requesting a rebind makes hasPendingBindings
            // true until the next execute.
            this.dirtyBits = 1L;
        }

        this.requestRebind();
    }

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Both views are located by id and placed at indexes 1 and 2 of the mapped array.
        viewsWithIds.put(R.id.recyclerViewStickerCollection, 1);
        viewsWithIds.put(R.id.viewFastTabSelection, 2);
    }
}
