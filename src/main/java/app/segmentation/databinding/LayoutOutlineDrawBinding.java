/*
 * Abstract binding for the outline drawing panel: it holds the draw controller view, the root
 * container, a tab bar and a divider, all assigned once in the constructor. It has no model or
 * variables.
 */
package app.segmentation.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvalia.segmentationuilib.views.outline.view.OutlineDrawControllerView;

public abstract class LayoutOutlineDrawBinding extends ViewDataBinding {

    public final OutlineDrawControllerView outlineDrawController;
    public final RelativeLayout containerLayout;
    /**
     * tabLayout and viewDivider are declared below this constructor, but as final fields they must
     * still be set here, exactly once.
     */
    public LayoutOutlineDrawBinding(Object bindingComponent, View root, int localFieldCount
            , OutlineDrawControllerView outlineDrawController
            , RelativeLayout containerLayout
            , TabLayout tabLayout
            , View viewDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.outlineDrawController = outlineDrawController;
        this.containerLayout = containerLayout;
        this.tabLayout = tabLayout;
        this.viewDivider = viewDivider;
    }
    public final TabLayout tabLayout;
    public final View viewDivider;
}
