package app.resources4;

/**
 * Each field copies the string resource of the same name from R.
 */
public final class StringRes {
    public static final int download_now = R.string.download_now;
    public static final int install = R.string.install;
    public static final int update_app = R.string.update_app;
    public static final int update_app_later = R.string.update_app_later;
    public static final int update_available = R.string.update_available;
    public static final int update_required = R.string.update_required;
}
