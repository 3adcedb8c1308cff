/*
 * Declares a binding that holds one ColorPickerItemViewState in mOverlayItem and no view fields;
 * subclasses implement setOverlayItem, and getOverlayItem returns the stored value.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import drip.colorpicker.ColorPickerItemViewState;

public abstract class OverlayItemBinding extends ViewDataBinding {

    public ColorPickerItemViewState mOverlayItem;


    public OverlayItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setOverlayItem(ColorPickerItemViewState overlayItem);

    public ColorPickerItemViewState getOverlayItem() {
        return mOverlayItem;
    }

}
