/*
 * Concrete binding for the spiral panel. setSpiralModel stores the state and requests a rebind.
 * executeBindings then sets only the hue bar's visibility from the state's getColorEditVisibility
 * and leaves the tabs, the list and the saturation bar untouched, so those are simply resolved and
 * handed to the base.
 */
package app.segmentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.res2.BindingVariables;
import app.res2.ViewIds;
import app.spiral.state.SpiralItemUiState;

/**
 * Binds the spiral selection state onto layout_spiral_selection: the hue bar shows only for a
 * selected shape whose colour can be edited.
 */
public class SpiralSettingsBindingImpl extends SpiralSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the hue bar is slot 3 and carries the state's expression.
        sViewsWithIds.put(ViewIds.spiralCategoriesTabLayout, 1);
        sViewsWithIds.put(ViewIds.spiralRecyclerView, 2);
        sViewsWithIds.put(ViewIds.seekBarColorEditing, 3);
        sViewsWithIds.put(ViewIds.spiralSaturationSeekBar, 4);
    }

    // Bit 0x1 marks spiralModel, 0x2 the full bind.
    public long mDirtyFlags = -1L;
    /**
     * The root layout is kept in this class rather than the base, taken from slot 0.
     */
    public final LinearLayout rootLayout;

    public SpiralSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SpiralSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (AppCompatSeekBar) bindings[3]
                , (AppCompatSeekBar) bindings[4]
        );
        // Assigned after super() because the base constructor has no parameter for it. Its binding
        // tag is cleared immediately afterwards.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSpiralModel(SpiralItemUiState spiralModel) {
        this.spiralModel = spiralModel;
        synchronized (this) {
            // The bit is OR-ed so that a pending 0x2 stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.spiralModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpiralItemUiState model = this.spiralModel;
        // Defaults to 0, which is View.VISIBLE, so a bind with a null model shows the hue bar.
        int colorEditVisibility = 0;

        // Either bit reruns the update. For example, a setSpiralModel call after a finished bind
        // leaves flags at 0x1, and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                colorEditVisibility = model.getColorEditVisibility();
            }
            this.colorSeekBar.setVisibility(colorEditVisibility);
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
