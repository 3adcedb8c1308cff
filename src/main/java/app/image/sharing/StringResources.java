package app.image.sharing;

/**
 * String ids the share targets show. Each field reads the R.string entry of the same name.
 */
public final class StringResources {

    public static final int hashtag_twitter = R.string.hashtag_twitter;
    public static final int no_face_app = R.string.no_face_app;
    public static final int save_image_no_twitter_app = R.string.save_image_no_twitter_app;
}
