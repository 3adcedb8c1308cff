/*
 * Binds four view-state objects to the magic editing screen. Each setter stores its object and ORs
 * in one dirty bit: magicState 1, sliderState 2, effectState 4, intensityState 8. invalidateAll
 * sets bit 16. executeBindings snapshots and clears the bits under the lock, reads each state and
 * updates only the views whose mask matches. A constant white progress tint and a fixed seek bar
 * thumb are applied only on a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.magiclib.ui.magic.MagicView;

import com.app.common.bindingadapter.ProgressBarKt;
import app.resources3.AttrIds;
import app.resources3.ColorIds;
import app.resources3.DrawableResources;
import app.resources3.ViewIds;
import app.magic.toolbar.MagicAdsViewState;
import app.magic.toolbar.MagicFragmentViewState;
import app.magic.toolbar.MagicSaveViewState;
import app.magic.toolbar.ToolbarViewState;
import e.i.u.x.view.ViewGroupKt;

public class MagicScreenBinding extends MagicScreenBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // IDs map to slots 6 to 13. Slots 0 to 5 are the root and the five views that receive
        // bound values, and the constructor clears those views' tags.
        sViewsWithIds.put(ViewIds.appBarLayout, 6);
        sViewsWithIds.put(ViewIds.imageViewCancel, 7);
        sViewsWithIds.put(ViewIds.toolbarTitle, 8);
        sViewsWithIds.put(ViewIds.layoutSave, 9);
        sViewsWithIds.put(ViewIds.bannerAd, 10);
        sViewsWithIds.put(ViewIds.magicView, 11);
        sViewsWithIds.put(ViewIds.recyclerViewMagics, 12);
        sViewsWithIds.put(ViewIds.adjustFragmentContainer, 13);
    }

    public final FrameLayout rootLayout;
    public final ProgressBar loadingBar;
    /**
     * The all-ones start value is replaced with 16 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public MagicScreenBinding(DataBindingComponent _bindingComponent, View _root) {
        // Fourteen slots, indexes 0 to 13, which matches the highest slot used in sViewsWithIds.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 14, sIncludes, sViewsWithIds));
    }

    public MagicScreenBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (FrameLayout) _bindings[13], (AppBarLayout) _bindings[6], (FrameLayout) _bindings[10], (CardView) _bindings[4], (AppCompatImageView) _bindings[7], (LinearLayout) _bindings[1], (LinearLayout) _bindings[9], (LinearLayout) _bindings[2], (MagicView) _bindings[11], (RecyclerView) _bindings[12], (AppCompatSeekBar) _bindings[5], (AppCompatTextView) _bindings[8]);
        this.effectCard.setTag(null);
        this.intensityLayout.setTag(null);
        this.sliderLayout.setTag(null);
        this.rootLayout = (FrameLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBar = (ProgressBar) _bindings[3];
        this.loadingBar.setTag(null);
        this.intensitySeekBar.setTag(null);
        setRootTag(_root);
        // Bit 16 makes the first pass touch every view, including those whose state is still null.
        invalidateAll();
    }

    @Override
    public void setMagicState(MagicAdsViewState magicAdsViewState) {
        this.mMagicState = magicAdsViewState;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(AttrIds.magicState);
        super.requestRebind();
    }

    @Override
    public void setIntensityState(MagicSaveViewState magicSaveViewState) {
        this.mIntensityState = magicSaveViewState;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(AttrIds.intensityState);
        super.requestRebind();
    }

    @Override
    public void setEffectState(ToolbarViewState toolbarViewState) {
        this.mEffectState = toolbarViewState;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(AttrIds.effectState);
        super.requestRebind();
    }

    @Override
    public void setSliderState(MagicFragmentViewState magicFragmentViewState) {
        this.mSliderState = magicFragmentViewState;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(AttrIds.viewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        int effectCardVisible;
        int effectBarContainerVisibility;
        int layoutSaveViewVisibility;
        int effectCardHeight;
        int sliderLayoutVisibility;
        int sliderLayoutVisible;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Clearing before reading the state fields means a setter that runs during this pass
            // sets its bit again and schedules another pass.
            this.dirtyFlags = 0;
        }
        MagicAdsViewState magicAdsViewState = this.mMagicState;
        MagicFragmentViewState magicFragmentViewState = this.mSliderState;
        ToolbarViewState toolbarViewState = this.mEffectState;
        MagicSaveViewState magicSaveViewState = this.mIntensityState;
        // each mask combines the variable's own bit with bit 16, which invalidateAll sets
        if ((17 & dirtyFlags2) == 0 || magicAdsViewState == null) {
            // A null magic state yields 0 for both size values, so on a full refresh setSize below
            // receives 0 and 0 until setMagicState supplies real heights.
            effectCardHeight = 0;
            effectCardVisible = 0;
        } else {
            effectCardHeight = magicAdsViewState.getUnsetHeight();
            effectCardVisible = magicAdsViewState.getBannerHeight(getRoot().getContext());
        }
        if ((18 & dirtyFlags2) == 0 || magicFragmentViewState == null) {
            // A null slider state leaves 0, View.VISIBLE, for the seek bar.
            sliderLayoutVisible = 0;
        } else {
            sliderLayoutVisible = magicFragmentViewState.getSelectedVisibility();
        }
        if ((20 & dirtyFlags2) == 0 || toolbarViewState == null) {
            effectBarContainerVisibility = 0;
            layoutSaveViewVisibility = 0;
        } else {
            effectBarContainerVisibility = toolbarViewState.getBannerVisibility(getRoot().getContext());
            layoutSaveViewVisibility = toolbarViewState.getInterstitialVisibility(getRoot().getContext());
        }
        // Example: setIntensityState right after construction gives flags 24. Every mask
        // containing 16 then matches, so states still null fall back to 0 in this pass.
        if ((24 & dirtyFlags2) == 0 || magicSaveViewState == null) {
            sliderLayoutVisibility = 0;
        } else {
            sliderLayoutVisibility = magicSaveViewState.getSavedVisibility();
        }
        // Worked case: calling only setEffectState leaves flags 4. Only this block runs (20 & 4 =
        // 4), while masks 17, 24, 16 and 18 give 0 and those views keep their current values.
        if ((20 & dirtyFlags2) != 0) {
            this.effectCard.setVisibility(effectBarContainerVisibility);
            this.intensityLayout.setVisibility(layoutSaveViewVisibility);
        }
        if ((17 & dirtyFlags2) != 0) {
            ViewGroupKt.setSize(this.effectCard, effectCardHeight, effectCardVisible);
        }
        if ((24 & dirtyFlags2) != 0) {
            this.sliderLayout.setVisibility(sliderLayoutVisibility);
        }
        // Bit 16 is never set by any setter, so the tint and the thumb are applied on full
        // refreshes only, never after a single setter call.
        if ((16 & dirtyFlags2) != 0) {
            ProgressBarKt.setIndeterminateTint(this.loadingBar, getColorFromResource(this.loadingBar, ColorIds.white));
            this.intensitySeekBar.setThumb(AppCompatResources.getDrawable(this.intensitySeekBar.getContext(), DrawableResources.ic_thumb_drawable));
        }
        if ((18 & dirtyFlags2) != 0) {
            this.intensitySeekBar.setVisibility(sliderLayoutVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from a setter whose pass has not run yet, counts as
            // pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

}
