/*
 * Re-exports four layout ids from R as constants; the private constructor means the class is used
 * only through these static fields.
 */
package app.resources3;

/**
 * layout ids of the magic editor.
 */
public final class LayoutRes {
    public static final int fragment_image_download_dialog = R.layout.fragment_image_download_dialog;
    public static final int fragment_magic_image = R.layout.fragment_magic_image;
    public static final int item_magic = R.layout.item_magic;
    public static final int item_store = R.layout.item_store;

    private LayoutRes() {
    }
}
