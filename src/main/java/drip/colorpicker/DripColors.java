/*
 * Defines the fixed palette offered by the drip color picker as one shared list of DripColor
 * entries. The list is built once when the class loads and is returned by reference from
 * getDripColors. ColorPickerItemProvider turns each entry, in order, into one picker row, so list
 * order is the on-screen order. Solid entries repeat a single hex, so both gradient stops match
 * and the swatch is uniform. Gradient entries list two or three distinct stops.
 */
package drip.colorpicker;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class DripColors {

    /**
     * Singleton holder. The palette itself is static, so any instance would see the same list.
     */
    public final static DripColors INSTANCE = new DripColors();
    /**
     * Seventy entries in three runs. The first is sixteen solids at angle 0. The second is
     * forty-two solids, the first six at 45 and the rest at 0. The third is twelve gradients:
     * eight at 45, two at 90, one at 0 and one at 225, with the first having three stops. The same
     * hex can appear in more than one entry, and such entries may differ only in angle. Hex
     * strings mix upper and lower case, which Color.parseColor accepts; every string must parse,
     * or drawing that swatch throws.
     */
    public static final ArrayList<DripColor> dripColors = CollectionsKt.arrayListOf(
            new DripColor(CollectionsKt.arrayListOf("#FFFFFF", "#FFFFFF"), 0),
            new DripColor(CollectionsKt.arrayListOf("#EC5252", "#EC5252"), 0),
            new DripColor(CollectionsKt.arrayListOf("#ECE452", "#ECE452"), 0),
            new DripColor(CollectionsKt.arrayListOf("#C352EC", "#C352EC"), 0),
            new DripColor(CollectionsKt.arrayListOf("#EC52D7", "#EC52D7"), 0),
            new DripColor(CollectionsKt.arrayListOf("#2196F3", "#2196F3"), 0),
            new DripColor(CollectionsKt.arrayListOf("#FF5722", "#FF5722"), 0),
            new DripColor(CollectionsKt.arrayListOf("#E91E63", "#E91E63"), 0),
            new DripColor(CollectionsKt.arrayListOf("#542EFF", "#542EFF"), 0),
            new DripColor(CollectionsKt.arrayListOf("#5AF894", "#5AF894"), 0),
            new DripColor(CollectionsKt.arrayListOf("#C84646", "#C84646"), 0),
            new DripColor(CollectionsKt.arrayListOf("#C0B943", "#C0B943"), 0),
            new DripColor(CollectionsKt.arrayListOf("#A144C3", "#A144C3"), 0),
            new DripColor(CollectionsKt.arrayListOf("#A43695", "#A43695"), 0),
            new DripColor(CollectionsKt.arrayListOf("#000000", "#000000"), 0),
            new DripColor(CollectionsKt.arrayListOf("#D1D1D1", "#D1D1D1"), 0),

    new DripColor(CollectionsKt.arrayListOf("#428cdf", "#428cdf"), 45),
    new DripColor(CollectionsKt.arrayListOf("#ff633b", "#ff633b"), 45),
    new DripColor(CollectionsKt.arrayListOf("#dd6666", "#dd6666"), 45),
    new DripColor(CollectionsKt.arrayListOf("#ffee00", "#ffee00"), 45),
    new DripColor(CollectionsKt.arrayListOf("#b77ae4", "#b77ae4"), 45),
    new DripColor(CollectionsKt.arrayListOf("#ffd900", "#ffd900"), 45),
    new DripColor(CollectionsKt.arrayListOf("#1B7CC8", "#1B7CC8"), 0),
    new DripColor(CollectionsKt.arrayListOf("#BE441D", "#BE441D"), 0),
    new DripColor(CollectionsKt.arrayListOf("#CC1855", "#CC1855"), 0),
    new DripColor(CollectionsKt.arrayListOf("#381BB7", "#381BB7"), 0),
    new DripColor(CollectionsKt.arrayListOf("#42B96E", "#42B96E"), 0),
    new DripColor(CollectionsKt.arrayListOf("#191818", "#191818"), 0),
    new DripColor(CollectionsKt.arrayListOf("#585858", "#585858"), 0),
    new DripColor(CollectionsKt.arrayListOf("#BE5139", "#BE5139"), 0),
    new DripColor(CollectionsKt.arrayListOf("#B0643B", "#B0643B"), 0),
    new DripColor(CollectionsKt.arrayListOf("#BA8348", "#BA8348"), 0),
    new DripColor(CollectionsKt.arrayListOf("#B2AB4F", "#B2AB4F"), 0),
    new DripColor(CollectionsKt.arrayListOf("#738E4B", "#738E4B"), 0),
    new DripColor(CollectionsKt.arrayListOf("#629E5D", "#629E5D"), 0),
    new DripColor(CollectionsKt.arrayListOf("#30905E", "#30905E"), 0),
    new DripColor(CollectionsKt.arrayListOf("#148782", "#148782"), 0),
    new DripColor(CollectionsKt.arrayListOf("#3C5286", "#3C5286"), 0),
    new DripColor(CollectionsKt.arrayListOf("#241868", "#241868"), 0),
    new DripColor(CollectionsKt.arrayListOf("#92c41b", "#92c41b"), 0),
    new DripColor(CollectionsKt.arrayListOf("#aa2025", "#aa2025"), 0),
    new DripColor(CollectionsKt.arrayListOf("#d22ffa", "#d22ffa"), 0),
    new DripColor(CollectionsKt.arrayListOf("#23c7e1", "#23c7e1"), 0),
    new DripColor(CollectionsKt.arrayListOf("#f5989d", "#f5989d"), 0),
    new DripColor(CollectionsKt.arrayListOf("#2c1e84", "#2c1e84"), 0),
    new DripColor(CollectionsKt.arrayListOf("#290032", "#290032"), 0),
    new DripColor(CollectionsKt.arrayListOf("#5a0243", "#5a0243"), 0),
    new DripColor(CollectionsKt.arrayListOf("#9e005d", "#9e005d"), 0),
    new DripColor(CollectionsKt.arrayListOf("#da5c93", "#da5c93"), 0),
    new DripColor(CollectionsKt.arrayListOf("#3ec820", "#3ec820"), 0),
    new DripColor(CollectionsKt.arrayListOf("#f6ff00", "#f6ff00"), 0),
    new DripColor(CollectionsKt.arrayListOf("#a76cd9", "#a76cd9"), 0),
    new DripColor(CollectionsKt.arrayListOf("#b2fffb", "#b2fffb"), 0),
    new DripColor(CollectionsKt.arrayListOf("#fff799", "#fff799"), 0),
    new DripColor(CollectionsKt.arrayListOf("#fed766", "#fed766"), 0),
    new DripColor(CollectionsKt.arrayListOf("#dbd3d8", "#dbd3d8"), 0),
    new DripColor(CollectionsKt.arrayListOf("#59c3c3", "#59c3c3"), 0),
    new DripColor(CollectionsKt.arrayListOf("#ffd900", "#ffd900"), 0),

    new DripColor(CollectionsKt.arrayListOf("#8af4f7", "#7b64f2", "#d628f3"), 45),
    new DripColor(CollectionsKt.arrayListOf("#76e9d6", "#9faee6"), 45),
    new DripColor(CollectionsKt.arrayListOf("#ffce9f", "#ff849c"), 45),
    new DripColor(CollectionsKt.arrayListOf("#ffba00", "#fd644f"), 45),
    new DripColor(CollectionsKt.arrayListOf("#d3fbfb", "#fbdd97"), 45),
    new DripColor(CollectionsKt.arrayListOf("#71bfbc", "#216383"), 45),
    new DripColor(CollectionsKt.arrayListOf("#fffbd5", "#b20a2c"), 45),
    new DripColor(CollectionsKt.arrayListOf("#feb982", "#fe6de6"), 90),
    new DripColor(CollectionsKt.arrayListOf("#9df3f0", "#4bcec6"), 0),
    new DripColor(CollectionsKt.arrayListOf("#ffd2ff", "#f1cfcd"), 90),
    new DripColor(CollectionsKt.arrayListOf("#6bead5", "#8d89e7"), 225),
    new DripColor(CollectionsKt.arrayListOf("#19fff4", "#aeffae"), 45));

    /**
     * Returns the shared mutable list itself, so any change a caller makes alters the palette for
     * all later callers.
     */
    public final ArrayList<DripColor> getDripColors() {
        return dripColors;
    }

}
