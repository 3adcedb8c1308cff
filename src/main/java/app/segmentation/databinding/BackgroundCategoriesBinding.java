package app.segmentation.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.background.selection.BackgroundItemBinding;

/**
 * Holds the tab strip, list and seek bar of the background categories layout, plus the item state
 * that controls the seek bar's visibility.
 */
public abstract class BackgroundCategoriesBinding extends ViewDataBinding {
    public BackgroundItemBinding state;
    public final TabLayout tabLayout;
    public final RecyclerView recyclerView;
    public final AppCompatSeekBar seekBar;

    public BackgroundCategoriesBinding(Object bindingComponent, View view, int localFieldCount, TabLayout tabLayout, RecyclerView recyclerView, AppCompatSeekBar appCompatSeekBar) {
        super(bindingComponent, view, localFieldCount);
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.seekBar = appCompatSeekBar;
    }

    /**
     * Implementations store the state and flag it for the next rebind pass.
     */
    public abstract void setState(BackgroundItemBinding state);
}
