/*
 * Sets an activity's content view to a data-binding layout the first time the binding is read, and
 * returns that same binding on each later read.
 */
package com.app.common.bindingadapter.delegate;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ActivityBindingDelegate<T extends ViewDataBinding> {

    public T binding;
    public final int layoutId;

    public ActivityBindingDelegate(int layoutId) {
        this.layoutId = layoutId;
    }

    public T getValue(Activity thisRef, KProperty<?> property) {
        Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
        Intrinsics.checkParameterIsNotNull(property, "property");
        // Only the first read inflates and sets the content view. The delegate never clears the
        // cached binding, so it lives as long as the delegate.
        if (this.binding == null) {
            this.binding = DataBindingUtil.setContentView(thisRef, this.layoutId);
        }
        T viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            return viewDataBinding;
        }
        // Reached only if setContentView gave no binding; a NullPointerException is thrown.
        Intrinsics.throwNpe();
        throw null;
    }
}
