/*
 * Concrete binding that locates the eight views of its layout through mapBindings and hands them
 * to the base class in the parameter order it expects. On each bind pass it gives both seek bars
 * the same thumb drawable. The constructor ends with invalidateAll, which sets the single dirty
 * bit 0x1 and calls requestRebind, so the thumbs are applied on the first executeBindings run.
 * hasPendingBindings stays true until that run clears the flags.
 */
package app.segmentation.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.editor.segmentation.R;

public class DashSettingsBindingImpl extends DashSettingsBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps five id-only views to slots 3 to 7 of the eight-element array. Slots 0 to 2 hold the
     * holder and the two seek bars, found by their layout tags, and the constructor clears those
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashColorRecyclerView, 3);
        sViewsWithIds.put(R.id.holderOutlineDashLength, 4);
        sViewsWithIds.put(R.id.tvOutlineDashLength, 5);
        sViewsWithIds.put(R.id.holderOutlineDashSpace, 6);
        sViewsWithIds.put(R.id.tvOutlineDashSpace, 7);
    }

    /**
     * -1 sets every bit, so the binding counts as pending before invalidateAll narrows the value
     * to 0x1.
     */
    public long mDirtyFlags = -1;

    public DashSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DashSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, slot 6 goes in as the third
        // argument, while slot 0 goes in fourth and becomes dashHolder.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[0], (androidx.appcompat.widget.AppCompatSeekBar) bindings[1], (androidx.appcompat.widget.AppCompatSeekBar) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        this.dashHolder.setTag(null);
        this.dashLengthSeekBar.setTag(null);
        this.dashSpaceSeekBar.setTag(null);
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
        // Takes a snapshot and clears it under the lock, so a rebind request made during this pass
        // keeps its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {


            SeekBar seekBar = this.dashLengthSeekBar;
            Context context = seekBar.getContext();
            // The one resource id is resolved separately for each seek bar, using that bar's own
            // context.
            int thumbDrawable = R.drawable.ic_thumb_drawable;
            seekBar.setThumb(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, thumbDrawable));

            SeekBar seekBar2 = this.dashSpaceSeekBar;
            seekBar2.setThumb(androidx.appcompat.content.res.AppCompatResources.getDrawable(seekBar2.getContext(), thumbDrawable));
        }
    }
}
