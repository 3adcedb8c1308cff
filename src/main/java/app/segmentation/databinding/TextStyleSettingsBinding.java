/*
 * Abstract view holder for the outline text panel. It exposes the root layout, two lists and one
 * seek bar as final fields, which are set once by the generated subclass.
 */
package app.segmentation.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the outline text panel views: the text style list, the colour list and the text size bar.
 */
public abstract class TextStyleSettingsBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final RecyclerView textRecyclerView;
    public final RecyclerView textColorRecyclerView;
    public final AppCompatSeekBar seekBarControls;

    /**
     * Stores each resolved view. localFieldCount goes on to ViewDataBinding.
     */
    public TextStyleSettingsBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , RecyclerView textRecyclerView
            , RecyclerView textColorRecyclerView
            , AppCompatSeekBar seekBarControls
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.textRecyclerView = textRecyclerView;
        this.textColorRecyclerView = textColorRecyclerView;
        this.seekBarControls = seekBarControls;
    }
}
