package app.filter.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.glitch.state.GlitchItemViewState;

/**
 * Base binding holding a GlitchItemViewState; what setOptionModel triggers is up to the subclass.
 */
public abstract class OptionBinding extends ViewDataBinding {


    // Protected, as in generated bindings: Kotlin's `binding.optionModel = ...` then calls setOptionModel,
    // which marks the views for rebinding. A public field would take the write and leave the views as they were.
    protected GlitchItemViewState optionModel;

    public OptionBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setOptionModel(GlitchItemViewState optionModel);

    public GlitchItemViewState getOptionModel() {
        return optionModel;
    }
}
