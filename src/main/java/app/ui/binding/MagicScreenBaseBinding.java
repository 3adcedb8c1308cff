/*
 * Holds the view references of the magic editing screen together with four bound state objects.
 * The views are the containers, effect card, cancel button, layouts, MagicView, effect list and
 * intensity seek bar. Each state has an abstract setter. In MagicScreenBinding every setter stores
 * its object, sets its own dirty bit and requests a rebind. executeBindings then derives
 * visibility and size values from the stored states and applies them to these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.magiclib.ui.magic.MagicView;

import app.magic.toolbar.MagicAdsViewState;
import app.magic.toolbar.MagicFragmentViewState;
import app.magic.toolbar.MagicSaveViewState;
import app.magic.toolbar.ToolbarViewState;

public abstract class MagicScreenBaseBinding extends ViewDataBinding {
    public final FrameLayout adjustContainer;
    public final FrameLayout bannerAdContainer;
    public final CardView effectCard;
    public final AppCompatImageView cancelButton;
    public final LinearLayout intensityLayout;
    public final LinearLayout saveLayout;
    public final LinearLayout sliderLayout;
    public final MagicView magicView;
    public final RecyclerView magicRecycler;
    public final AppCompatSeekBar intensitySeekBar;
    /**
     * Read by MagicScreenBinding for the effect card size, taken from its unset height and banner
     * height.
     */
    public MagicAdsViewState mMagicState;
    /**
     * Supplies the saved visibility that MagicScreenBinding applies to the slider layout.
     */
    public MagicSaveViewState mIntensityState;
    /**
     * Supplies the banner and interstitial visibilities applied to the effect card and the
     * intensity layout.
     */
    public ToolbarViewState mEffectState;
    /**
     * Supplies the selected visibility applied to the intensity seek bar.
     */
    public MagicFragmentViewState mSliderState;

    public MagicScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adjustContainer, AppBarLayout appBarLayout, FrameLayout bannerAdContainer, CardView effectCard, AppCompatImageView cancelButton, LinearLayout intensityLayout, LinearLayout saveLayout, LinearLayout sliderLayout, MagicView magicView, RecyclerView magicRecycler, AppCompatSeekBar intensitySeekBar, AppCompatTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adjustContainer = adjustContainer;
        this.bannerAdContainer = bannerAdContainer;
        this.effectCard = effectCard;
        this.cancelButton = cancelButton;
        this.intensityLayout = intensityLayout;
        this.saveLayout = saveLayout;
        this.sliderLayout = sliderLayout;
        this.magicView = magicView;
        this.magicRecycler = magicRecycler;
        this.intensitySeekBar = intensitySeekBar;
    }

    public abstract void setMagicState(MagicAdsViewState magicState);

    public abstract void setIntensityState(MagicSaveViewState intensityState);

    public abstract void setEffectState(ToolbarViewState effectState);

    public abstract void setSliderState(MagicFragmentViewState sliderState);
}
