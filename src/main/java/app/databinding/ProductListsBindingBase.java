/*
 * Abstract base holding the product list's view model and two linear layouts that the subclass
 * constructor supplies. setViewModel is left to subclasses, which also decide how the model
 * becomes view state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.billing2.ProductListViewState;

public abstract class ProductListsBindingBase extends ViewDataBinding {

  public final LinearLayout leftLayout;
  public final LinearLayout rightLayout;

  public ProductListViewState viewModel;

  public ProductListsBindingBase(Object parent, View root, int localFieldCount,
      LinearLayout leftLayout, LinearLayout rightLayout) {
    super(parent, root, localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  public abstract void setViewModel(ProductListViewState viewModel);
}
