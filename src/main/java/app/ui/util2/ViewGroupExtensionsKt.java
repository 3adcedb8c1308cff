/*
 * View helpers for RecyclerView-style adapters: one inflates a data-binding layout for an item,
 * and the others show or remove a ViewGroup.
 */
package app.ui.util2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ViewGroupExtensionsKt {
    public static final <T extends ViewDataBinding> T inflateAdapterItem(ViewGroup viewGroup, int layoutRes) {
        Intrinsics.checkNotNullParameter(viewGroup, "$this$inflateAdapterItem");
        // The parent supplies the layout params, but attachToParent is false, so the caller or an
        // adapter adds the view later.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                layoutRes, viewGroup, false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026, layoutRes, this, false)");
        // The cast is unchecked, so a T that does not match the layout's binding class fails where
        // the caller uses the result.
        return (T) binding;
    }

    public static final void visible(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "$this$visible");
        viewGroup.setVisibility(View.VISIBLE);
    }

    public static final void gone(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "$this$gone");
        // GONE also removes the view's space from layout, unlike INVISIBLE.
        viewGroup.setVisibility(View.GONE);
    }
}
