package app.drawable;

/**
 * Each field copies the dimen resource of the same name from R.
 */
public final class PromoDimensions {
    public static final int sizeMainBottomIcon = R.dimen.sizeMainBottomIcon;
    public static final int story_control_height = R.dimen.story_control_height;
    public static final int story_control_width = R.dimen.story_control_width;
}
