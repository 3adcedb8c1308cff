package app.segmentation.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import app.editor.segmentation.R;

public class OutlineSeekBarBindingImpl extends OutlineSeekBarBinding {


    public static final ViewDataBinding.e_2 sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no id table because all three slots are tagged views, hence the count of 3.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1;

    public OutlineSeekBarBindingImpl(d.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.z(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public OutlineSeekBarBindingImpl(d.l.e_2 bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the width seek bar and slot 1 the spacing seek bar, which is the reverse
        // of the field order.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatSeekBar) bindings[2], (android.widget.LinearLayout) bindings[0], (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
        );
        this.widthSeekBar.setTag(null);
        this.widthContainer.setTag(null);
        this.spacingSeekBar.setTag(null);
        K(root);
        v();
    }

    @Override
    public boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void v() {
        synchronized (this) {
            // The only bit is the full bind. With no variables, the thumbs are set once per full
            // bind.
            mDirtyFlags = 0x1L;
        }
        D();
    }

    @Override
    public void h() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {


            // Both seek bars get the same thumb resource, each loaded with its own context.
            SeekBar seekBar = this.widthSeekBar;
            Context context = seekBar.getContext();
            int thumbDrawable = R.drawable.ic_thumb_drawable;
            seekBar.setThumb(d.b.l.a.a.d(context, thumbDrawable));

            SeekBar seekBar2 = this.spacingSeekBar;
            seekBar2.setThumb(d.b.l.a.a.d(seekBar2.getContext(), thumbDrawable));
        }
    }
}
