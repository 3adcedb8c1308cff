/*
 * Lazily inflates a data binding for a fragment on the first getValue call and returns that same
 * cached binding on every later call, whatever fragment or property is passed.
 */
package app.drip.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FragmentBindingDelegate<T extends ViewDataBinding> {

  public final int layoutId;
  public ViewDataBinding binding;

  public FragmentBindingDelegate(int layoutId) {
    this.layoutId = layoutId;
  }

  public T getValue(Fragment thisRef, KProperty<?> property) {
    Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
    Intrinsics.checkParameterIsNotNull(property, "property");

    if (binding == null) {
      LayoutInflater layoutInflater = thisRef.getLayoutInflater();
      Intrinsics.checkExpressionValueIsNotNull(layoutInflater, "thisRef.layoutInflater");
      // The fragment's current view, which may be null, serves only as parent for layout params;
      // attachToRoot false keeps the inflated view out of it.
      ViewGroup view = (ViewGroup) thisRef.getView();
      binding = DataBindingUtil.inflate(layoutInflater, layoutId, view, false);
    }

    if (binding == null) {
      Intrinsics.throwNpe();
      throw null;
    }

    return (T) binding;
  }
}
