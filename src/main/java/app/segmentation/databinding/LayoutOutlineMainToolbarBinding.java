/*
 * Abstract binding for the main toolbar: it holds the apply holder, the back button and the
 * toolbar root. Static inflate helpers load layout_outline_main_toolbar through the data binding
 * runtime and cast the result to this type.
 */
package app.segmentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class LayoutOutlineMainToolbarBinding extends ViewDataBinding {


    public final LinearLayout applyHolder;
    public final AppCompatImageView backButton;
    public final RelativeLayout toolbarRoot;

    /**
     * rlToolbar is stored as toolbarRoot. tvTitle is accepted but not stored, so the title has no
     * field here.
     */
    public LayoutOutlineMainToolbarBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout applyHolder, AppCompatImageView backButton, RelativeLayout rlToolbar, AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.applyHolder = applyHolder;
        this.backButton = backButton;
        this.toolbarRoot = rlToolbar;
    }

    /**
     * Delegates to the four-argument form with the default binding component from DataBindingUtil.
     */
    public static LayoutOutlineMainToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOutlineMainToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only while the layout under this id is generated with this binding
        // type.
        return (LayoutOutlineMainToolbarBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_outline_main_toolbar, root, attachToRoot, bindingComponent);
    }
}
