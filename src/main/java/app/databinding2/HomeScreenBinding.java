/*
 * Concrete binding for the home screen. It resolves the inflated layout into a 31-slot array,
 * keeps the views it needs, and on each binding pass copies values from a HomePageViewState into
 * visibilities, backgrounds, texts and colors. setItem and invalidateAll set bits in dirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, reads the
 * state once, writes the views, then runs the three included button bindings. The included
 * bindings also receive their own part of the state, so one setItem call refreshes the whole
 * screen.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.homepagelib.utils.NonSwipableViewPager;

import app.lib.homepage.BR;
import app.drawable.HomePageViewState;
import app.drawable.LayoutIds;
import app.drawable.ViewIds;
import buttons.config.five.FiveButtonResources;
import buttons.config.four.FourButtonResources;
import app.ui.twobutton.TwoButtonResolver;

public class HomeScreenBinding extends HomeLayoutBinding {

    /**
     * Included-layouts table sized for 31 binding slots, the same count that is passed to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(31);
        // Layouts included under the view in slot 3 (promoFrame) are bound into slots 18, 19 and
        // 20. The order matches the five-, four- and two-button layout ids.
        includes.setIncludes(
            3,
            new String[] {"include_five_buttons", "include_four_buttons", "include_two_buttons"},
            new int[] {18, 19, 20},
            new int[] {LayoutIds.include_five_buttons, LayoutIds.include_four_buttons, LayoutIds.include_two_buttons});

        // Maps view ids to slots 17 and 21 to 30, for views that are located by id rather than by
        // binding tag. The constructor casts these slots to their view types.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.layout_admob_native_exit, 17);
        viewsWithIds.put(ViewIds.layoutStories, 21);
        viewsWithIds.put(ViewIds.recyclerViewStories, 22);
        viewsWithIds.put(ViewIds.viewPagerHeader, 23);
        viewsWithIds.put(ViewIds.imageViewCover, 24);
        viewsWithIds.put(ViewIds.nativeAdContainerFront, 25);
        viewsWithIds.put(ViewIds.layoutPromotedApps, 26);
        viewsWithIds.put(ViewIds.cardViewPromo, 27);
        viewsWithIds.put(ViewIds.imageViewPromotedApp, 28);
        viewsWithIds.put(ViewIds.storyContainer, 29);
        viewsWithIds.put(ViewIds.layoutLoading, 30);
    }

    public final FrameLayout rootFrame;
    public final LinearLayout adRoot;
    public final AppCompatImageView storyIcon;
    public final AppCompatTextView storyText;
    public final AppCompatImageView promoIcon;
    public final AppCompatTextView promoText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView badgeText;
    public final FrameLayout promoFrame;
    /**
     * Bit 0x8 marks a new item and bit 0x10 a full invalidate. The starting value -1 has every bit
     * set; the constructor's invalidateAll then replaces it with 0x10.
     */
    public long dirtyFlags = -1L;

    public HomeScreenBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and fills a 31-entry array, which the
        // other constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includes, viewsWithIds));
    }

    public HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 13 header, 4 title, 10 footer, 7 banner, 2 the native ad
        // container field, and 18 to 20 the included bindings. Slots 30 and 25 are passed as
        // loadingLayout and as the LinearLayout nativeAdContainer argument.
        super(bindingComponent,
                root,
                3,
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[7],
                (CardView) bindings[27],
                (AppCompatImageView) bindings[24],
                (AppCompatImageView) bindings[28],
                (View) bindings[17],
                (FrameGroupFiveBinding) bindings[18],
                (FrameGroupFourBinding) bindings[19],
                (LinearLayout) bindings[30],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[26],
                (RelativeLayout) bindings[21],
                (FrameGroupTwoBinding) bindings[20],
                (LinearLayout) bindings[25],
                (RecyclerView) bindings[22],
                (FrameLayout) bindings[29],
                (AppCompatTextView) bindings[16],
                (NonSwipableViewPager) bindings[23]);

        // Clearing each bound view's tag after mapping removes the binding marker that was used to
        // find it, which frees the tag for other uses.
        this.headerContainer.setTag(null);
        this.titleContainer.setTag(null);
        this.footerContainer.setTag(null);
        this.bannerContainer.setTag(null);
        this.nativeAdContainer.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.adRoot = (LinearLayout) bindings[1];
        this.adRoot.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[11];
        this.iconImage.setTag(null);
        this.titleText = (AppCompatTextView) bindings[12];
        this.titleText.setTag(null);
        this.badgeImage = (AppCompatImageView) bindings[14];
        this.badgeImage.setTag(null);
        this.badgeText = (AppCompatTextView) bindings[15];
        this.badgeText.setTag(null);
        this.promoFrame = (FrameLayout) bindings[3];
        this.promoFrame.setTag(null);
        this.storyIcon = (AppCompatImageView) bindings[5];
        this.storyIcon.setTag(null);
        this.storyText = (AppCompatTextView) bindings[6];
        this.storyText.setTag(null);
        this.promoIcon = (AppCompatImageView) bindings[8];
        this.promoIcon.setTag(null);
        this.promoText = (AppCompatTextView) bindings[9];
        this.promoText.setTag(null);
        this.headerText.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up from
        // that view later.
        setRootTag(root);
        // Marks everything dirty and requests a first pass, so the views get default values even
        // before setItem is called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        FiveButtonResources itemFiveButtonLayoutViewStateVal = null;
        int itemFourButtonVisibilityInt = 0;
        int itemFiveButtonVisibilityInt = 0;
        int itemSecondBtnVisibilityInt = 0;
        Drawable viewUtilsFirstButtonIconvarItemGetContextVal = null;
        int itemFirstBtnVisibilityInt = 0;
        int itemColorPrimaryVal = 0;
        FourButtonResources itemFourButtonLayoutViewStateVal = null;
        TwoButtonResolver itemTwoButtonLayoutViewStateVal = null;
        Drawable viewUtilsFourthButtonIconvarItemGetContextVal = null;
        Drawable viewUtilsSecondButtonIconvarItemGetContextVal = null;
        int itemTwoButtonVisibilityInt = 0;
        int itemThirdBtnVisibilityInt = 0;
        java.lang.String itemForthBtnTextVarItemGetContextVal = null;
        int itemColorSecondaryVal = 0;
        java.lang.String itemSecondButtonTextVarItemGetContextVal = null;
        boolean itemShouldShowLightThemeHintVal = false;
        java.lang.String itemThirdButtonTextVarItemGetContextVal = null;
        Drawable viewUtilsThirdButtonIconvarItemGetContextVal = null;
        java.lang.String itemFirstButtonTextVarItemGetContextVal = null;
        int itemForthBtnVisibilityInt = 0;

        // The flags are read and reset under the lock. A setItem that races with this pass then
        // ORs in a fresh bit, which survives for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomePageViewState item = this.item;
        // only the item and invalidate-all bits trigger a rebind here
        long itemDirtyFlags = dirtyFlags & 0x18L;

        // The state getters run only when there is work to do and the item is non-null. With a
        // null item the locals keep their defaults: every visibility is 0 (View.VISIBLE), texts
        // and icons are null, and colors are 0.
        if (itemDirtyFlags != 0 && item != null) {
            //read item.getFirstButtonVisibility()
            itemFirstBtnVisibilityInt = item.getFirstButtonVisibility();
            //read item.getSecondButtonVisibility()
            itemSecondBtnVisibilityInt = item.getSecondButtonVisibility();
            //read item.getTwoButtonVisibility()
            itemTwoButtonVisibilityInt = item.getTwoButtonVisibility();
            //read item.getFiveButtonVisibility()
            itemFiveButtonVisibilityInt = item.getFiveButtonVisibility();
            //read item.getFourthButtonText(getRoot().getContext())
            itemForthBtnTextVarItemGetContextVal = item
                    .getFourthButtonText(getRoot().getContext());
            //read item.getFirstButtonIcon(getRoot().getContext())
            viewUtilsFirstButtonIconvarItemGetContextVal = item
                    .getFirstButtonIcon(getRoot().getContext());
            //read item.getSecondaryColor(getRoot().getContext())
            itemColorSecondaryVal = item
                    .getSecondaryColor(getRoot().getContext());
            //read item.getFourButtonVisibility()
            itemFourButtonVisibilityInt = item.getFourButtonVisibility();
            //read item.getThirdButtonIcon(getRoot().getContext())
            viewUtilsThirdButtonIconvarItemGetContextVal = item
                    .getThirdButtonIcon(getRoot().getContext());
            //read item.shouldShowLightThemeHint(getRoot().getContext())
            itemShouldShowLightThemeHintVal = item
                    .shouldShowLightThemeHint(getRoot().getContext());
            //read item.getFourthButtonIcon(getRoot().getContext())
            viewUtilsFourthButtonIconvarItemGetContextVal = item
                    .getFourthButtonIcon(getRoot().getContext());
            //read item.getFourButtonLayoutViewState()
            itemFourButtonLayoutViewStateVal = item
                    .getFourButtonLayoutViewState();
            //read item.getThirdButtonText(getRoot().getContext())
            itemThirdButtonTextVarItemGetContextVal = item
                    .getThirdButtonText(getRoot().getContext());
            //read item.getThirdButtonVisibility()
            itemThirdBtnVisibilityInt = item.getThirdButtonVisibility();
            //read item.getSecondButtonText(getRoot().getContext())
            itemSecondButtonTextVarItemGetContextVal = item
                    .getSecondButtonText(getRoot().getContext());
            //read item.getFiveButtonLayoutViewState()
            itemFiveButtonLayoutViewStateVal = item
                    .getFiveButtonLayoutViewState();
            //read item.getPrimaryColor(getRoot().getContext())
            itemColorPrimaryVal = item
                    .getPrimaryColor(getRoot().getContext());
            //read item.getFourthButtonVisibility()
            itemForthBtnVisibilityInt = item.getFourthButtonVisibility();
            //read item.getTwoButtonLayoutViewState()
            itemTwoButtonLayoutViewStateVal = item
                    .getTwoButtonLayoutViewState();
            //read item.getSecondButtonIcon(getRoot().getContext())
            viewUtilsSecondButtonIconvarItemGetContextVal = item
                    .getSecondButtonIcon(getRoot().getContext());
            //read item.getFirstButtonText(getRoot().getContext())
            itemFirstButtonTextVarItemGetContextVal = item
                    .getFirstButtonText(getRoot().getContext());
        }
        // Views are written whenever the item or invalidate bit is set, even when the item is
        // null. For example, after invalidateAll alone dirtyFlags is 0x10; 0x10 & 0x18 is nonzero,
        // so the containers are shown with transparent backgrounds.
        if (itemDirtyFlags != 0) {
            this.headerContainer.setVisibility(itemFirstBtnVisibilityInt);
            this.titleContainer.setVisibility(itemSecondBtnVisibilityInt);
            this.footerContainer.setVisibility(itemThirdBtnVisibilityInt);
            this.bannerContainer.setVisibility(itemForthBtnVisibilityInt);
            this.fiveButtons.getRoot().setVisibility(itemFiveButtonVisibilityInt);
            // Each included binding gets its state through setItem before the executeBindingsOn
            // calls below, so those calls pick up the new value in this same pass.
            this.fiveButtons.setItem(itemFiveButtonLayoutViewStateVal);
            this.fourButtons.getRoot().setVisibility(itemFourButtonVisibilityInt);
            this.fourButtons.setItem(itemFourButtonLayoutViewStateVal);
            // The primary color becomes a ColorDrawable background for both the native ad
            // container and adRoot. A color of 0 gives a fully transparent background.
            ViewBindingAdapter.setBackground(this.nativeAdContainer, Converters.convertColorToDrawable(itemColorPrimaryVal));
            this.twoButtons.getRoot().setVisibility(itemTwoButtonVisibilityInt);
            this.twoButtons.setItem(itemTwoButtonLayoutViewStateVal);
            ViewBindingAdapter.setBackground(this.adRoot, Converters.convertColorToDrawable(itemColorPrimaryVal));
            // Each button's icon and text go to a fixed pair of views: third to iconImage and
            // titleText, first to badgeImage and badgeText, fourth to storyIcon and storyText,
            // second to promoIcon and promoText. All of these texts, plus headerText, use the
            // secondary color.
            ViewBindingAdapter.setBackground(this.iconImage, viewUtilsThirdButtonIconvarItemGetContextVal);
            TextViewBindingAdapter.setText(this.titleText, itemThirdButtonTextVarItemGetContextVal);
            this.titleText.setTextColor(itemColorSecondaryVal);
            ViewBindingAdapter.setBackground(this.badgeImage, viewUtilsFirstButtonIconvarItemGetContextVal);
            TextViewBindingAdapter.setText(this.badgeText, itemFirstButtonTextVarItemGetContextVal);
            this.badgeText.setTextColor(itemColorSecondaryVal);
            ViewBindingAdapter.setBackground(this.storyIcon, viewUtilsFourthButtonIconvarItemGetContextVal);
            TextViewBindingAdapter.setText(this.storyText, itemForthBtnTextVarItemGetContextVal);
            this.storyText.setTextColor(itemColorSecondaryVal);
            ViewBindingAdapter.setBackground(this.promoIcon, viewUtilsSecondButtonIconvarItemGetContextVal);
            TextViewBindingAdapter.setText(this.promoText, itemSecondButtonTextVarItemGetContextVal);
            this.promoText.setTextColor(itemColorSecondaryVal);
            this.headerText.setTextColor(itemColorSecondaryVal);
            // setAllCaps exists only from API 14, so the build SDK is checked before the
            // light-theme hint is applied to titleText.
            if (ViewDataBinding.getBuildSdkInt() >= 14) {
                this.titleText.setAllCaps(itemShouldShowLightThemeHintVal);
            }
        }
        // The included bindings are executed after this binding's views are written, on every
        // pass, whatever this binding's own bits are.
        executeBindingsOn(this.fiveButtons);
        executeBindingsOn(this.fourButtons);
        executeBindingsOn(this.twoButtons);
    }
    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first, then each included binding in
        // turn, so pending work in any child also counts.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (fiveButtons.hasPendingBindings()) {
            return true;
        }
        if (fourButtons.hasPendingBindings()) {
            return true;
        }
        if (twoButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x8 is replaced by 0x10. Both bits fall inside
            // the 0x18 mask, so a full pass still happens.
            dirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so the next pass rebinds their views as well
        // as this binding's own.
        fiveButtons.invalidateAll();
        fourButtons.invalidateAll();
        twoButtons.invalidateAll();
        requestRebind();
    }
    @Override
    public void setItem(HomePageViewState item) {
        // The item is stored before its bit is set. Null is accepted and leads to a pass that
        // binds default values.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies observers of the item property, then requests the rebind that runs
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

}
