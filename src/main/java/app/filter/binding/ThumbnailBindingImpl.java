/*
 * Binds a FilterItemState to a filter thumbnail tile: the thumbnail image, the tile and label
 * backgrounds, the label text and color, and the visibility of the container, icon, loading bar
 * and status icon all come from the model. setThumbnailModel sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings clears the bits under the lock, rewrites every model value if either bit
 * was set, and applies the loading bar tint from ColorResources.white only on the 0x2 bit.
 */
package app.filter.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.filter.state.ColorResources;
import app.filter.state.FilterStateCodes;
import app.filter.state2.FilterItemState;

import e.i.u.x.view.ImageViewKt;
import e.i.u.x.view.ProgressBarKt;

public class ThumbnailBindingImpl extends ThumbnailBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All seven slots are bound views and none come from an id map: slot 1 is the thumbnail image
     * handed to ThumbnailBinding, and slots 0 and 2 to 6 are kept here.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout contentLayout;
    public final RelativeLayout imageContainer;
    public final AppCompatImageView iconImage;
    public final ProgressBar loadingBar;
    public final AppCompatImageView statusIcon;
    public final TextView nameText;
    public long dirtyFlags = -1;

    public ThumbnailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }


    public ThumbnailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,

                (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );


        this.thumbnailImage.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.imageContainer = (android.widget.RelativeLayout) bindings[2];
        this.imageContainer.setTag(null);
        this.iconImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.iconImage.setTag(null);
        this.loadingBar = (android.widget.ProgressBar) bindings[4];
        this.loadingBar.setTag(null);
        this.statusIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.statusIcon.setTag(null);
        this.nameText = (android.widget.TextView) bindings[6];
        this.nameText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setThumbnailModel(FilterItemState thumbnailModel) {
        this.thumbnailModel = thumbnailModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FilterStateCodes.stateSeventeen);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock the setter also takes means a model set during this pass
            // keeps its bit for the next pass.
            this.dirtyFlags = 0;
        }

        FilterItemState thumbnailModel = this.thumbnailModel;

        // Several local names don't match what they hold: imageColor takes getPremiumVisibility
        // and drives statusIcon's visibility, viewPremiumVisibility takes getFilterForegroundColor
        // and serves as tint and text color, and layoutImageBackground is a color used for two
        // backgrounds.
        String thumbnailModelFName = null;
        int viewProgressBarVisibility = 0;
        Uri thumbnailModelUThumbnailPath = null;
        int thumbnailModelUImageFilterVisibility = 0;
        int layoutImageBackground = 0;
        int imageColor = 0;
        int viewProgressVisibility = 0;
        int viewPremiumVisibility = 0;

        // With a null model every value keeps its default: loadImage gets a null Uri, both
        // backgrounds become a ColorDrawable of 0, which is fully transparent, all four
        // visibilities are 0 (View.VISIBLE), and the name text gets null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (thumbnailModel != null) {

                viewProgressBarVisibility = thumbnailModel.getLoadingVisibility();
                thumbnailModelFName = thumbnailModel.getFilterName();
                imageColor = thumbnailModel.getPremiumVisibility(getRoot().getContext());
                thumbnailModelUThumbnailPath = thumbnailModel.getFilteredBitmapUri();
                thumbnailModelUImageFilterVisibility = thumbnailModel.getItemVisibility();
                viewProgressVisibility = thumbnailModel.getProgressVisibility();
                layoutImageBackground = thumbnailModel.getFilterBackgroundColor();
                viewPremiumVisibility = thumbnailModel.getFilterForegroundColor();
            }

            ImageViewKt.loadImage(this.thumbnailImage, thumbnailModelUThumbnailPath);

            // The same background color goes to imageContainer and nameText, so the tile and its
            // label share one fill.
            ViewBindingAdapter.setBackground(this.imageContainer, Converters.convertColorToDrawable(layoutImageBackground));

            this.imageContainer.setVisibility(thumbnailModelUImageFilterVisibility);
            this.iconImage.setVisibility(viewProgressVisibility);
            // The foreground color both tints iconImage and colors nameText's text.
            ImageViewKt.setTint(this.iconImage, viewPremiumVisibility);

            this.loadingBar.setVisibility(viewProgressBarVisibility);
            this.statusIcon.setVisibility(imageColor);

            ViewBindingAdapter.setBackground(this.nameText, Converters.convertColorToDrawable(layoutImageBackground));
            TextViewBindingAdapter.setText(this.nameText, thumbnailModelFName);
            this.nameText.setTextColor(viewPremiumVisibility);
        }

        // Flag 0x2 is only set by invalidateAll, for the first full bind
        if ((dirtyFlags & 0x2L) != 0) {

            // The tint is applied only on the invalidation bit, so setThumbnailModel on its own
            // does not reapply it.
            ProgressBarKt.setIndeterminateTint(this.loadingBar, ViewDataBinding.getColorFromResource(this.loadingBar, ColorResources.white));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
