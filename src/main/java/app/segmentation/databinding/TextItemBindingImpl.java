/*
 * Binds one outline text item. setTextModel stores the state, marks bit 0x1, notifies observers of
 * the textModel variable and requests a rebind. executeBindings then applies the state's preview
 * text, typeface and alpha to the preview text view. The container is only resolved and has its
 * tag cleared.
 */
package app.segmentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.outline.text.OutlineTextItemViewState;
import app.res2.BindingVariables;
import app.res2.ViewIds;

/**
 * Binds an OutlineTextItemViewState onto item_outline_text: the preview text in its typeface, dimmed unless selected.
 */
public class TextItemBindingImpl extends TextItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public long mDirtyFlags = -1L;

    public TextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No ids are mapped. The root container (slot 0) and the preview text (slot 1) are both
        // found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public TextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
        );
        this.container.setTag(null);
        this.previewText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTextModel(OutlineTextItemViewState textModel) {
        this.textModel = textModel;
        synchronized (this) {
            // The bit is OR-ed so that a pending full bind is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.textModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OutlineTextItemViewState model = this.textModel;
        // Bit 0x1 from setTextModel or bit 0x2 from invalidateAll triggers the rebind. A null
        // model leaves the text, typeface and alpha exactly as they were.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            this.previewText.setText(model.getPreviewText());
            this.previewText.setTypeface(model.getTypeface());
            this.previewText.setAlpha(model.getAlpha());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
