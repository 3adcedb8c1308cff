/*
 * Re-exports three drawable ids from R as constants; the private constructor prevents instances.
 */
package app.resources3;

/**
 * drawable ids of the magic editor.
 */
public final class DrawableResources {
    public static final int ic_adjust = R.drawable.ic_adjust;
    public static final int ic_check_circle_24px = R.drawable.ic_check_circle_24px;
    public static final int ic_thumb_drawable = R.drawable.ic_thumb_drawable;

    private DrawableResources() {
    }
}
