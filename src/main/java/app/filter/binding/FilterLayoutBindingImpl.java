/*
 * Binds three models to the filter screen: the ad model sizes cardView, the page model sets the
 * visibility of cardView, layoutMiddle, layoutBottom and progressTextView, and the action model
 * sets layoutSeekBar's visibility. Each setter sets its own bit in dirtyFlags (filter 0x1, page
 * 0x4, action 0x8) and requests a rebind, while invalidateAll sets 0x10, which every mask in
 * executeBindings includes. executeBindings takes and clears the bits under the lock, so only
 * views tied to a changed model are touched, while a full invalidation redoes everything plus the
 * progress bar tint and seek bar maximum.
 */
package app.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.state.AdsViewState;
import app.filter.state.ColorResources;
import app.filter.state.FilterSaveViewState;
import app.filter.state.FilterStateCodes;
import app.filter.state.ImageFilterFragmentViewState;
import app.filter.state.ToolbarViewState;
import app.filter.state.ViewIds;

import e.i.u.x.view.ProgressBarKt;
import e.i.u.x.view.ViewGroupKt;

public class FilterLayoutBindingImpl extends FilterLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found only by id take slots 8 to 18 of the 19-slot array; slots 0 to 7 are the
        // views with bound values, whose tags the constructor clears.
        sViewsWithIds.put(ViewIds.appBarLayout, 8);
        sViewsWithIds.put(ViewIds.layoutAppBarActions, 9);
        sViewsWithIds.put(ViewIds.imageViewCancel, 10);
        sViewsWithIds.put(ViewIds.layoutImages, 11);
        sViewsWithIds.put(ViewIds.bannerAd, 12);
        sViewsWithIds.put(ViewIds.imageViewFilter, 13);
        sViewsWithIds.put(ViewIds.imageViewOriginal, 14);
        sViewsWithIds.put(ViewIds.seekBarFilterIndicator, 15);
        sViewsWithIds.put(ViewIds.layoutSeekBar, 16);
        sViewsWithIds.put(ViewIds.imageViewDiff, 17);
        sViewsWithIds.put(ViewIds.imageFilterControllerView, 18);
    }

    public long dirtyFlags = -1;
    public final RelativeLayout layoutRoot;
    public final AppCompatTextView progressTextView;
    public final ProgressBar progressBar;

    public FilterLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    public FilterLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots map by position, not by name: layoutTop receives slot 11 (the layoutImages id),
        // layoutMiddle slot 2, layoutBottom slot 1, layoutSeekBar slot 3, and slot 16 (the
        // layoutSeekBar id) fills the seekBarContainer parameter.
        super(bindingComponent, view, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (com.elvalia.imagefilterlib.ui.ImageFilterControllerView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (jp.co.cyberagent.android.gpuimage.GPUImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.SeekBar) bindings[7]
                , (com.elvalia.imagefilterlib.util.view.SeekBarTopIndicatorView) bindings[15]
        );
        this.cardView.setTag(null);
        this.layoutMiddle.setTag(null);
        this.layoutBottom.setTag(null);
        this.layoutSeekBar.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.progressTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.progressTextView.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(view);
        // invalidateAll overwrites the starting -1 with 0x10 alone, so the first bind goes through
        // every block of executeBindings.
        invalidateAll();
    }

    @Override
    public void setFilterViewModel(AdsViewState filterViewModel) {
        this.filterViewModel = filterViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FilterStateCodes.stateOne);
        super.requestRebind();
    }

    @Override
    public void setActionViewModel(FilterSaveViewState actionViewModel) {
        this.actionViewModel = actionViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(FilterStateCodes.stateNine);
        super.requestRebind();
    }

    @Override
    public void setPageViewModel(ToolbarViewState pageViewModel) {
        this.pageViewModel = pageViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(FilterStateCodes.stateSixteen);
        super.requestRebind();
    }

    @Override
    public void setToolbarViewModel(ImageFilterFragmentViewState toolbarViewModel) {
        // Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
        // reads nothing from this field.
        this.toolbarViewModel = toolbarViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock the setters also take means a model set mid-pass
            // keeps its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AdsViewState filterViewModel = this.filterViewModel;
        ToolbarViewState pageViewModel = this.pageViewModel;
        FilterSaveViewState actionViewModel = this.actionViewModel;

        int filterWidth = 0;
        int filterHeight = 0;
        int viewToolbarMiddleVisibility = 0;
        int viewToolbarBottomVisibility = 0;
        int cardViewVisibility = 0;
        int progressTextVisibility = 0;
        int layoutSeekBarVisibility = 0;

        // Mask 0x11 is the filter bit or the full-invalidation bit; with a null model width and
        // height stay 0, and the later setSize call still runs with 0 by 0.
        if ((dirtyFlags & 0x11) != 0 && filterViewModel != null) {


            filterWidth = filterViewModel.getUnsetValue();


            filterHeight = filterViewModel.getBannerHeight(getRoot().getContext());

        }
        // Example: after only setPageViewModel, dirtyFlags is 0x4; 0x4 & 0x14 is nonzero, so these
        // four values are read, while 0x4 & 0x11 and 0x4 & 0x18 are 0, so the card size and the
        // seek bar layout are left alone.
        if ((dirtyFlags & 0x14) != 0 && pageViewModel != null) {
            viewToolbarBottomVisibility = pageViewModel.getFreeVisibility(getRoot().getContext());
            viewToolbarMiddleVisibility = pageViewModel.getPremiumVisibility(getRoot().getContext());
            cardViewVisibility = pageViewModel.getAdVisibility(getRoot().getContext());
            progressTextVisibility = pageViewModel.getPremiumBadgeVisibility(getRoot().getContext());

        }
        if ((dirtyFlags & 0x18) != 0 && actionViewModel != null) {
            layoutSeekBarVisibility = actionViewModel.getVisibility();

        }

        // A null page model leaves all four values at 0, View.VISIBLE, so these views are shown.
        if ((dirtyFlags & 0x14) != 0) {
            this.cardView.setVisibility(cardViewVisibility);
            this.layoutMiddle.setVisibility(viewToolbarMiddleVisibility);
            this.layoutBottom.setVisibility(viewToolbarBottomVisibility);
            this.progressTextView.setVisibility(progressTextVisibility);
        }

        if ((dirtyFlags & 0x11) != 0) {

            ViewGroupKt.setSize(this.cardView, filterWidth, filterHeight);

        }

        if ((dirtyFlags & 0x18) != 0) {


            // layoutSeekBar here is the view in slot 3, not the one with the layoutSeekBar id.
            this.layoutSeekBar.setVisibility(layoutSeekBarVisibility);
        }

        // Flag 0x10 is only set by invalidateAll, for the first full bind
        if ((dirtyFlags & 0x10) != 0) {

            ProgressBarKt.setIndeterminateTint(this.progressBar, ViewDataBinding.getColorFromResource(this.progressBar, ColorResources.white));
            // The seek bar's range is set to 0 to 100 on each full invalidation, not on model
            // changes.
            this.seekBar.setMax(100);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including one from a setter called after the last pass, counts as
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10;
        }
        requestRebind();
    }
}
