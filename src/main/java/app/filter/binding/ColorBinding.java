package app.filter.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.filter.state2.VisibilityState;

/**
 * Binding for a colour item; its only bound property is the indicator's visibility.
 */
public abstract class ColorBinding extends ViewDataBinding {

    // Protected, as in generated bindings: Kotlin's `binding.colorModel = ...` then calls setColorModel,
    // which marks the views for rebinding. A public field would take the write and leave the views as they were.
    protected VisibilityState colorModel;

    /**
     * imageViewFilter is accepted but not stored by this class.
     */
    public ColorBinding(
            Object bindingComponent, View view,
            int localFieldCount, AppCompatImageView imageViewFilter) {

        super(bindingComponent, view, localFieldCount);
    }

    public VisibilityState getColorModel() {
        return colorModel;
    }

    public abstract void setColorModel(VisibilityState visibilityState);

}
