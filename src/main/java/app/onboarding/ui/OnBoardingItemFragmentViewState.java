/*
 * Wraps one OnBoardingItemData for an onboarding page. The image resource is returned as is, while
 * the title and subtitle string resources become text through a caller's Context. Equality, hash
 * and text form all come from the wrapped data.
 */
package app.onboarding.ui;

import android.content.Context;

import com.elvalia.billinguilib.fragment.onboarding.OnBoardingItemData;

import java.util.Objects;

/**
 * The purpose of this class is to store data related to onboarding item fragment
 */
public final class OnBoardingItemFragmentViewState {

    public final OnBoardingItemData onBoardingItemData;

    public OnBoardingItemFragmentViewState(OnBoardingItemData onBoardingItemData) {
        this.onBoardingItemData = onBoardingItemData;
    }

    public final int getImageRes() {
        return onBoardingItemData.getImageRes();
    }

    public final String getSubtitleText(Context context) {
        // Resolved on each call, so the text follows the given context's current locale.
        return context.getString(onBoardingItemData.getSubtitleStringRes());
    }

    public final String getTitleText(Context context) {
        return context.getString(onBoardingItemData.getTitleStringRes());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof OnBoardingItemFragmentViewState)) return false;

        OnBoardingItemFragmentViewState viewState = (OnBoardingItemFragmentViewState) obj;

        return Objects.equals(onBoardingItemData, viewState.onBoardingItemData);
    }

    @Override
    public int hashCode() {
        // Null data hashes to 0, in line with equals treating two states that both wrap null as
        // equal.
        return onBoardingItemData != null ? onBoardingItemData.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "OnBoardingItemFragmentViewState(onBoardingItemData=" + onBoardingItemData + ")";
    }

}
