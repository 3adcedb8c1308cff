package app.res2;

/**
 * Holds only static int fields. Each field copies the R.dimen entry of the same name; R here is
 * app.res2.R.
 */
public final class Dimens {

    public static final int bannerBigHeight = R.dimen.bannerBigHeight;
    public static final int bannerNormalHeight = R.dimen.bannerNormalHeight;
    public static final int bannerSmallHeight = R.dimen.bannerSmallHeight;
    public static final int sizeBannerMinScreenHeight = R.dimen.sizeBannerMinScreenHeight;
    public static final int sizeBannerNormalScreenHeight = R.dimen.sizeBannerNormalScreenHeight;
}
