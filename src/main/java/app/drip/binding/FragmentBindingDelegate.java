package app.drip.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import h.o.c.h_2;
import h.s.f_2;

/**
 * Inflates the binding on first access and returns that same instance afterwards; nothing here
 * clears it.
 */
public final class FragmentBindingDelegate {

  public final int layoutId;
  public ViewDataBinding binding;

  public FragmentBindingDelegate(int layoutId) {
    this.layoutId = layoutId;
  }

  public ViewDataBinding getValue(Fragment thisRef, f_2 property) {
    h_2.f(thisRef, "thisRef");
    h_2.f(property, "property");

    if (binding == null) {
      LayoutInflater layoutInflater = thisRef.getLayoutInflater();
      h_2.b(layoutInflater, "thisRef.layoutInflater");
      // getView() is null before the fragment's view exists, so no parent is passed then.
      ViewGroup view = (ViewGroup) thisRef.getView();
      binding = d.l.f_2.e(layoutInflater, layoutId, view, false);
    }

    if (binding == null) {
      h_2.m();
      throw null;
    }

    return binding;
  }
}
