/*
 * View resource ids from this package's R. A value identifies a view only inside a layout that
 * declares that id: findViewById with it on any other hierarchy returns null, and the value itself
 * holds no view.
 */
package app.drawable;

/**
 * Each field copies the id resource of the same name from R.
 */
public final class ViewIds {
    public static final int cardViewPromo = R.id.cardViewPromo;
    public static final int imageViewAvatar = R.id.imageViewAvatar;
    public static final int imageViewCover = R.id.imageViewCover;
    public static final int imageViewPromotedApp = R.id.imageViewPromotedApp;
    public static final int imageViewStory = R.id.imageViewStory;
    public static final int layoutAvatar = R.id.layoutAvatar;
    public static final int layoutClickToTry = R.id.layoutClickToTry;
    public static final int layoutLoading = R.id.layoutLoading;
    public static final int layoutNativeAd = R.id.layoutNativeAd;
    public static final int layoutPromotedApps = R.id.layoutPromotedApps;
    public static final int layoutStories = R.id.layoutStories;
    public static final int layoutStoryProgress = R.id.layoutStoryProgress;
    public static final int layout_admob_native_exit = R.id.layout_admob_native_exit;
    public static final int nativeAdContainerFront = R.id.nativeAdContainerFront;
    public static final int progressBar = R.id.progressBar;
    public static final int recyclerViewStories = R.id.recyclerViewStories;
    public static final int storyContainer = R.id.storyContainer;
    public static final int viewPagerHeader = R.id.viewPagerHeader;
}
