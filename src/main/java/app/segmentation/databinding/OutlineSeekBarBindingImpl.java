/*
 * Concrete binding for a three-view layout. mapBindings fills a three-slot array, the constructor
 * clears the views' tags and requests a first bind, and executeBindings then gives both seek bars
 * one thumb drawable. A single dirty bit, 0x1, drives the whole bind.
 */
package app.segmentation.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.editor.segmentation.R;

public class OutlineSeekBarBindingImpl extends OutlineSeekBarBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Null because every view here is found through its layout tag, so mapBindings needs no id
     * table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 keeps hasPendingBindings true until invalidateAll sets 0x1 and a bind pass zeroes the
     * value.
     */
    public long mDirtyFlags = -1;

    public OutlineSeekBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public OutlineSeekBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes seekBarDensity, slot 0 becomes the width container and slot 1 becomes
        // seekBarAlpha, matching the base constructor's parameter order.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatSeekBar) bindings[2], (android.widget.LinearLayout) bindings[0], (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
        );
        this.seekBarDensity.setTag(null);
        this.widthContainer.setTag(null);
        this.seekBarAlpha.setTag(null);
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
        // Copying and zeroing under the lock lets an invalidateAll called during this pass leave
        // 0x1 set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {


            SeekBar seekBar = this.seekBarDensity;
            Context context = seekBar.getContext();
            int thumbDrawable = R.drawable.ic_thumb_drawable;
            seekBar.setThumb(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, thumbDrawable));

            SeekBar seekBar2 = this.seekBarAlpha;
            seekBar2.setThumb(androidx.appcompat.content.res.AppCompatResources.getDrawable(seekBar2.getContext(), thumbDrawable));
        }
    }
}
