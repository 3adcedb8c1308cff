/*
 * Binds one colour item. setModel stores the state, marks bit 0x1 and requests a rebind.
 * executeBindings then paints the container background from the state's drawable and shows the
 * divider view only when the state is selected.
 */
package app.segmentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.res2.BindingVariables;
import app.res2.ViewIds;
import outline.color.OutlineColorItemViewState;

/**
 * Binds an OutlineColorItemViewState onto item_outline_color: the colour swatch, with the selection mark shown when selected.
 */
public class ShapeItemBindingImpl extends ItemOutlineTabBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view ids are mapped, so mapBindings finds the three slots from their binding tags alone.
     * Slot 0, the root, is not kept in a field here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public long mDirtyFlags = -1L;

    public ShapeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ShapeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots reach the base constructor in the order 2 then 1, matching its parameter order
        // rather than slot order.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (FrameLayout) bindings[1]
        );
        this.container.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(OutlineColorItemViewState model) {
        this.model = model;
        synchronized (this) {
            // The bit is OR-ed in, so a full-bind bit 0x2 that is still pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OutlineColorItemViewState viewState = this.model;
        // Either bit 0x1 (model set) or bit 0x2 (full bind) triggers the update. For example,
        // construction followed by setModel leaves 0x3. A null state leaves both views exactly as
        // they were.
        if ((dirtyFlags & 0x3L) != 0 && viewState != null) {
            this.container.setBackground(viewState.createDrawable(getRoot().getContext()));
            this.dividerView.setVisibility(viewState.isSelected ? View.VISIBLE : View.GONE);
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
