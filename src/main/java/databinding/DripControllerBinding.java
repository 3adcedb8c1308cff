/*
 * An abstract data-binding base for the drip controller. It holds the selection, background,
 * colour-picker and tab views as final fields and keeps a DripControllerInitialViewState.
 * Subclasses implement setInitialViewState, and getInitialViewState only returns the stored field.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.drip.DripControllerInitialViewState;

import com.elvalia.imagedriplib.util.view.SelectableTabLayout;
import com.elvalia.imagedriplib.view.background.selection.ImageBackgroundSelectionView;
import com.elvalia.imagedriplib.view.drip.colorpicker.ColorPickerRecyclerView;
import com.elvalia.imagedriplib.view.drip.selection.ZenlaNiaSelectionView;

/**
 * Base for the drip controller: the three panels and the tab strip, driven by the initial state.
 */
public abstract class DripControllerBinding extends ViewDataBinding {

    /**
     * Null until assigned; getInitialViewState returns it as is.
     */
    public DripControllerInitialViewState mInitialViewState;

    public final ZenlaNiaSelectionView zenlaNiaSelectionView;

    public final ImageBackgroundSelectionView backgroundSelectionView;

    public final ColorPickerRecyclerView colorPickerRecyclerView;

    public final SelectableTabLayout tabLayoutDrip;

    public DripControllerBinding(Object obj, View view, int i,
                                 ZenlaNiaSelectionView zenlaNiaSelectionView,
                                 ImageBackgroundSelectionView backgroundSelectionView,
                                 ColorPickerRecyclerView colorPickerRecyclerView,
                                 SelectableTabLayout tabLayoutDrip) {
        // The first three arguments go to ViewDataBinding: the binding component, the root view
        // and the local field count.
        super(obj, view, i);
        this.zenlaNiaSelectionView = zenlaNiaSelectionView;
        this.backgroundSelectionView = backgroundSelectionView;
        this.colorPickerRecyclerView = colorPickerRecyclerView;
        this.tabLayoutDrip = tabLayoutDrip;
    }

    /**
     * Left to subclasses; nothing here stores the state or rebinds views.
     */
    public abstract void setInitialViewState(DripControllerInitialViewState initialViewState);

    public DripControllerInitialViewState getInitialViewState() {
        return mInitialViewState;
    }
}
