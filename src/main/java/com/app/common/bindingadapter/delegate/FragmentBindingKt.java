/*
 * Builds a new fragment binding delegate that will inflate the given layout id.
 */
package com.app.common.bindingadapter.delegate;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public final class FragmentBindingKt {
    public static final <T extends ViewDataBinding> FragmentBindingDelegate<T> fragmentViewBinding(int layoutId) {
        return new FragmentBindingDelegate<>(layoutId);
    }
}
