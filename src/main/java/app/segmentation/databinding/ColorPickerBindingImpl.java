/*
 * Concrete binding that finds the views of its layout, clears their binding tags and, on each bind
 * pass, sets one thumb drawable on the seek bar. The static table maps view ids to array slots for
 * mapBindings. The constructor hands those slots to the base class and calls invalidateAll, which
 * calls requestRebind, so the first executeBindings run applies the thumb. Only bit 0x1 of
 * mDirtyFlags is ever set.
 */
package app.segmentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.editor.segmentation.R;

public class ColorPickerBindingImpl extends ColorPickerBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Pairs each id-only view with its slot in the five-element array that mapBindings fills.
     * Slots 0 and 1 are not listed here; they hold the container and the seek bar, whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorRecyclerView, 2);
        sViewsWithIds.put(R.id.holderOutlineThickness, 3);
        sViewsWithIds.put(R.id.tvOutlineThickness, 4);
    }

    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true even before invalidateAll
     * narrows the value to 0x1.
     */
    public long mDirtyFlags = -1;

    public ColorPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ColorPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[0], (androidx.appcompat.widget.AppCompatSeekBar) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Clears the tags that mapBindings used to find these views; setRootTag then ties the root
        // view to this binding.
        this.holderContainer.setTag(null);
        this.seekBarOutlineThickness.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means an invalidateAll that runs during this pass
            // sets 0x1 again for the next pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {


            SeekBar seekBar = this.seekBarOutlineThickness;
            seekBar.setThumb(androidx.appcompat.content.res.AppCompatResources.getDrawable(seekBar.getContext(), R.drawable.ic_thumb_drawable));
        }
    }
}
