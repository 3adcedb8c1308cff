/*
 * Inflates data-binding layouts against a parent ViewGroup and switches a ViewGroup's visibility
 * (0 is View.VISIBLE, 8 is View.GONE). The two inflate helpers differ only in the attach flag.
 * inflateCustomView adds the new root to the parent at once. inflateAdapterItem uses the parent
 * only for layout parameters and leaves adding the view to the caller.
 */
package app.ext;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {
    public static final <T extends ViewDataBinding> T inflateCustomView(ViewGroup $this$inflateCustomView, int layoutRes) {
        Intrinsics.checkNotNullParameter($this$inflateCustomView, "$this$inflateCustomView");
        // T is unchecked here. The binding type the caller chooses is enforced only where the
        // result is assigned, and a mismatch with layoutRes fails there with ClassCastException.
        T t = (T) DataBindingUtil.inflate(LayoutInflater.from($this$inflateCustomView.getContext()), layoutRes, $this$inflateCustomView, true);
        Intrinsics.checkNotNullExpressionValue(t, "DataBindingUtil.inflate(…), layoutRes, this, true)");
        return t;
    }

    public static final <T extends ViewDataBinding> T inflateAdapterItem(ViewGroup $this$inflateAdapterItem, int layoutRes) {
        Intrinsics.checkNotNullParameter($this$inflateAdapterItem, "$this$inflateAdapterItem");
        T t = (T) DataBindingUtil.inflate(LayoutInflater.from($this$inflateAdapterItem.getContext()), layoutRes, $this$inflateAdapterItem, false);
        Intrinsics.checkNotNullExpressionValue(t, "DataBindingUtil.inflate(…, layoutRes, this, false)");
        return t;
    }

    public static final void visible(ViewGroup $this$visible) {
        Intrinsics.checkNotNullParameter($this$visible, "$this$visible");
        $this$visible.setVisibility(0);
    }

    public static final void gone(ViewGroup $this$gone) {
        Intrinsics.checkNotNullParameter($this$gone, "$this$gone");
        $this$gone.setVisibility(8);
    }
}
