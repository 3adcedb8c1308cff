/*
 * Declares the views of a native-ad style layout bound to an ImageDownloadDialogViewState: a
 * sponsor label, progress bar, headline, icon, action container and body text, plus the current
 * model. The concrete setModel in NativeAdBinding stores the model, marks it dirty and requests a
 * rebind. executeBindings then maps the model's title, status text and visibility getters onto
 * these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import magic.progress.ImageDownloadDialogViewState;

public abstract class NativeAdBaseBinding extends ViewDataBinding {
    public final AppCompatTextView sponsorLabel;
    public final ProgressBar loadingBar;
    public final TextView headlineView;
    public final AppCompatImageView iconView;
    public final LinearLayout actionContainer;
    public final TextView bodyView;
    public ImageDownloadDialogViewState mModel;

    public NativeAdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView sponsorLabel, ProgressBar loadingBar, TextView headlineView, AppCompatImageView iconView, LinearLayout actionContainer, TextView bodyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sponsorLabel = sponsorLabel;
        this.loadingBar = loadingBar;
        this.headlineView = headlineView;
        this.iconView = iconView;
        this.actionContainer = actionContainer;
        this.bodyView = bodyView;
    }

    public abstract void setModel(ImageDownloadDialogViewState model);
}
