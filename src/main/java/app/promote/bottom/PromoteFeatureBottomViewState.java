/*
 * Holds five resource ids for the promote bottom view and resolves them against a Context into a
 * drawable, strings and a color each time a resolve method is called. The ids are stored without
 * checks, and equality, hashing and toString all cover all five.
 */
package app.promote.bottom;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Viewstate for the promotefeaturebottom.
 *
 * @param promotionDrawableRes      promotion drawable resource.
 * @param buttonBackgroundDrawableRes button background drawable resource.
 * @param titleTextRes              title text resource.
 * @param buttonTextRes             button text resource.
 * @param buttonTextColor           button text color resource.
 */
public final class PromoteFeatureBottomViewState {
    public final int promotionDrawableRes;
    public final int buttonBackgroundDrawableRes;
    public final int titleTextRes;
    public final int buttonTextRes;
    public final int buttonTextColor;

    public PromoteFeatureBottomViewState(int promotionDrawableRes, int buttonBackgroundDrawableRes, int titleTextRes, int buttonTextRes, int buttonTextColor) {
        this.promotionDrawableRes = promotionDrawableRes;
        this.buttonBackgroundDrawableRes = buttonBackgroundDrawableRes;
        this.titleTextRes = titleTextRes;
        this.buttonTextRes = buttonTextRes;
        this.buttonTextColor = buttonTextColor;
    }

    public final int getPromotionDrawableRes() {
        return this.promotionDrawableRes;
    }

    /**
     * The result may be null, as ContextCompat.getDrawable allows, and it depends on the theme of
     * the given context.
     */
    public final Drawable resolveButtonBackground(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return androidx.core.content.ContextCompat.getDrawable(context, this.buttonBackgroundDrawableRes);
    }

    /**
     * The string is looked up again on each call, so it follows the given context's current
     * configuration. The check throws if getString ever yields null.
     */
    public final String resolveTitleText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(this.titleTextRes);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(titleTextRes)");
        return string;
    }

    public final String resolveButtonText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(this.buttonTextRes);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(buttonTextRes)");
        return string;
    }

    /**
     * Returns a resolved color value, not the resource id that is stored in buttonTextColor.
     */
    public final int resolveButtonTextColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return androidx.core.content.ContextCompat.getColor(context, this.buttonTextColor);
    }

    /**
     * Two states are equal only when all five ids match. The same instance short-circuits to true.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PromoteFeatureBottomViewState) && promotionDrawableRes == ((PromoteFeatureBottomViewState) obj).promotionDrawableRes && buttonBackgroundDrawableRes == ((PromoteFeatureBottomViewState) obj).buttonBackgroundDrawableRes && titleTextRes == ((PromoteFeatureBottomViewState) obj).titleTextRes && buttonTextRes == ((PromoteFeatureBottomViewState) obj).buttonTextRes && buttonTextColor == ((PromoteFeatureBottomViewState) obj).buttonTextColor;
        }
        return true;
    }

    public int hashCode() {
        // Folds the five ids in declaration order with multiplier 31. For example, ids 1, 2, 3, 4
        // and 5 give ((((1*31+2)*31+3)*31+4)*31)+5 = 986115. With large resource ids the int
        // arithmetic wraps silently.
        return (((((((promotionDrawableRes * 31) + buttonBackgroundDrawableRes) * 31) + titleTextRes) * 31) + buttonTextRes) * 31) + buttonTextColor;
    }

    public String toString() {
        return "PromoteFeatureBottomViewState(promotionDrawableRes=" + promotionDrawableRes + ", buttonBackgroundDrawableRes=" + buttonBackgroundDrawableRes + ", titleTextRes=" + titleTextRes + ", buttonTextRes=" + buttonTextRes + ", buttonTextColor=" + buttonTextColor + ")";
    }
}
