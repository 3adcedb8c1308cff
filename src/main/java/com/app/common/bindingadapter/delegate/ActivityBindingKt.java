/*
 * Builds a new activity binding delegate for the given layout id.
 */
package com.app.common.bindingadapter.delegate;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

public final class ActivityBindingKt {
    public static final <R extends ViewDataBinding> ActivityBindingDelegate<R> activityViewBinding(int layoutId) {
        return new ActivityBindingDelegate<>(layoutId);
    }
}
