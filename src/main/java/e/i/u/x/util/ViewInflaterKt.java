/*
 * Inflates data-binding layouts against a parent ViewGroup, taking the inflater from the parent's
 * context so that its theme applies.
 */
package e.i.u.x.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class ViewInflaterKt {

    public static final <T extends ViewDataBinding> T inflateAdapterItem(ViewGroup $this$inflateAdapterItem, int layoutRes) {
        LayoutInflater engine = LayoutInflater.from($this$inflateAdapterItem.getContext());
        // With attachToRoot false, the parent only supplies layout params, and the item view stays
        // detached for the caller to add.
        T binding = DataBindingUtil.inflate(engine, layoutRes, $this$inflateAdapterItem, false);
        return binding;
    }

    public static final <T extends ViewDataBinding> T inflateCustomView(ViewGroup $this$inflateCustomView, int layoutRes) {
        LayoutInflater engine = LayoutInflater.from($this$inflateCustomView.getContext());
        // With attachToRoot true, the inflated layout is added to the parent at once, so the
        // custom view fills itself.
        T binding = DataBindingUtil.inflate(engine, layoutRes, $this$inflateCustomView, true);
        return binding;
    }
}
