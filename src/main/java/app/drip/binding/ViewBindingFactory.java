/*
 * Returns a new, not yet inflated FragmentBindingDelegate for the given layout resource id.
 */
package app.drip.binding;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public final class ViewBindingFactory {

  public static final <R extends Fragment, T extends ViewDataBinding> FragmentBindingDelegate<T> viewBinding(
      int layoutId) {
    return new FragmentBindingDelegate<>(layoutId);
  }
}
