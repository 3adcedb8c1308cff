/*
 * Re-exports the row_grid layout id from R as a constant.
 */
package app.drip.resources;

public final class LayoutIds {
    public static final int row_grid = R.layout.row_grid;
}
