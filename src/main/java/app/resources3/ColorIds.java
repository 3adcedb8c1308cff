package app.resources3;

/**
 * color ids of the magic editor.
 */
public final class ColorIds {
    public static final int white = R.color.white;

    private ColorIds() {
    }
}
