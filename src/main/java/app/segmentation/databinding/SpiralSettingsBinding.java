/*
 * Abstract view holder for the spiral panel. It exposes the category tabs, the shape list and two
 * seek bars as final fields, plus the bound selection state. A subclass applies a new state
 * through setSpiralModel, and getSpiralModel returns the stored reference.
 */
package app.segmentation.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.spiral.state.SpiralItemUiState;

/**
 * Holds the spiral panel views: category tabs, the spiral list, the hue bar and the saturation bar,
 * and the selection state the hue bar's visibility follows.
 */
public abstract class SpiralSettingsBinding extends ViewDataBinding {

    public final TabLayout spiralCategoriesTabLayout;
    public final RecyclerView spiralRecyclerView;
    public final AppCompatSeekBar colorSeekBar;
    public final AppCompatSeekBar spiralSaturationSeekBar;
    /**
     * The field is public and mutable. Only the subclass setter assigns it together with a rebind
     * request.
     */
    public SpiralItemUiState spiralModel;

    /**
     * Stores the resolved views. The root layout is not among them.
     */
    public SpiralSettingsBinding(Object bindingComponent, View root, int localFieldCount
            , TabLayout spiralCategoriesTabLayout
            , RecyclerView spiralRecyclerView
            , AppCompatSeekBar colorSeekBar
            , AppCompatSeekBar spiralSaturationSeekBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.spiralCategoriesTabLayout = spiralCategoriesTabLayout;
        this.spiralRecyclerView = spiralRecyclerView;
        this.colorSeekBar = colorSeekBar;
        this.spiralSaturationSeekBar = spiralSaturationSeekBar;
    }

    /**
     * Implementations store the state and schedule a rebind.
     */
    public abstract void setSpiralModel(SpiralItemUiState spiralModel);

    public SpiralItemUiState getSpiralModel() {
        return spiralModel;
    }
}
