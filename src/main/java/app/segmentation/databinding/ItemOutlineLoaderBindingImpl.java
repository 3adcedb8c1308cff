/*
 * Binds a loader item. The constructor maps two views, keeps the root as loaderContainer and the
 * inner image as imageView, then requests a first pass. setModel flags bit 0x1 and schedules a
 * rebind. executeBindings then asks the model for an icon resource and a background drawable and
 * applies both to imageView. The dirty-flag word is shared by the setter, invalidateAll,
 * hasPendingBindings and the binding pass, and every access happens under the instance lock.
 */
package app.segmentation.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.res2.BindingVariables;
import outline.data.OutlineItemViewState;
import app.ui.util2.ImageViewExtensionsKt;

public class ItemOutlineLoaderBindingImpl extends ItemOutlineLoaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by id; both slots come from binding tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final AppCompatImageView imageView;
    public long mDirtyFlags = -1L;

    public ItemOutlineLoaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemOutlineLoaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        // The base class takes only slot 0, so this subclass keeps slot 1, the image, in its own
        // field.
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.loaderContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(OutlineItemViewState model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OutlineItemViewState model = this.model;
        // These are the defaults when the model is null: icon 0 and no background drawable, passed
        // to the adapters unchanged.
        int iconRes = 0;
        Drawable background = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                iconRes = model.getIconRes();
                // The drawable is built from the root view's context on every pass that sees a
                // dirty bit. As a result, each setModel or invalidateAll gives the image a new
                // background instance.
                background = model.createBackgroundDrawable(getRoot().getContext());
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The background is set before the image resource. Both are written whenever bit 0x1
            // or 0x2 is set, even when the model itself is unchanged.
            ViewBindingAdapter.setBackground(imageView, background);
            ImageViewExtensionsKt.setImageRes(imageView, iconRes);
        }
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
            mDirtyFlags = 0x2L;
        }
        // This replaces the flag word with 0x2 rather than OR-ing into it. 0x2 still passes the
        // 0x3 test, so the next pass rebinds everything.
        requestRebind();
    }
}
