/*
 * Builds the picker's item list from the fixed palette in DripColors.
 */
package drip.colorpicker;

import java.util.ArrayList;
import java.util.List;

public final class ColorPickerItemProvider {

    public static final ColorPickerItemProvider INSTANCE = new ColorPickerItemProvider();

    /**
     * Returns a new list on each call, with one state per palette entry in palette order. Each
     * state starts unselected and selectable.
     */
    public final List<ColorPickerItemViewState> getColorPickerItems() {
        ArrayList arrayList = new ArrayList();
        DripColors dripColors = DripColors.INSTANCE;
        for (DripColor dripColor: dripColors.getDripColors()) {
            arrayList.add(new ColorPickerItemViewState(dripColor, false, true));
        }
        return arrayList;
    }

}
