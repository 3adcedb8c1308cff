/*
 * Binds five view-state objects to the screen's views. mapBindings fills an 18-slot array: ten
 * tagged views in slots 0 to 9 and eight id-only views in slots 10 to 17. The constructor hands
 * most of them to the base class, keeps four more itself and requests a first bind. Each setter
 * stores its state, sets its own bit and schedules executeBindings. That method takes a snapshot
 * of the bits, reads values only from states whose bit or the full-bind bit is set, and writes
 * only the views tied to those bits. The loading bars' white tint is applied only on a full bind.
 */
package app.segmentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res2.AdsViewState;
import app.res2.BindingVariables;
import app.res2.LoadingViewState;
import app.editor.segmentation.R;
import app.res2.SaveViewState;
import app.res2.ToolbarTitleViewState;
import app.res2.ToolbarViewState;
import app.ui.util2.ProgressBarExtensionsKt;
import app.ui.util2.ViewGroupSizeExtensionsKt;

public class SegmentationLayoutBindingImpl extends SegmentationLayoutBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Id lookup for views that carry no binding tag; for example, segmentationView is found by id
     * and lands in slot 14.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_container, 10);
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.imageViewBack, 12);
        sViewsWithIds.put(R.id.bannerAd, 13);
        sViewsWithIds.put(R.id.segmentationView, 14);
        sViewsWithIds.put(R.id.onBoardingGestureView, 15);
        sViewsWithIds.put(R.id.segmentationControllerView, 16);
        sViewsWithIds.put(R.id.croppy_container, 17);
    }

    // Bits 0x01-0x10 mark changed variables; 0x20 requests the initial full bind.
    public long mDirtyFlags = -1;
    /**
     * Views bound only in this subclass: the root frame from slot 0, the progress bars from slots
     * 5 and 9, and a text view from slot 7.
     */
    public final FrameLayout loadingContainer;
    public final ProgressBar loadingBar;
    public final AppCompatTextView premiumBadge;
    public final ProgressBar secondaryLoadingBar;

    public SegmentationLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public SegmentationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional hand-off: for example, slot 6 becomes bannerCard and slot 1 becomes
        // titleView. Each slot must line up with the base constructor's parameter order.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[11], (android.widget.RelativeLayout) bindings[10], (android.widget.FrameLayout) bindings[13], (androidx.cardview.widget.CardView) bindings[6], (android.widget.FrameLayout) bindings[17], (androidx.appcompat.widget.AppCompatImageView) bindings[12], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[4], (com.elvalia.segmentationuilib.util.onboarding.OnboardingGestureView) bindings[15], (com.elvalia.segmentationuilib.views.main.SegmentationControllerView) bindings[16], (com.elvalia.segmentationuilib.SegmentationView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.bannerCard.setTag(null);
        this.toolbarContainer.setTag(null);
        this.brushContainer.setTag(null);
        this.settingsContainer.setTag(null);
        this.footerContainer.setTag(null);
        this.loadingContainer = (android.widget.FrameLayout) bindings[0];
        this.loadingContainer.setTag(null);
        this.loadingBar = (android.widget.ProgressBar) bindings[5];
        this.loadingBar.setTag(null);
        this.premiumBadge = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.premiumBadge.setTag(null);
        this.secondaryLoadingBar = (android.widget.ProgressBar) bindings[9];
        this.secondaryLoadingBar.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets 0x20, so the first pass computes every state's values and writes every view,
        // including the bar tints that no setter bit reaches.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setBannerState(AdsViewState bannerState) {
        this.bannerState = bannerState;
        synchronized (this) {
            // Bit 0x1 affects only the banner size step; the banner's visibility comes from
            // themeState under bit 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.bannerState);
        super.requestRebind();
    }

    @Override
    public void setProgressState(LoadingViewState progressState) {
        this.progressState = progressState;
        synchronized (this) {
            // Bit 0x2 gates only the toolbar container's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.progressState);
        super.requestRebind();
    }

    @Override
    public void setThemeState(ToolbarViewState themeState) {
        this.themeState = themeState;
        synchronized (this) {
            // Bit 0x4 gates four visibilities: the banner card, the brush container, the settings
            // container and the premium badge.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.themeState);
        super.requestRebind();
    }

    @Override
    public void setTextState(ToolbarTitleViewState textState) {
        this.textState = textState;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.textState);
        super.requestRebind();
    }

    @Override
    public void setVisibilityState(SaveViewState visibilityState) {
        this.visibilityState = visibilityState;
        synchronized (this) {
            // Bit 0x10 gates only the footer container's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.visibilityState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start at 0 or null. A visibility of 0 is View.VISIBLE, so a state that is
        // null shows the views it controls.
        int bannerDefaultHeight = 0;
        int bannerHeight = 0;
        int progressStateVisibility = 0;
        int themeStateNonPremiumVisibility = 0;
        int themeStatePremiumBadgeVisibility = 0;
        int themeStatePremiumItemVisibility = 0;
        int themeStateAdsVisibility = 0;
        java.lang.String textStateTitle = null;
        int visibilityStateVisibility = 0;

        AdsViewState bannerStateObj = bannerState;
        // Each not-null flag stays false unless its own bit or 0x20 is set, so the getters of
        // states that did not change are not called in this pass.
        boolean bannerStateObjNotNull = false;
        LoadingViewState progressStateObj = progressState;
        boolean progressStateObjNotNull = false;
        ToolbarViewState themeStateObj = themeState;
        boolean themeStateObjNotNull = false;
        ToolbarTitleViewState textStateObj = textState;
        boolean textStateObjNotNull = false;
        SaveViewState visibilityStateObj = visibilityState;
        boolean visibilityStateObjNotNull = false;

        // Example: after setBannerState alone, dirtyFlags is 0x1. 0x21 & 0x1 is non-zero, so only
        // the banner state is checked, while the 0x22, 0x24, 0x28 and 0x30 tests all fail.
        if ((dirtyFlags & 0x21L) != 0) {
            bannerStateObjNotNull = bannerStateObj != null;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            progressStateObjNotNull = progressStateObj != null;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            themeStateObjNotNull = themeStateObj != null;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            textStateObjNotNull = textStateObj != null;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            visibilityStateObjNotNull = visibilityStateObj != null;
        }


        // With a null banner state both heights stay 0, and setSize below receives 0 and 0.
        if (bannerStateObjNotNull) {

            bannerDefaultHeight = bannerStateObj.getDefaultHeight();

            bannerHeight = bannerStateObj.getBannerHeight(getRoot().getContext());
        }
        if (progressStateObjNotNull) {

            progressStateVisibility = progressStateObj.getVisibility();
        }
        // The four theme values are computed together here and applied together under 0x24, so
        // they cannot fall out of step with each other.
        if (themeStateObjNotNull) {

            themeStateNonPremiumVisibility = themeStateObj.getNonPremiumVisibility(getRoot().getContext());

            themeStatePremiumItemVisibility = themeStateObj.getPremiumItemVisibility(getRoot().getContext());

            themeStateAdsVisibility = themeStateObj.getAdsVisibility(getRoot().getContext());

            themeStatePremiumBadgeVisibility = themeStateObj.getPremiumBadgeVisibility(getRoot().getContext());
        }
        if (textStateObjNotNull) {

            textStateTitle = textStateObj.getTitle(getRoot().getContext());
        }
        if (visibilityStateObjNotNull) {

            visibilityStateVisibility = visibilityStateObj.getVisibility();
        }

        // The banner card is written under two masks: its visibility comes from themeState here,
        // and its size comes from bannerState in the next step.
        if ((dirtyFlags & 0x24L) != 0) {

            this.bannerCard.setVisibility(themeStateAdsVisibility);

            this.brushContainer.setVisibility(themeStatePremiumItemVisibility);

            this.settingsContainer.setVisibility(themeStateNonPremiumVisibility);

            this.premiumBadge.setVisibility(themeStatePremiumBadgeVisibility);
        }

        if ((dirtyFlags & 0x21L) != 0) {

            ViewGroupSizeExtensionsKt.setSize(this.bannerCard, bannerDefaultHeight, bannerHeight);
        }

        if ((dirtyFlags & 0x22L) != 0) {

            this.toolbarContainer.setVisibility(progressStateVisibility);
        }

        if ((dirtyFlags & 0x30L) != 0) {

            this.footerContainer.setVisibility(visibilityStateVisibility);
        }

        // Only the full-bind bit reaches this step, so no setter retints the bars. The white
        // colour is resolved through getColorFromResource against each bar.
        if ((dirtyFlags & 0x20L) != 0) {

            ProgressBar progressBar = this.loadingBar;
            int colorWhite = R.color.color_white;
            ProgressBarExtensionsKt.setIndeterminateTint(progressBar, ViewDataBinding.getColorFromResource(progressBar, colorWhite));

            ProgressBar progressBar2 = this.secondaryLoadingBar;
            ProgressBarExtensionsKt.setIndeterminateTint(progressBar2, ViewDataBinding.getColorFromResource(progressBar2, colorWhite));
        }
        // When the text state is null, the title is set to null.
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, textStateTitle);
        }
    }
}
