package app.filter.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.filter.state2.FilterItemState;

/**
 * Binding for a filter thumbnail cell. thumbnailImage is passed to the base because it is exposed
 * there.
 */
public abstract class ThumbnailBinding extends ViewDataBinding {


    public final AppCompatImageView thumbnailImage;

    // Protected, as in generated bindings: Kotlin's `binding.thumbnailModel = ...` then calls setThumbnailModel,
    // which marks the views for rebinding. A public field would take the write and leave the views as they were.
    protected FilterItemState thumbnailModel;

    public ThumbnailBinding(Object bindingComponent, View view, int localFieldCount,
                            AppCompatImageView thumbnailImage
    ) {
        super(bindingComponent, view, localFieldCount);

        this.thumbnailImage = thumbnailImage;

    }

    public abstract void setThumbnailModel(FilterItemState thumbnailModel);

    public FilterItemState getThumbnailModel() {
        return thumbnailModel;
    }


}
