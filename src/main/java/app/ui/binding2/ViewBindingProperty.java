/*
 * Inflates a data-binding layout for a fragment on the first getValue call, then returns that same
 * binding on later calls.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ViewBindingProperty {
  public final int layoutId;
  /**
   * Stays set once inflated, and nothing in this class clears it.
   */
  public ViewDataBinding binding;

  public ViewBindingProperty(int layoutId) {
    this.layoutId = layoutId;
  }

    public ViewDataBinding getValue(Fragment thisRef, KProperty property) {
      Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
      Intrinsics.checkParameterIsNotNull(property, "property");
      if (binding == null) {
        LayoutInflater inflater = thisRef.getLayoutInflater();
        Intrinsics.checkExpressionValueIsNotNull(inflater, "thisRef.layoutInflater");
        // The fragment's current view is passed as the parent for layout parameters only, since
        // attachToParent is false.
        binding = DataBindingUtil.inflate(inflater, layoutId, (ViewGroup) thisRef.getView(), false);
      }

      // If inflation produced no binding, Intrinsics throws a NullPointerException.
      if (binding == null) {
        Intrinsics.throwNpe();
      }

      return binding;
    }


}
