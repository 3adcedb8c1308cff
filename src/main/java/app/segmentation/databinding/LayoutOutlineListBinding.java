/*
 * Abstract binding for the outline list panel: it keeps the container frame, the recycler list,
 * the add-outline holder and a divider. The image and text views passed to the constructor are
 * accepted but not kept in fields.
 */
package app.segmentation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutOutlineListBinding extends ViewDataBinding {


    public final FrameLayout container;
    public final RecyclerView outlineList;
    public final RelativeLayout addOutlineHolder;
    public final View dividerView;

    /**
     * imageView and addOutlineText are not assigned to any field, so callers cannot reach them
     * through this binding.
     */
    public LayoutOutlineListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, AppCompatImageView imageView, RecyclerView outlineList, RelativeLayout addOutlineHolder, TextView addOutlineText, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.outlineList = outlineList;
        this.addOutlineHolder = addOutlineHolder;
        this.dividerView = dividerView;
    }
}
