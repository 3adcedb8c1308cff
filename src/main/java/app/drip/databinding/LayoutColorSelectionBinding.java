/*
 * Base binding for the colour picker layout. A concrete subclass passes in the RecyclerView it
 * found, and the int goes to ViewDataBinding as its count of observed fields.
 */
package app.drip.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the colour picker: one RecyclerView of swatches.
 */
public abstract class LayoutColorSelectionBinding extends ViewDataBinding {

    public final RecyclerView recyclerViewColorSelection;

    public LayoutColorSelectionBinding(Object obj, View view, int i, RecyclerView recyclerViewColorSelection) {
        super(obj, view, i);
        this.recyclerViewColorSelection = recyclerViewColorSelection;
    }
}
