/*
 * Binds view_drip_controller: four views found by id, three selection panels and the tab strip,
 * plus one variable, the initial view state. setInitialViewState stores the state, sets the
 * variable bit and schedules a rebind. executeBindings then builds the tab strip from that state,
 * but only while the strip is still empty, so later rebinds leave the existing tabs and their
 * selection as they are.
 */
package app.modules.drip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drip.DripControllerInitialViewState;
import app.drip.ViewIds;

import com.elvalia.imagedriplib.DripMainTabBindingAdapterKt;
import com.elvalia.imagedriplib.util.view.SelectableTabLayout;
import com.elvalia.imagedriplib.view.background.selection.ImageBackgroundSelectionView;
import com.elvalia.imagedriplib.view.drip.colorpicker.ColorPickerRecyclerView;
import com.elvalia.imagedriplib.view.drip.selection.ZenlaNiaSelectionView;

/**
 * Binding of view_drip_controller: slot 0 the root, 1 to 3 the panels, 4 the tab strip.
 */
public class ViewDripControllerBindingImpl extends databinding.DripControllerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 hold the drip selection, background selection and color picker panels, slot
        // 4 the tab strip, in the order the base class constructor expects them.
        sViewsWithIds.put(ViewIds.zenlaNiaSelectionView, 1);
        sViewsWithIds.put(ViewIds.backgroundSelectionView, 2);
        sViewsWithIds.put(ViewIds.colorPickerRecyclerView, 3);
        sViewsWithIds.put(ViewIds.tabLayoutDrip, 4);
    }

    // holds all states in bit mask: 0x1 the variable, 0x2 a full pass.
    public long dirtyFlags = -1L;

    public ViewDripControllerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ViewDripControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ZenlaNiaSelectionView) bindings[1], (ImageBackgroundSelectionView) bindings[2],
                (ColorPickerRecyclerView) bindings[3], (SelectableTabLayout) bindings[4]);
        root.setTag(null);
        setRootTag(root);
        // Flags a full pass and schedules a rebind; until a view state is set, that pass builds no
        // tabs.
        invalidateAll();
    }

    @Override
    public void setInitialViewState(DripControllerInitialViewState initialViewState) {
        this.mInitialViewState = initialViewState;
        synchronized(this) {
            // The bit is ORed in, so a full-pass bit still pending from the constructor is kept.
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once into a local, so the null check and the tab build use the same
        // state.
        DripControllerInitialViewState initialViewState = mInitialViewState;
        // Mask 0x3 accepts the variable bit 0x1 or the full-pass bit 0x2. Example: after
        // setInitialViewState the flags are 0x1 or 0x3, the state is set and the strip has 0 tabs,
        // so tabs are built; a second call finds tabs and skips, and a pass with a null state
        // builds nothing.
        if ((dirtyFlags & 0x3L) != 0 && initialViewState != null && this.tabLayoutDrip.getTabCount() == 0) {
            // Builds the tabs of the tab config once and selects the initial one.
            DripMainTabBindingAdapterKt.loadDripMainTabs(this.tabLayoutDrip, initialViewState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full pass only; tabs are still built just once, since the tab-count check in
            // executeBindings also holds here.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
