/*
 * Generated binding for the blur seek bar layout: no variable is bound, and its only work is
 * setting the seek bar's thumb drawable. invalidateAll sets the single dirty bit and requests a
 * rebind. executeBindings then takes and clears the flag under the instance lock and applies the
 * thumb only if that bit was set.
 */
package app.segmentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.DrawableIds;

public class SeekBarBindingImpl extends SeekBarBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is found by id; both slots, 0 root and 1 seek bar, are located without an id map.
     */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public SeekBarBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    public SeekBarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatSeekBar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seekBarBlur.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The constructor's invalidateAll sets this bit, so the thumb is applied on the first pass
        // and again after every later full invalidation.
        if ((dirty & 1) != 0) {
            SeekBar seekBarBlur = this.seekBarBlur;
            seekBarBlur.setThumb(androidx.appcompat.content.res.AppCompatResources.getDrawable(seekBarBlur.getContext(), DrawableIds.ic_thumb_drawable));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
