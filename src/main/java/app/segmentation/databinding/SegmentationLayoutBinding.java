/*
 * Abstract binding for a screen layout. It holds final references to its containers, toolbar
 * views, title text and the segmentation, controller and onboarding views, together with five
 * state variables of different view-state types. A subclass constructor finds the views and passes
 * them in one long positional list. The abstract setters let the subclass store each state, mark
 * it dirty and schedule a rebind. Only themeState and visibilityState have getters here; the other
 * three variables are reached through their public fields.
 */
package app.segmentation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.segmentationuilib.SegmentationView;
import com.elvalia.segmentationuilib.util.onboarding.OnboardingGestureView;
import com.elvalia.segmentationuilib.views.main.SegmentationControllerView;

import app.res2.AdsViewState;
import app.res2.LoadingViewState;
import app.res2.SaveViewState;
import app.res2.ToolbarTitleViewState;
import app.res2.ToolbarViewState;

public abstract class SegmentationLayoutBinding extends ViewDataBinding {

    public final FrameLayout backgroundContainer;

    public final CardView bannerCard;

    public final FrameLayout croppyContainer;

    public final AppCompatImageView backButton;

    public final LinearLayout toolbarContainer;

    public final LinearLayout brushContainer;

    public final LinearLayout settingsContainer;

    public final LinearLayout footerContainer;

    public final OnboardingGestureView onboardingView;

    public final SegmentationControllerView controllerView;

    public final SegmentationView segmentationView;

    public final AppCompatTextView titleView;
    /**
     * All five state fields are null until their setters run. In the subclass bind pass, each one
     * drives only the views that depend on it.
     */
    public AdsViewState bannerState;
    public LoadingViewState progressState;
    public ToolbarViewState themeState;
    public ToolbarTitleViewState textState;
    public SaveViewState visibilityState;

    /**
     * The argument order is fixed by the subclass's slot casts. Inserting or reordering a
     * parameter means changing that call in step, since several arguments share a type and a
     * mismatch would not fail.
     */
    public SegmentationLayoutBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount,
                                     AppBarLayout appBarLayout, RelativeLayout backgroundLayout, FrameLayout backgroundContainer, CardView bannerCard, FrameLayout croppyContainer, AppCompatImageView backButton, LinearLayout toolbarContainer, LinearLayout brushContainer, LinearLayout settingsContainer, LinearLayout footerContainer, OnboardingGestureView onboardingView, SegmentationControllerView controllerView, SegmentationView segmentationView, AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundContainer = backgroundContainer;
        this.bannerCard = bannerCard;
        this.croppyContainer = croppyContainer;
        this.backButton = backButton;
        this.toolbarContainer = toolbarContainer;
        this.brushContainer = brushContainer;
        this.settingsContainer = settingsContainer;
        this.footerContainer = footerContainer;
        this.onboardingView = onboardingView;
        this.controllerView = controllerView;
        this.segmentationView = segmentationView;
        this.titleView = titleView;
    }

    /**
     * Each implementation stores the value, ORs in its own dirty bit and requests a rebind.
     * Passing null clears that state, and its dependent views fall back to zero or null values on
     * the next pass.
     */
    public abstract void setBannerState(AdsViewState bannerState);

    public abstract void setProgressState(LoadingViewState progressState);

    public abstract void setThemeState(ToolbarViewState themeState);

    public ToolbarViewState getThemeState() {
        return themeState;
    }

    public abstract void setTextState(ToolbarTitleViewState textState);

    public abstract void setVisibilityState(SaveViewState visibilityState);

    public SaveViewState getVisibilityState() {
        return visibilityState;
    }
}
