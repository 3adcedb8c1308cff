/*
 * Declares the editor screen's views and its four state variables: toolbar state, segmentation
 * loading state, save state and ads state. Subclasses implement the four setters, which store a
 * state and refresh the views that depend on it; only the toolbar state has a getter here.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.drip.AdsViewState;
import app.drip.DripSaveViewState;
import app.drip.SegmentationLoadingViewState;
import app.drip.ToolbarViewState;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.imagedriplib.DripOverlayView;
import com.elvalia.imagedriplib.util.onboarding.OnboardingGestureView;
import com.elvalia.imagedriplib.view.main.DripControllerView;
import com.elvalia.sticker.StickerFrameLayout;

public abstract class EditorLayoutBinding extends ViewDataBinding {

    public ToolbarViewState mToolbarViewState;

    /**
     * Holds the segmentation loading state passed to setStateHandler.
     */
    public SegmentationLoadingViewState mStateHandler;

    /**
     * Holds the save state passed to setStickerHandler.
     */
    public DripSaveViewState mStickerHandler;

    /**
     * Holds the ads state passed to setActionState.
     */
    public AdsViewState mActionState;

    public final FrameLayout bannerContainer;

    public final CardView appBarCard;

    public final DripControllerView dripControllerView;

    public final AppCompatImageView imageViewCancel;

    public final LinearLayout layoutLeft;

    public final LinearLayout layoutCenter;

    public final LinearLayout layoutRight;

    public final LinearLayout layoutBottom;

    public final OnboardingGestureView onboardingGestureView;

    public final DripOverlayView overlayView;

    public final FrameLayout stickerKeyboardContainer;

    public final StickerFrameLayout stickerViewContainer;

    /**
     * Views are stored by parameter position, and several share a type, such as the four
     * LinearLayouts and the two FrameLayouts, so a caller that swaps two of them still compiles
     * but binds the wrong view.
     */
    public EditorLayoutBinding(Object obj, View root, int i,
                                  AppBarLayout appBarLayout, FrameLayout bannerContainer,
                                  CardView appBarCard, DripControllerView dripControllerView,
                                  AppCompatImageView imageViewCancel, RelativeLayout relativeLayout,
                                  LinearLayout layoutLeft, LinearLayout layoutCenter,
                                  LinearLayout layoutRight, LinearLayout layoutBottom,
                                  OnboardingGestureView onboardingGestureView, DripOverlayView overlayView,
                                  FrameLayout stickerKeyboardContainer, StickerFrameLayout stickerViewContainer) {
        super(obj, root, i);
        this.bannerContainer = bannerContainer;
        this.appBarCard = appBarCard;
        this.dripControllerView = dripControllerView;
        this.imageViewCancel = imageViewCancel;
        this.layoutLeft = layoutLeft;
        this.layoutCenter = layoutCenter;
        this.layoutRight = layoutRight;
        this.layoutBottom = layoutBottom;
        this.onboardingGestureView = onboardingGestureView;
        this.overlayView = overlayView;
        this.stickerKeyboardContainer = stickerKeyboardContainer;
        this.stickerViewContainer = stickerViewContainer;
    }

    /**
     * Implementations store the state, set its dirty bit and request a rebind, as
     * EditorLayoutBindingImpl does.
     */
    public abstract void setToolbarViewState(ToolbarViewState toolbarViewState);

    public abstract void setStateHandler(SegmentationLoadingViewState segmentationLoadingViewState);

    public abstract void setStickerHandler(DripSaveViewState dripSaveViewState);

    public abstract void setActionState(AdsViewState adsViewState);

    public ToolbarViewState getToolbarViewState() {
        return mToolbarViewState;
    }

}
