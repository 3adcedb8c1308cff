package com.app.common.bindingadapter.delegate;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

public final class ActivityBindingKt {
    /**
     * Each call makes a separate delegate. Nothing is set or inflated until the first property
     * read.
     */
    public static final <T extends Activity, R extends ViewDataBinding> ActivityBindingDelegate activityViewBinding(int layoutId) {
        return new ActivityBindingDelegate(layoutId);
    }
}
