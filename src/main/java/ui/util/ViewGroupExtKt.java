/*
 * Inflates a data-binding layout for an adapter item with the parent's context and returns the
 * binding cast to the caller's type.
 */
package ui.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ViewGroupExtKt {

    @SuppressWarnings("unchecked")
    public static final <T extends ViewDataBinding> T inflateAdapterItem(ViewGroup $this$inflateAdapterItem, int layoutRes) {
        Intrinsics.checkParameterIsNotNull($this$inflateAdapterItem, "$this$inflateAdapterItem");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from($this$inflateAdapterItem.getContext()), layoutRes, $this$inflateAdapterItem, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "DataBindingUtil.inflate(…, layoutRes, this, false)");
        return (T) inflate;
    }
}
