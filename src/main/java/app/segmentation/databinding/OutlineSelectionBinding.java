/*
 * Abstract binding holder for a FrameLayout that hosts four outline pickers: color, dash, shape
 * and text. It declares no bound variable, so the generated subclass has nothing to update beyond
 * locating these views.
 */
package app.segmentation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.elvalia.segmentationuilib.views.outline.OutlineColorSelectionView;
import com.elvalia.segmentationuilib.views.outline.view.dash.OutlineDashSelectionView;
import com.elvalia.segmentationuilib.views.outline.view.shape.OutlineShapeSelectionView;
import com.elvalia.segmentationuilib.views.outline.view.text.OutlineTextSelectionView;

public abstract class OutlineSelectionBinding extends ViewDataBinding {
    public final OutlineColorSelectionView colorSelectionView;
    public final OutlineDashSelectionView dashSelectionView;
    public final OutlineShapeSelectionView shapeSelectionView;
    public final OutlineTextSelectionView textSelectionView;
    /**
     * Root view of the layout.
     */
    public final FrameLayout container;

    /**
     * The container is passed last here, though the subclass reads it from slot 0 of the mapped
     * bindings; keep both orders in mind when adding a view.
     */
    public OutlineSelectionBinding(Object bindingComponent, View view, int localFieldCount, OutlineColorSelectionView outlineColorSelectionView, OutlineDashSelectionView outlineDashSelectionView, OutlineShapeSelectionView outlineShapeSelectionView, OutlineTextSelectionView outlineTextSelectionView, FrameLayout frameLayout) {
        super(bindingComponent, view, localFieldCount);
        this.colorSelectionView = outlineColorSelectionView;
        this.dashSelectionView = outlineDashSelectionView;
        this.shapeSelectionView = outlineShapeSelectionView;
        this.textSelectionView = outlineTextSelectionView;
        this.container = frameLayout;
    }
}
