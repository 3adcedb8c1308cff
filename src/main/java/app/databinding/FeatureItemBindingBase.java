/*
 * Abstract holder for the feature item's view model, which subclasses set through setViewModel and
 * read when they rebind views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feature.list.FeatureItemViewState;

public abstract class FeatureItemBindingBase extends ViewDataBinding {

  public FeatureItemViewState viewModel;

  public FeatureItemBindingBase(Object parent, View root, int localFieldCount) {
    super(parent, root, localFieldCount);
  }

  public abstract void setViewModel(FeatureItemViewState viewModel);
}
