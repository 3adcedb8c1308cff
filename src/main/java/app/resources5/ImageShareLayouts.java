package app.resources5;

/**
 * Layout ids of the share screen. Each field reads the R.layout entry of the same name.
 */
public final class ImageShareLayouts {

    public static final int activity_image_share = R.layout.activity_image_share;
    public static final int admob_native_ad_app_install_front = R.layout.admob_native_ad_app_install_front;
    public static final int fragment_image_share = R.layout.fragment_image_share;
    public static final int fragment_image_viewer = R.layout.fragment_image_viewer;
    public static final int fragment_video_viewer = R.layout.fragment_video_viewer;
    public static final int item_image_share = R.layout.item_image_share;
}
