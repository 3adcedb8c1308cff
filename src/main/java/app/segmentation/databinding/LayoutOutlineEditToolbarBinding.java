/*
 * Abstract binding for the edit toolbar: it holds apply and cancel buttons and the holder frame.
 * It offers static inflate helpers that load the layout_outline_edit_toolbar layout through the
 * data binding runtime and cast the result to this type.
 */
package app.segmentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class LayoutOutlineEditToolbarBinding extends ViewDataBinding {


    public final AppCompatImageView applyButton;
    public final AppCompatImageView cancelButton;
    public final FrameLayout toolbarHolder;

    /**
     * titleText is accepted but not stored, so the title view cannot be reached through this
     * binding.
     */
    public LayoutOutlineEditToolbarBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView applyButton, AppCompatImageView cancelButton, FrameLayout toolbarHolder, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.toolbarHolder = toolbarHolder;
    }

    /**
     * Uses the process-wide default binding component, set through DataBindingUtil, for the
     * inflation.
     */
    public static LayoutOutlineEditToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOutlineEditToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while the layout registered under this id produces a
        // LayoutOutlineEditToolbarBinding.
        return (LayoutOutlineEditToolbarBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_outline_edit_toolbar, root, attachToRoot, bindingComponent);
    }
}
