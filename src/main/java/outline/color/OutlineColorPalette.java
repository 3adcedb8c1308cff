/*
 * Defines a fixed list of outline colours, parsed from hex strings into ARGB ints once when the
 * class loads, and exposes it through one shared instance. The items provider walks this list in
 * order to build one unselected swatch state per entry.
 */
package outline.color;

import android.graphics.Color;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

/**
 * Stores color data for outline color items.
 */
public final class OutlineColorPalette {

    /**
     * A malformed string here would make Color.parseColor throw while the class initialises. The
     * order of entries becomes the swatch order in the adapter.
     */
    public static final ArrayList<Integer> COLORS = CollectionsKt.arrayListOf(
            Color.parseColor("#FFFFFF"), Color.parseColor("#000000"), Color.parseColor("#EC5252"),
            Color.parseColor("#ECE452"), Color.parseColor("#C352EC"), Color.parseColor("#EC52D7"),
            Color.parseColor("#2196F3"), Color.parseColor("#FF5722"), Color.parseColor("#E91E63"),
            Color.parseColor("#542EFF"), Color.parseColor("#5AF894"), Color.parseColor("#C84646"),
            Color.parseColor("#C0B943"), Color.parseColor("#A144C3"), Color.parseColor("#A43695"),
            Color.parseColor("#000000"), Color.parseColor("#D1D1D1"),  Color.parseColor("#428cdf"),
            Color.parseColor("#ff633b"), Color.parseColor("#dd6666"), Color.parseColor("#ffee00"),
            Color.parseColor("#b77ae4"), Color.parseColor("#ffd900"), Color.parseColor("#1B7CC8"),
            Color.parseColor("#BE441D"), Color.parseColor("#CC1855"), Color.parseColor("#381BB7"),
            Color.parseColor("#42B96E"), Color.parseColor("#191818"), Color.parseColor("#585858"),
            Color.parseColor("#BE5139")
    );

    /**
     * Returns item list that contains color data.
     *
     * @return < ArrayList < Integer> >
     */
    public final ArrayList<Integer> getColors() {
        // Returns the shared static list itself rather than a copy, so a change made by any caller
        // is seen by every later caller.
        return COLORS;
    }

    /**
     * A single stateless instance through which the provider reads the colours.
     */
    public static final OutlineColorPalette INSTANCE = new OutlineColorPalette();
}
