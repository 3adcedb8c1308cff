/*
 * Abstract view holder for the outline shape panel. It exposes the root layout, the shape list and
 * two seek bars as final fields, which a generated subclass fills once from the mapped views and
 * which never change afterwards.
 */
package app.segmentation.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the outline shape panel views: the shape list and the size and space bars.
 */
public abstract class OutlineShapeSettingsBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final RecyclerView shapeRecyclerView;
    public final AppCompatSeekBar seekBarOutlineShapeSize;
    public final AppCompatSeekBar seekBarOutlineShapeSpace;

    /**
     * Stores each view after the subclass has resolved it. localFieldCount goes straight to
     * ViewDataBinding, and this class reads none of the views itself.
     */
    public OutlineShapeSettingsBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , RecyclerView shapeRecyclerView
            , AppCompatSeekBar seekBarOutlineShapeSize
            , AppCompatSeekBar seekBarOutlineShapeSpace
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.shapeRecyclerView = shapeRecyclerView;
        this.seekBarOutlineShapeSize = seekBarOutlineShapeSize;
        this.seekBarOutlineShapeSpace = seekBarOutlineShapeSpace;
    }
}
