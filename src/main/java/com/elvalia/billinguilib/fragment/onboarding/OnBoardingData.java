/*
 * Wraps the list of OnBoardingItemData, one entry per page. The list is kept as passed, not
 * copied.
 */
package com.elvalia.billinguilib.fragment.onboarding;

import java.util.List;

/** The pages of the onboarding pager. */
public final class OnBoardingData {
    public final List<OnBoardingItemData> onBoardingItemList;

    public OnBoardingData(List<OnBoardingItemData> onBoardingItemList) {
        this.onBoardingItemList = onBoardingItemList;
    }

    public final List<OnBoardingItemData> getOnBoardingItemList() {
        return onBoardingItemList;
    }
}
