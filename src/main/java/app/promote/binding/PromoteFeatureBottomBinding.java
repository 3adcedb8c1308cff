package app.promote.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.promote.BR;
import app.update.dialog.UpdateAppViewState;

/**
 * Binds an UpdateAppViewState onto the promote bottom layout, and executeBindings() rebuilds every view from it
 * whenever a dirty bit is set.
 */
public class PromoteFeatureBottomBinding extends PromoteFeatureBottomBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = null;
    }

    // views
    public final LinearLayout mboundView0;
    public final AppCompatTextView promoteButtonTextView;
    public final AppCompatTextView promoteCountTextView;
    public final AppCompatTextView promoteDescriptionTextView;
    public final AppCompatImageView promoteIconImageView;
    public final AppCompatTextView promoteTextView;
    public final AppCompatTextView laterButtonTextView;

    // long to keep all dirty flags
    public long mDirtyFlags = -1;

    public PromoteFeatureBottomBinding(DataBindingComponent root, View rootView) {
        // Views are read from list indices 0 to 8 below, so the array must hold at least 9
        // entries.
        this(root, rootView, ViewDataBinding.mapBindings(root, rootView, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    public PromoteFeatureBottomBinding(DataBindingComponent root, View rootView, Object[] list) {
        super(root, rootView, 0
                // linearLayout
                , (LinearLayout) list[5]
                // linearLayout
                , (LinearLayout) list[7]
        );

        // init views
        this.primaryButtonLayout.setTag(null);
        this.laterButtonLayout.setTag(null);
        this.mboundView0 = (LinearLayout) list[0];
        this.mboundView0.setTag(null);
        this.promoteButtonTextView = (AppCompatTextView) list[1];
        this.promoteButtonTextView.setTag(null);
        this.promoteCountTextView = (AppCompatTextView) list[2];
        this.promoteCountTextView.setTag(null);
        this.promoteDescriptionTextView = (AppCompatTextView) list[4];
        this.promoteDescriptionTextView.setTag(null);
        this.promoteIconImageView = (AppCompatImageView) list[3];
        this.promoteIconImageView.setTag(null);
        this.promoteTextView = (AppCompatTextView) list[6];
        this.promoteTextView.setTag(null);
        this.laterButtonTextView = (AppCompatTextView) list[8];
        this.laterButtonTextView.setTag(null);
        setRootTag(rootView);

        // Runs after every field is assigned, so the first pass of executeBindings() finds all views present and
        // binds them even before a view state is given.
        invalidateAll();
    }

    @Override
    public void setViewState(UpdateAppViewState vs) {
        this.viewState = vs;
        // Flag writes and the read-and-clear in executeBindings() share this lock, so a state set during a
        // binding pass stays dirty for the next one.
        synchronized (this) {
            // marks the view state as changed
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so a flag set between the read and the clear cannot
        // be lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        UpdateAppViewState vs = viewState;
        String laterButtonText = null;
        int visibility = 0;
        String primaryButtonText = null;
        String appName = null;
        String message = null;
        Drawable icon = null;
        int laterButtonVisibility = 0;
        String downloadButtonText = null;
        int defaultGravity = 0;

        // Mask 3 covers both bits. For example, 0x2 after invalidateAll() or 0x1 after setViewState both give
        // a nonzero result and rebind every view.
        long dirtyFlags1 = dirtyFlags & 3L;
        if (dirtyFlags1 != 0) {
            // With no view state, texts and icon are bound as null and visibilities as 0, which is
            // View.VISIBLE.
            if (vs != null) {
                visibility = vs.getVisibility();
                laterButtonText = vs.getLaterButtonText(getRoot().getContext());
                primaryButtonText = vs.getPrimaryButtonText(getRoot().getContext());
                defaultGravity = vs.getDefaultGravity();
                appName = vs.getAppName(getRoot().getContext());
                message = vs.getMessage(getRoot().getContext());
                laterButtonVisibility = vs.getLaterButtonVisibility();
                icon = vs.getIcon(getRoot().getContext());
                downloadButtonText = vs.getDownloadButtonText(getRoot().getContext());
            }
        }
        if ((dirtyFlags1) != 0) {
            this.primaryButtonLayout.setVisibility(defaultGravity);
            this.laterButtonLayout.setVisibility(laterButtonVisibility);
            TextViewBindingAdapter.setText(this.promoteButtonTextView, downloadButtonText);
            TextViewBindingAdapter.setText(this.promoteCountTextView, message);
            this.promoteCountTextView.setVisibility(visibility);
            ImageViewBindingAdapter.setImageDrawable(this.promoteIconImageView, icon);
            TextViewBindingAdapter.setText(this.promoteDescriptionTextView, appName);
            TextViewBindingAdapter.setText(this.promoteTextView, primaryButtonText);
            TextViewBindingAdapter.setText(this.laterButtonTextView, laterButtonText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings() has cleared the flags.
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
