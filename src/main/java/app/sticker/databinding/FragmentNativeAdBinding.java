/*
 * Binding for a layout with no variables, so its data-binding cycle tracks a single dirty flag and
 * sets nothing on the views. The two-argument constructor maps two views, hands the ad container
 * to the parent binding and keeps the root here.
 */
package app.sticker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.elvalia.stickerkeyboardlib.R;
import net.elvalia.stickerkeyboardlib.databinding.StickerNativeAdBinding;

/**
 * Binds fragment_native_ad: the root at 0 and the ad container at 1. It has no variables.
 */
public class FragmentNativeAdBinding extends StickerNativeAdBinding {
    /**
     * Set to -1 during construction and replaced with 1 by invalidateAll. executeBindings clears
     * it to 0, which is what hasPendingBindings tests.
     */
    public long dirtyBits;
    public final FrameLayout container;

    public FragmentNativeAdBinding(DataBindingComponent bindingComponent, View view) {
        // The count 2 must equal the number of views mapped into the array: the root and the ad
        // container.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    public FragmentNativeAdBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 tells the parent binding there are no observable fields to track.
        super(bindingComponent, view, 0, (FrameLayout) bindings[1]);
        this.dirtyBits = -1L;
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so executing only clears the flag, under the same lock the
        // other methods take.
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
            this.dirtyBits = 1L;
        }

        this.requestRebind();
    }

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views listed here are found by their id during mapBindings and stored at the given array
     * index.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.nativeAdContainerFront, 1);
    }
}
