/*
 * Factory that creates a ViewBindingProperty for a layout id; the R and T type parameters do not
 * affect the result.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public final class FragmentBindingKt {

  public static final <R extends Fragment, T extends ViewDataBinding> ViewBindingProperty viewBinding(int layoutId) {
    return new ViewBindingProperty(layoutId);
  }
}
