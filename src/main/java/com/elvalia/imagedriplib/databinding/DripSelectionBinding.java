/*
 * Data-binding base that exposes a single RecyclerView and holds the current DripSelection for the
 * layout to read.
 */
package com.elvalia.imagedriplib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drip.state.DripSelection;

/**
 * Base for the drip overlay list: one RecyclerView and the current selection.
 */
public abstract class DripSelectionBinding extends ViewDataBinding {

    public DripSelection mSelectedItemViewState;

    public final RecyclerView dripdRecyclerView;

    public DripSelectionBinding(Object obj, View view, int i, RecyclerView dripdRecyclerView) {
        super(obj, view, i);
        this.dripdRecyclerView = dripdRecyclerView;
    }

    /**
     * Subclasses implement this setter. getSelectedItemViewState returns mSelectedItemViewState,
     * so a setter must assign that field for the getter to see the new value.
     */
    public abstract void setSelectedItemViewState(DripSelection selectedItemViewState);

    public DripSelection getSelectedItemViewState() {
        return mSelectedItemViewState;
    }
}
