/*
 * Factory for the fragment binding delegate. Each call returns a new instance that starts with no
 * cached binding.
 */
package e.i.u.x.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public final class FragmentBindingKt {

    public static final <R extends Fragment, T extends ViewDataBinding> FragmentBindingDelegate<R, T> viewBinding(int layoutRes) {
        return new FragmentBindingDelegate<>(layoutRes);
    }

}
