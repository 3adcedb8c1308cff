package app.promote;

/**
 * Each field copies the id resource of the same name from R.
 */
public final class ViewIds {
    public static final int imageViewPromotion = R.id.imageViewPromotion;
    public static final int textViewProItem = R.id.textViewProItem;
}
