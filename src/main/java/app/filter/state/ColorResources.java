/*
 * Names the editor's colour resources as int ids, each equal to the R.color entry of the same
 * name.
 */
package app.filter.state;

/**
 * Colour resources of the filter editor.
 */
public final class ColorResources {
    public static final int white = R.color.white;
    public static final int colorAdjustItemSelectedTint = R.color.colorAdjustItemSelectedTint;
    public static final int colorAdjustItemUnselectedTint = R.color.colorAdjustItemUnselectedTint;
}
