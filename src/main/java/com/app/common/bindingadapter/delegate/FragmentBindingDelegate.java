/*
 * Inflates a fragment's data-binding layout the first time the binding is read and returns the
 * cached binding on every later read. The inflated root is not attached to any parent.
 */
package com.app.common.bindingadapter.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FragmentBindingDelegate<T extends ViewDataBinding> {

    public T binding;
    public final int layoutId;

    public FragmentBindingDelegate(int layoutId) {
        this.layoutId = layoutId;
    }

    public T getValue(Fragment thisRef, KProperty<?> property) {
        Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
        Intrinsics.checkParameterIsNotNull(property, "property");
        if (this.binding == null) {
            LayoutInflater layoutInflater = thisRef.getLayoutInflater();
            Intrinsics.checkExpressionValueIsNotNull(layoutInflater, "thisRef.layoutInflater");
            // The fragment's current view is passed only as a parent for layout parameters, since
            // attachToRoot is false. It is null before the fragment has a view, for example on a
            // read from onCreateView.
            this.binding = DataBindingUtil.inflate(layoutInflater, this.layoutId, (ViewGroup) thisRef.getView(), false);
        }
        T viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            return viewDataBinding;
        }
        // Throws a NullPointerException if inflation produced no binding.
        Intrinsics.throwNpe();
        throw null;
    }
}
