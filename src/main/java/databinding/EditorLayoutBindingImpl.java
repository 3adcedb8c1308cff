/*
 * Binds the editor screen to four state objects, each owning one bit of dirtyFlags. A setter
 * stores its object, ORs its bit and requests a rebind; executeBindings takes and clears the flags
 * under the lock, then recomputes and applies only the groups whose own bit, or the full-pass bit
 * 0x10, is set. The toolbar state drives four visibilities, the ads state sizes the banner
 * container, the loading state controls the left layout and the save state controls the bottom
 * layout.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lib.drip.BR;
import app.drip.ColorRes;
import app.drip.AdsViewState;
import app.drip.DripSaveViewState;
import app.drip.SegmentationLoadingViewState;
import app.drip.ToolbarViewState;
import app.drip.ViewIds;
import app.drip.util.LayoutUtilsKt;
import ui.view.ProgressBarExt;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.imagedriplib.DripOverlayView;
import com.elvalia.imagedriplib.util.onboarding.OnboardingGestureView;
import com.elvalia.imagedriplib.view.main.DripControllerView;
import com.elvalia.sticker.StickerFrameLayout;

public class EditorLayoutBindingImpl extends EditorLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Nine views with ids but no binding expression take slots 9 to 17, above slots 0 to 8 that
     * hold the views bound or tag-cleared here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.appBarLayout, 9);
        sViewsWithIds.put(ViewIds.layoutAppBarActions, 10);
        sViewsWithIds.put(ViewIds.imageViewCancel, 11);
        sViewsWithIds.put(ViewIds.bannerAd, 12);
        sViewsWithIds.put(ViewIds.overlayView, 13);
        sViewsWithIds.put(ViewIds.stickerViewContainer, 14);
        sViewsWithIds.put(ViewIds.onBoardingGestureView, 15);
        sViewsWithIds.put(ViewIds.dripControllerView, 16);
        sViewsWithIds.put(ViewIds.stickerKeyboardContainer, 17);
    }

    // views
    public final RelativeLayout progressLeft;

    public final ProgressBar progressCenter;

    public final AppCompatTextView textAppBar;

    public final ProgressBar progressRight;

    // variables
    // holds all states in bit mask.
    // a variable first checks if its own field values were changed:
    // ( ( dirtyFlags & <BIT_MASK_OF_THIS_VARIABLE> ) != 0 ).
    // and then does the actual processing of that variable, if needed.
    public long dirtyFlags = -1L;

    public EditorLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 slots, 0 through 17, matching the highest index the second constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public EditorLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (AppBarLayout) bindings[9], (FrameLayout) bindings[12], (CardView)bindings[5],
                (DripControllerView) bindings[16], (AppCompatImageView) bindings[11],
                (RelativeLayout) bindings[10], (LinearLayout) bindings[7], (LinearLayout) bindings[2],
                (LinearLayout) bindings[1], (LinearLayout) bindings[3], (OnboardingGestureView) bindings[15],
                (DripOverlayView) bindings[13], (FrameLayout) bindings[17], (StickerFrameLayout) bindings[14]);

        // Clears the binding tags on the base-class views in slots 1, 2, 3, 5 and 7, the ones
        // executeBindings() later updates.
        this.appBarCard.setTag(null);
        this.layoutLeft.setTag(null);
        this.layoutCenter.setTag(null);
        this.layoutRight.setTag(null);
        this.layoutBottom.setTag(null);

        this.progressLeft = (RelativeLayout) bindings[0];
        this.progressLeft.setTag(null);
        this.progressCenter = (ProgressBar) bindings[4];
        this.progressCenter.setTag(null);
        this.textAppBar = (AppCompatTextView) bindings[6];
        this.textAppBar.setTag(null);
        this.progressRight = (ProgressBar) bindings[8];
        this.progressRight.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setActionState(AdsViewState actionState) {
        this.mActionState = actionState;
        synchronized(this) {
            // Bit layout: 0x1 actionState, 0x2 toolbarViewState, 0x4 stateHandler, 0x8
            // stickerHandler, and 0x10 set by invalidateAll() for a full pass.
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that BR.actionState changed;
        // requestRebind then schedules executeBindings().
        notifyPropertyChanged(BR.actionState);
        super.requestRebind();
    }

    @Override
    public void setToolbarViewState(ToolbarViewState toolbarViewState) {
        this.mToolbarViewState = toolbarViewState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarViewState);
        super.requestRebind();
    }

    @Override
    public void setStateHandler(SegmentationLoadingViewState stateHandler) {
        this.mStateHandler = stateHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stateHandler);
        super.requestRebind();
    }

    @Override
    public void setStickerHandler(DripSaveViewState stickerHandler) {
        this.mStickerHandler = stickerHandler;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.stickerHandler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshotting and zeroing the flags inside the lock means a setter called during this
        // pass leaves its bit for the next pass rather than having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdsViewState actionBinding = mActionState;
        int heightAppBar = 0;
        int widthAppBar = 0;
        ToolbarViewState toolbarViewState = mToolbarViewState;
        int visibleLeft = 0;
        int visibleCenter = 0;
        int visibleRight = 0;
        int visibleAppBar = 0;
        SegmentationLoadingViewState stateBinding = mStateHandler;
        int visibleLayoutLeft = 0;
        int visibleCropStickerLayout = 0;
        DripSaveViewState stickerBinding = mStickerHandler;
        // Each mask pairs a variable's bit with 0x10: 0x11 ads, 0x12 toolbar, 0x14 loading, 0x18
        // save. Example: after setToolbarViewState and setStickerHandler the flags are 0xA; 0xA &
        // 0x12 = 0x2 and 0xA & 0x18 = 0x8 run, while 0xA & 0x11 and 0xA & 0x14 are 0 and skip.
        if ((dirtyFlags & 0x11L) != 0) {
            // With a null ads state both sizes stay 0, so setSize below receives 0 and 0.
            if (actionBinding != null) {
                widthAppBar = actionBinding.getNoBannerHeight();
                heightAppBar = actionBinding.getBannerHeight(getRoot().getContext());
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // With a null toolbar state all four values stay 0, View.VISIBLE, so every toolbar
            // view shows; otherwise each getter reads the ad state from the context at this pass.
            if (toolbarViewState != null) {
                visibleLeft = toolbarViewState.getNonPremiumVisibility(getRoot().getContext());
                visibleCenter = toolbarViewState.getPremiumIconVisibility(getRoot().getContext());
                visibleRight = toolbarViewState.getDripVisibility(getRoot().getContext());
                visibleAppBar = toolbarViewState.getPremiumVisibility(getRoot().getContext());
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            if (stateBinding != null) {
                visibleLayoutLeft = stateBinding.getVisibility();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (stickerBinding != null) {
                visibleCropStickerLayout = stickerBinding.getSaveVisibility();
            }
        }

        // appBarCard takes the drip visibility, layoutRight the non-premium one, layoutCenter the
        // premium-icon one and textAppBar the premium one; so when the premium state shows,
        // layoutRight hides while layoutCenter and textAppBar appear.
        if ((dirtyFlags & 0x12L) != 0) {
            this.appBarCard.setVisibility(visibleRight);
            this.layoutCenter.setVisibility(visibleCenter);
            this.layoutRight.setVisibility(visibleLeft);
            this.textAppBar.setVisibility(visibleAppBar);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            LayoutUtilsKt.setSize(this.bannerContainer, widthAppBar, heightAppBar);
        }
        // A null loading or save state leaves its value at 0, so layoutLeft or layoutBottom
        // becomes View.VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutLeft.setVisibility(visibleLayoutLeft);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutBottom.setVisibility(visibleCropStickerLayout);
        }
        // Only bit 0x10 reaches this block, so the white tint is set on the first pass (dirtyFlags
        // starts at -1L) and after invalidateAll(), never on a variable change alone.
        if ((dirtyFlags & 0x10L) != 0) {
            ProgressBarExt.setIndeterminateTint(this.progressCenter, ViewDataBinding.getColorFromResource(this.progressCenter, ColorRes.color_white));
            ProgressBarExt.setIndeterminateTint(this.progressRight, ViewDataBinding.getColorFromResource(this.progressRight, ColorRes.color_white));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings(), and again after any setter
            // or invalidateAll().
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x10 drops any pending variable bits, yet every mask in executeBindings()
            // includes 0x10, so all groups rerun and each variable is read fresh.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
