/*
 * Binds an ImageDownloadDialogViewState to the native ad layout. setModel sets dirty bit 1 and
 * invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock. On either
 * bit it copies the model's title and status text and its retry, progress and error visibilities
 * onto the views. Bit 2 also applies a white tint to the loading bar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.common.bindingadapter.ProgressBarKt;
import app.resources3.AttrIds;
import app.resources3.ViewIds;
import magic.progress.ImageDownloadDialogViewState;

public class NativeAdBinding extends NativeAdBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the action container is found by ID, as slot 6; slots 0 to 5 hold the root and the
        // five views whose tags the constructor clears.
        sViewsWithIds.put(ViewIds.native_ad_container, 6);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 2.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout nativeAdContainer;

    public NativeAdBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }

    public NativeAdBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot order is 0 root container, 1 loading bar, 2 icon, 3 body, 4 headline, 5 sponsor
        // label, 6 action container.
        super(_bindingComponent, _root, 0, (AppCompatTextView) _bindings[5], (ProgressBar) _bindings[1], (TextView) _bindings[4], (AppCompatImageView) _bindings[2], (LinearLayout) _bindings[6], (TextView) _bindings[3]);
        this.sponsorLabel.setTag(null);
        this.loadingBar.setTag(null);
        this.headlineView.setTag(null);
        this.iconView.setTag(null);
        this.nativeAdContainer = (LinearLayout) _bindings[0];
        this.nativeAdContainer.setTag(null);
        this.bodyView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void setModel(ImageDownloadDialogViewState model) {
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(AttrIds.viewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageDownloadDialogViewState imageDownloadDialogViewState = this.mModel;
        // Nonzero when the model changed or a full refresh is pending. Example: construction
        // leaves 2, setModel makes it 3, and 3 & 3 = 3 triggers the view updates.
        long modelDirty = 3L & dirtyFlags2;
        String statusText = null;
        int sponsorVisibility = 0;
        int oowVisible;
        String oowText;
        int errorGone;
        if (modelDirty != 0L && imageDownloadDialogViewState != null) {
            statusText = imageDownloadDialogViewState.getTitle(getRoot().getContext());
            errorGone = imageDownloadDialogViewState.getProgressVisibility();
            oowVisible = imageDownloadDialogViewState.getErrorVisibility();
            oowText = imageDownloadDialogViewState.getStatusText(getRoot().getContext());
            sponsorVisibility = imageDownloadDialogViewState.getRetryVisibility();
        } else {
            // Without a model both texts become null and the three visibilities become 0,
            // View.VISIBLE; sponsorVisibility also keeps its initial 0.
            oowText = null;
            errorGone = 0;
            oowVisible = 0;
        }
        if (modelDirty != 0L) {
            // Pairing is retry visibility to sponsor label, progress visibility to loading bar,
            // title to headline, error visibility to icon, and status text to body.
            this.sponsorLabel.setVisibility(sponsorVisibility);
            this.loadingBar.setVisibility(errorGone);
            TextViewBindingAdapter.setText(this.headlineView, statusText);
            this.iconView.setVisibility(oowVisible);
            TextViewBindingAdapter.setText(this.bodyView, oowText);
        }
        // bit 2 is only set by invalidateAll, so the tint is applied on full rebinds
        if ((dirtyFlags2 & 2) != 0) {
            ProgressBarKt.setIndeterminateTint(this.loadingBar, getColorFromResource(this.loadingBar, android.R.color.white));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true right after construction, since invalidateAll leaves bit 2 set until the
            // first pass runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

}
