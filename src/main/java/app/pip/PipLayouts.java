package app.pip;

/**
 * Layout ids of the PIP frame lists. Each field reads the R.layout entry of the same name.
 */
public final class PipLayouts {

    public static final int pip_recycler_view_item = R.layout.pip_recycler_view_item;
    public static final int recyclerview_item_pip_online = R.layout.recyclerview_item_pip_online;
}
