/*
 * Common abstract base for the picker's RecyclerView adapters; it adds no members.
 */
package app.exposure.picker;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HolderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
