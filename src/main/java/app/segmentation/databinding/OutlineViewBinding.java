/*
 * Abstract view holder for the outline controller. It exposes the root frame and the two inner
 * layouts as final fields, which the generated subclass sets once from the mapped views.
 */
package app.segmentation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the outline controller: the outline list page and the outline edit page.
 */
public abstract class OutlineViewBinding extends ViewDataBinding {

    public final FrameLayout rootOutlineController;
    public final LinearLayout outlineMainView;
    public final LinearLayout outlineEditView;

    /**
     * Stores the views that the subclass resolved. localFieldCount is passed on to ViewDataBinding
     * unchanged.
     */
    public OutlineViewBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout rootOutlineController
            , LinearLayout outlineMainView
            , LinearLayout outlineEditView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootOutlineController = rootOutlineController;
        this.outlineMainView = outlineMainView;
        this.outlineEditView = outlineEditView;
    }
}
