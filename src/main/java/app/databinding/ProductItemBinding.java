/*
 * Abstract binding for a product item row that holds a label text view and the
 * OnBoardingItemFragmentViewState it shows; setViewModel is left to ProductItemBindingImpl, which
 * also refreshes the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.onboarding.ui.OnBoardingItemFragmentViewState;

public abstract class ProductItemBinding extends ViewDataBinding {
    public OnBoardingItemFragmentViewState viewModel;
    public final AppCompatTextView textViewLabel;

    public ProductItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView textViewLabel) {
        super(bindingComponent, root, localFieldCount);
        this.textViewLabel = textViewLabel;
    }

    public abstract void setViewModel(OnBoardingItemFragmentViewState viewModel);
}
