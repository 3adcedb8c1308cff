/*
 * Abstract base for a subscription list item. It holds the item view model, which getViewModel
 * exposes, and the separator and title views that subclasses pass to the constructor and bind
 * later. setViewModel is left to subclasses, and SubscriptionItemBinding's version also schedules
 * the rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.billing2.PurchasableProductListItemViewState;

public abstract class SubscriptionItemBindingBase extends ViewDataBinding {

  public PurchasableProductListItemViewState viewModel;

  public final View separator;
  public final AppCompatTextView titleText;

  public SubscriptionItemBindingBase(Object parent, View root, int localFieldCount,
      View separator, AppCompatTextView titleText) {
    super(parent, root, localFieldCount);
    this.separator = separator;
    this.titleText = titleText;
  }

  public PurchasableProductListItemViewState getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(PurchasableProductListItemViewState viewModel);
}
