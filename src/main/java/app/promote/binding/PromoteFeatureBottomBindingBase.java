/*
 * Declares the fields shared by bindings of the update sheet: the primary and later button
 * layouts, which a subclass constructor passes in, and the viewState field that getViewState
 * returns. Storing a state and triggering a rebind are left to the subclass through the abstract
 * setViewState.
 */
package app.promote.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.update.dialog.UpdateAppViewState;

/**
 * Base of the update sheet's binding: its two buttons and the bound UpdateAppViewState.
 */
public abstract class PromoteFeatureBottomBindingBase extends ViewDataBinding {

    public final LinearLayout primaryButtonLayout;
    public final LinearLayout laterButtonLayout;
    public UpdateAppViewState viewState;

    public PromoteFeatureBottomBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout primaryButtonLayout, LinearLayout laterButtonLayout) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButtonLayout = primaryButtonLayout;
        this.laterButtonLayout = laterButtonLayout;
    }

    public UpdateAppViewState getViewState() {
        return viewState;
    }

    public abstract void setViewState(UpdateAppViewState viewState);
}
