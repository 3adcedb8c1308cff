/*
 * Declares the abstract binding for the home screen layout. It holds public final references to
 * containers, images, a card, the stories list, the header pager and text, and three included
 * button-group bindings. A concrete subclass's constructor supplies all of these after pulling
 * them from the inflated layout. The subclass also implements setItem, which stores a
 * HomePageViewState in item and schedules a rebind. View references are assigned only in the
 * constructor, so they stay fixed for the life of the binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.homepagelib.utils.NonSwipableViewPager;

import app.drawable.HomePageViewState;

public abstract class HomeLayoutBinding extends ViewDataBinding {

    public final LinearLayout bannerContainer;
    public final LinearLayout footerContainer;
    public final LinearLayout headerContainer;
    public final NonSwipableViewPager headerPager;
    public final AppCompatTextView headerText;
    public final LinearLayout titleContainer;

    /**
     * Holds the current view state. It is public and non-final: the subclass's setItem writes it
     * and its binding pass reads it. It stays null until setItem is called.
     */
    public HomePageViewState item;
    public final View admobNativeExit;
    public final AppCompatImageView coverImage;
    public final CardView promoCard;
    public final RelativeLayout nativeAdContainer;
    public final RelativeLayout promotedAppsLayout;
    public final AppCompatImageView promotedAppImage;
    public final RelativeLayout storiesLayout;
    public final RecyclerView storiesRecycler;
    public final FrameLayout storyContainer;
    public final FrameGroupFiveBinding fiveButtons;
    public final FrameGroupFourBinding fourButtons;
    public final FrameGroupTwoBinding twoButtons;
    /**
     * The parameter order is the contract with subclasses. The nativeAdContainer field takes the
     * nativeAdContainerFront argument. The three FrameGroup bindings are stored in fiveButtons,
     * fourButtons and twoButtons.
     */
    public HomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
    LinearLayout headerContainer, LinearLayout titleContainer, LinearLayout footerContainer, LinearLayout bannerContainer,
    CardView promoCard, AppCompatImageView coverImage, AppCompatImageView promotedAppImage, View admobNativeExit, FrameGroupFiveBinding buttonItemLayoutTop, FrameGroupFourBinding buttonItemLayoutMiddle, LinearLayout loadingLayout, RelativeLayout nativeAdContainerFront, RelativeLayout promotedAppsLayout, RelativeLayout storiesLayout, FrameGroupTwoBinding buttonItemLayoutBottom, LinearLayout nativeAdContainer, RecyclerView storiesRecycler, FrameLayout storyContainer, AppCompatTextView headerText, NonSwipableViewPager headerPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = headerContainer;
        this.titleContainer = titleContainer;
        this.footerContainer = footerContainer;
        this.bannerContainer = bannerContainer;
        this.promoCard = promoCard;
        this.coverImage = coverImage;
        this.promotedAppImage = promotedAppImage;
        this.admobNativeExit = admobNativeExit;
        this.fiveButtons = buttonItemLayoutTop;
        // Registers each included binding with this parent binding, so the subclass can execute it
        // inside its own binding pass.
        setContainedBinding(this.fiveButtons);
        this.fourButtons = buttonItemLayoutMiddle;
        setContainedBinding(this.fourButtons);
        this.nativeAdContainer = nativeAdContainerFront;
        this.promotedAppsLayout = promotedAppsLayout;
        this.storiesLayout = storiesLayout;
        this.twoButtons = buttonItemLayoutBottom;
        setContainedBinding(this.twoButtons);
        this.storiesRecycler = storiesRecycler;
        this.storyContainer = storyContainer;
        this.headerText = headerText;
        this.headerPager = headerPager;
    }
    /**
     * Implementations must store the state and mark it dirty so the next binding pass reads it. In
     * the shown subclass, null is accepted and binds default values.
     */
    public abstract void setItem(HomePageViewState item);

}
