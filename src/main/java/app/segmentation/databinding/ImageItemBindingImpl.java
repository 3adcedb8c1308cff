/*
 * Shows an OutlineShapeItemViewState in an outline shape row. setItemModel stores the model, sets
 * dirty bit 0x1, reports BindingVariables.itemModel, id 4, as changed and requests a rebind.
 * executeBindings then sets the preview's icon and alpha from the model. invalidateAll, called by
 * the constructor, sets bit 0x2 so that a first pass is scheduled.
 */
package app.segmentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.outline.shape.OutlineShapeItemViewState;
import app.res2.BindingVariables;
import app.res2.ViewIds;

/**
 * Binds an OutlineShapeItemViewState onto item_outline_shape: the shape icon, dimmed unless selected.
 */
public class ImageItemBindingImpl extends ImageItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table stays empty because both views, the container and the preview, are found through
     * their binding tags, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public long mDirtyFlags = -1L;

    public ImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
        );
        this.container.setTag(null);
        this.previewImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItemModel(OutlineShapeItemViewState itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.itemModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OutlineShapeItemViewState model = this.itemModel;
        // A null model skips the pass and leaves the previous icon and alpha in place until
        // setItemModel supplies one.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            this.previewImage.setImageResource(model.getPreviewIcon());
            this.previewImage.setAlpha(model.getAlpha());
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
            // Overwrites any earlier bits; 0x2 is enough to make the next pass apply the model in
            // full.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
