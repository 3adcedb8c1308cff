package app.lib.dialogs;

/**
 * Each field copies the style resource of the same name from R.
 */
public final class StyleIds {
    public static final int LyrebirdBottomDialogTheme = R.style.LyrebirdBottomDialogTheme;
    public static final int BaseFullScreenDialogModal = R.style.BaseFullScreenDialogModal;
}
