/*
 * Static helpers for views and contexts: finding the AppCompatActivity behind a context, reading
 * the display size, inflating data-binding layouts and switching visibility. Both getHostActivity
 * forms walk the same ContextWrapper chain, one starting from a view's context.
 */
package app.ui.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public final class ViewExtensionsKt {

    /**
     * Returns current get host activity for context.
     */
    public static final AppCompatActivity getHostActivity(Context $this$getHostActivity) {
        // Unwraps base contexts until an AppCompatActivity is found and returns null once a
        // context that is not a ContextWrapper is reached, so an activity that is not an
        // AppCompatActivity is unwrapped past and yields null.
        for (Context activityContext = $this$getHostActivity;
             activityContext instanceof ContextWrapper;
             activityContext = ((ContextWrapper) activityContext).getBaseContext()) {
            if (activityContext instanceof AppCompatActivity) {
                return (AppCompatActivity) activityContext;
            }
        }

        return null;
    }

    /**
     * Returns current get host activity for view.
     */
    public static final AppCompatActivity getHostActivity(View $this$getHostActivity) {
        Context $this$apply = $this$getHostActivity.getContext();
        Context activityContext = $this$apply;

        // Same walk as the Context form, written as a loop that breaks on a match.
        while (true) {
            if (!(activityContext instanceof ContextWrapper)) {
                return null;
            }

            if (activityContext instanceof AppCompatActivity) {
                break;
            }

            activityContext = ((ContextWrapper) activityContext).getBaseContext();
        }

        return (AppCompatActivity) activityContext;
    }

    public static final int getScreenWidth() {
        // Reads system resource metrics, which need no context; the value is in pixels.
        Resources system = Resources.getSystem();
        DisplayMetrics metrics = system.getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static final int getScreenHeight() {
        Resources system = Resources.getSystem();
        DisplayMetrics metrics = system.getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Returns the inflated data binding for a layout.
     */
    public static final <T extends ViewDataBinding> T inflateAdapterItem(ViewGroup $this$inflateAdapterItem, int layoutRes) {
        LayoutInflater layoutInflater = LayoutInflater.from($this$inflateAdapterItem.getContext());
        // Inflates without attaching, using the parent only for layout params, as adapter rows
        // require; the unchecked cast means a wrong T fails with ClassCastException where the
        // result is used.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, layoutRes, $this$inflateAdapterItem, false);
        return (T) binding;
    }

    public static final <T extends ViewDataBinding> T inflateCustomView(ViewGroup $this$inflateCustomView, int layoutRes,
                                                                     boolean attachToParent) {
        LayoutInflater layoutInflater = LayoutInflater.from($this$inflateCustomView.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, layoutRes, $this$inflateCustomView, attachToParent);
        return (T) binding;

    }

    /**
     * Makes this View visible.
     */
    public static final void show(View $this$show) {
        $this$show.setVisibility(View.VISIBLE);
    }

    /**
     * Makes this View invisible.
     */
    public static final void hide(View $this$hide) {
        // INVISIBLE keeps the view's layout space, whereas gone below removes the view from
        // layout.
        $this$hide.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns true if view is visible.
     */
    public static final boolean isShowing(View $this$isShowing) {
        // Checks only this view's own flag, not whether its parents are visible.
        return $this$isShowing.getVisibility() == View.VISIBLE;
    }

    public static final void gone(View $this$gone) {
        $this$gone.setVisibility(View.GONE);
    }
}
