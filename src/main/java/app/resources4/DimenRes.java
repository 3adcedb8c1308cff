package app.resources4;

/**
 * Each field copies the dimen resource of the same name from R.
 */
public final class DimenRes {
    public static final int radiusPromotionButton = R.dimen.radiusPromotionButton;
}
