package app.res2;

/**
 * Ids of the binding variables of the segmentation layouts, in the style of a generated BR class:
 * 0 stands for all variables, the others follow the names in alphabetical order.
 */
public final class BindingVariables {

    public static final int _all = 0;
    public static final int backgroundItemState = 1;
    public static final int bannerState = 2;
    public static final int initialViewState = 3;
    public static final int itemModel = 4;
    public static final int previewItem = 5;
    public static final int progressState = 6;
    public static final int spiralModel = 7;
    public static final int textModel = 8;
    public static final int textState = 9;
    public static final int themeState = 10;
    public static final int viewState = 11;
    public static final int visibilityState = 12;
}
