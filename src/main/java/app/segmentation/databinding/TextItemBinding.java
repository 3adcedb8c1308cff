/*
 * Abstract view holder for one outline text item. It exposes the container and the preview text
 * view as final fields, plus the bound view state, which a subclass stores through setTextModel
 * and getTextModel returns.
 */
package app.segmentation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.outline.text.OutlineTextItemViewState;

/**
 * Holds the views of an outline text item (item_outline_text) and the OutlineTextItemViewState shown in them.
 */
public abstract class TextItemBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final AppCompatTextView previewText;
    /**
     * The field is public and mutable. The subclass setter writes it and requests the rebind.
     */
    public OutlineTextItemViewState textModel;

    public TextItemBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout container
            , AppCompatTextView previewText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.previewText = previewText;
    }

    /**
     * Implementations store the state and schedule a rebind.
     */
    public abstract void setTextModel(OutlineTextItemViewState textModel);

    public OutlineTextItemViewState getTextModel() {
        return textModel;
    }
}
