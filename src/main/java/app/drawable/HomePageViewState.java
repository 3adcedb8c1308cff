/*
 * Holds what a home page screen needs to render and turns it into Android values on demand. It
 * keeps up to three optional button-layout resources, a BottomButtonConfig and a Mode. Visibility
 * getters map presence to View.VISIBLE or View.GONE: a layout shows when its field is non-null,
 * and a bottom button shows when its image resource id is non-zero. Icon and text getters resolve
 * resource ids through the given Context and tint icons with the Mode's icon tint. The third
 * icon's tint also depends on AdHelper.isAdFree and the pro flag. equals, hashCode and toString
 * cover all five fields.
 */
package app.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvalia.homepagelib.Mode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ads.AdHelper;
import buttons.config.BottomButtonConfig;
import buttons.config.five.FiveButtonResources;
import buttons.config.four.FourButtonResources;
import app.ui.twobutton.TwoButtonResolver;
import kotlin.jvm.internal.Intrinsics;

public final class HomePageViewState {

    /**
     * The three layout fields are not final, so assigning one changes equals and hashCode; a state
     * kept in a hash-based collection must not be changed this way.
     */
    @Nullable
    public FiveButtonResources fiveButtonLayoutViewState;

    @Nullable
    public FourButtonResources fourButtonLayoutViewState;

    @Nullable
    public TwoButtonResolver twoButtonLayoutViewState;

    @NotNull
    public final BottomButtonConfig bottomButtonConfig;

    @NotNull
    public final Mode mode;

    public HomePageViewState(@Nullable FiveButtonResources fiveButtonLayoutViewState, @Nullable FourButtonResources fourButtonLayoutViewState, @Nullable TwoButtonResolver twoButtonLayoutViewState, @NotNull BottomButtonConfig bottomButtonConfig, @NotNull Mode mode) {
        this.fiveButtonLayoutViewState = fiveButtonLayoutViewState;
        this.fourButtonLayoutViewState = fourButtonLayoutViewState;
        this.twoButtonLayoutViewState = twoButtonLayoutViewState;
        this.bottomButtonConfig = bottomButtonConfig;
        this.mode = mode;
    }

    /**
     * Builds a new state from the arguments only; nothing is carried over from this instance.
     */
    @NotNull
    public final HomePageViewState copy(@Nullable FiveButtonResources fiveButtonLayoutViewState, @Nullable FourButtonResources fourButtonLayoutViewState, @Nullable TwoButtonResolver twoButtonLayoutViewState, @NotNull BottomButtonConfig bottomButtonConfig, @NotNull Mode mode) {
        return new HomePageViewState(fiveButtonLayoutViewState, fourButtonLayoutViewState, twoButtonLayoutViewState, bottomButtonConfig, mode);
    }

    /**
     * The range 0 to 8 covers View.VISIBLE (0) and View.GONE (8), the only values returned.
     */
    @IntRange(from = 0, to = 8)
    public final int getFiveButtonVisibility() {
        return this.fiveButtonLayoutViewState == null ? View.GONE : View.VISIBLE;
    }

    @IntRange(from = 0, to = 8)
    public final int getFourButtonVisibility() {
        return this.fourButtonLayoutViewState == null ? View.GONE : View.VISIBLE;
    }

    @ColorInt
    public final int getPrimaryColor(@NotNull Context context) {
        // Mode gives a color resource id, which is resolved to an ARGB int through the context.
        return ContextCompat.getColor(context, this.mode.getBackgroundColor());
    }

    @ColorInt
    public final int getSecondaryColor(@NotNull Context context) {
        return ContextCompat.getColor(context, this.mode.getTextColor());
    }

    @NotNull
    @Override
    public String toString() {
        return "HomePageViewState(fiveButtonLayoutViewState=" + this.fiveButtonLayoutViewState + ", fourButtonLayoutViewState=" + this.fourButtonLayoutViewState + ", twoButtonLayoutViewState=" + this.twoButtonLayoutViewState + ", bottomButtonConfig=" + this.bottomButtonConfig + ", mode=" + this.mode + ")";
    }

    @Override
    public int hashCode() {
        // Same scheme as HomePageConfig: each field in declaration order is folded in as result*31
        // + hash, with a null field counting as 0.
        int result = 0;

        FiveButtonResources variableHashCode = this.fiveButtonLayoutViewState;
        result = result * 31 + (variableHashCode != null ? variableHashCode.hashCode() : 0);
        FourButtonResources variableHashCodeFour = this.fourButtonLayoutViewState;
        result = result * 31 + (variableHashCodeFour != null ? variableHashCodeFour.hashCode() : 0);
        TwoButtonResolver variableHashCodeResolver = this.twoButtonLayoutViewState;
        result = result * 31 + (variableHashCodeResolver != null ? variableHashCodeResolver.hashCode() : 0);
        BottomButtonConfig variableHashCodeButton = this.bottomButtonConfig;
        result = result * 31 + (variableHashCodeButton != null ? variableHashCodeButton.hashCode() : 0);
        Mode variableHashCodeMode = this.mode;
        result = result * 31 + (variableHashCodeMode != null ? variableHashCodeMode.hashCode() : 0);
        return result;

    }

    @Override
    public boolean equals(@Nullable Object obj) {

        if (this != obj) {
            if (obj instanceof HomePageViewState) {
                HomePageViewState o = (HomePageViewState) obj;
                // All five fields must match by null-safe equals; the layout resources are
                // compared by their own equals.
                if (Intrinsics.areEqual(this.fiveButtonLayoutViewState, o.fiveButtonLayoutViewState) && Intrinsics.areEqual(this.fourButtonLayoutViewState, o.fourButtonLayoutViewState) && Intrinsics.areEqual(this.twoButtonLayoutViewState, o.twoButtonLayoutViewState) && Intrinsics.areEqual(this.bottomButtonConfig, o.bottomButtonConfig) && Intrinsics.areEqual(this.mode, o.mode)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Nullable
    public final Drawable getFirstButtonIcon(@NotNull Context context) {
        // The first button reads the button-four slot of BottomButtonConfig. A resource id of 0
        // marks the slot as empty and yields null.
        Drawable drawable = bottomButtonConfig.getButtonFourImage() != 0 ? ContextCompat.getDrawable(context, bottomButtonConfig.getButtonFourImage()) : null;
        if (drawable != null) {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, mode.getIconTint()));
        }
        return drawable;
    }

    @Nullable
    public final String getFirstButtonText(@NotNull Context context) {
        // Text id 0 gives null. Visibility depends only on the image id, so a visible button can
        // still have null text.
        return bottomButtonConfig.getButtonFourText() != 0 ? context.getString(bottomButtonConfig.getButtonFourText()) : null;
    }

    @IntRange(from = 0, to = 8)
    public final int getFirstButtonVisibility() {
        // Visible exactly when the image id is non-zero, which is also when getFirstButtonIcon
        // loads a drawable.
        return bottomButtonConfig.getButtonFourImage() != 0 ? View.VISIBLE : View.GONE;
    }

    @Nullable
    public final FiveButtonResources getFiveButtonLayoutViewState() {
        return this.fiveButtonLayoutViewState;
    }


    @Nullable
    public final FourButtonResources getFourButtonLayoutViewState() {
        return this.fourButtonLayoutViewState;
    }


    @NotNull
    public final Mode getMode() {
        return this.mode;
    }


    @Nullable
    public final Drawable getSecondButtonIcon(@NotNull Context context) {
        // The second button reads the button-one slot.
        Drawable drawable = bottomButtonConfig.getButtonOneImage() != 0 ? ContextCompat.getDrawable(context, bottomButtonConfig.getButtonOneImage()) : null;
        if (drawable != null) {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, mode.getIconTint()));
        }
        return drawable;
    }

    @Nullable
    public final String getSecondButtonText(@NotNull Context context) {
        return bottomButtonConfig.getButtonOneText() != 0 ? context.getString(bottomButtonConfig.getButtonOneText()) : null;
    }

    @IntRange(from = 0, to = 8)
    public final int getSecondButtonVisibility() {
        return bottomButtonConfig.getButtonOneImage() != 0 ? View.VISIBLE : View.GONE;
    }

    @Nullable
    public final Drawable getThirdButtonIcon(@NotNull Context context) {
        // The third button reads the button-three slot.
        Drawable drawable = bottomButtonConfig.getButtonThreeImage() != 0 ? ContextCompat.getDrawable(context, bottomButtonConfig.getButtonThreeImage()) : null;
        // Unlike the other icons, this one is tinted only when isNightMode is true or
        // shouldShowLightThemeHint is false. With isAdFree false and pro enabled, the drawable
        // keeps its own colors.
        if (drawable != null && (isNightMode(context) || !shouldShowLightThemeHint(context))) {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, mode.getIconTint()));
        }
        return drawable;
    }

    @Nullable
    public final String getThirdButtonText(@NotNull Context context) {
        return bottomButtonConfig.getButtonThreeText() != 0 ? context.getString(bottomButtonConfig.getButtonThreeText()) : null;
    }

    @IntRange(from = 0, to = 8)
    public final int getThirdButtonVisibility() {
        return bottomButtonConfig.getButtonThreeImage() != 0 ? View.VISIBLE : View.GONE;
    }

    @Nullable
    public final Drawable getFourthButtonIcon(@NotNull Context context) {
        // The fourth button reads the button-two slot.
        Drawable drawable = bottomButtonConfig.getButtonTwoImage() != 0 ? ContextCompat.getDrawable(context, bottomButtonConfig.getButtonTwoImage()) : null;
        if (drawable != null) {
            int iconTintCode = ContextCompat.getColor(context, mode.getIconTint());
            DrawableCompat.setTint(drawable, iconTintCode);
        }
        return drawable;
    }

    @Nullable
    public final String getFourthButtonText(@NotNull Context context) {
        return bottomButtonConfig.getButtonTwoText() != 0 ? context.getString(bottomButtonConfig.getButtonTwoText()) : null;
    }

    @IntRange(from = 0, to = 8)
    public final int getFourthButtonVisibility() {
        return bottomButtonConfig.getButtonTwoImage() != 0 ? View.VISIBLE : View.GONE;
    }

    @Nullable
    public final TwoButtonResolver getTwoButtonLayoutViewState() {
        return this.twoButtonLayoutViewState;
    }


    @IntRange(from = 0, to = 8)
    public final int getTwoButtonVisibility() {
        return this.twoButtonLayoutViewState == null ? View.GONE : View.VISIBLE;
    }

    /**
     * Returns AdHelper.isAdFree(context) unchanged; no other check is made here.
     */
    public final boolean isNightMode(@NotNull Context context) {
        return AdHelper.isAdFree(context);
    }

    /**
     * True only when isAdFree is false and the pro flag of BottomButtonConfig is set;
     * getThirdButtonIcon skips tinting in that case.
     */
    public final boolean shouldShowLightThemeHint(@NotNull Context context) {
        return !AdHelper.isAdFree(context) && bottomButtonConfig.isProEnabled();
    }
}
