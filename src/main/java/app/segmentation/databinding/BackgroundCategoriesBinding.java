/*
 * Abstract binding holder for a layout with a category tab strip, a background list and a
 * saturation seek bar. Its constructor only stores the views that the generated subclass pulls
 * from the inflated hierarchy.
 */
package app.segmentation.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.background.selection.BackgroundItemBinding;

public abstract class BackgroundCategoriesBinding extends ViewDataBinding {
    /**
     * Bound variable; the subclass assigns it in setState and reads its visibility during
     * executeBindings.
     */
    public BackgroundItemBinding state;
    public final TabLayout backgroundCategoriesTabLayout;
    public final RecyclerView backgroundRecyclerView;
    public final AppCompatSeekBar backgroundSaturationSeekBar;

    public BackgroundCategoriesBinding(Object bindingComponent, View view, int localFieldCount, TabLayout backgroundCategoriesTabLayout, RecyclerView backgroundRecyclerView, AppCompatSeekBar appCompatSeekBar) {
        super(bindingComponent, view, localFieldCount);
        this.backgroundCategoriesTabLayout = backgroundCategoriesTabLayout;
        this.backgroundRecyclerView = backgroundRecyclerView;
        this.backgroundSaturationSeekBar = appCompatSeekBar;
    }

    public abstract void setState(BackgroundItemBinding state);
}
