package app.exposure.picker;

/**
 * Drawable ids of the double-exposure pickers. Each field reads the R.drawable entry of the same name.
 */
public final class Drawables {

    public static final int progress_anim = R.drawable.progress_anim;
}
