/*
 * Wraps a list of onboarding items in an OnBoardingData, passing the list straight to its
 * constructor without checking or changing it.
 */
package app.onboarding.ui;

import com.elvalia.billinguilib.fragment.onboarding.OnBoardingData;
import com.elvalia.billinguilib.fragment.onboarding.OnBoardingItemData;

import java.util.List;

public final class OnBoardingDataFactory {

    public static final OnBoardingDataFactory INSTANCE = new OnBoardingDataFactory();

    public final OnBoardingData createOnBoardingData(List<OnBoardingItemData> onboardingList) {
        return new OnBoardingData(onboardingList);
    }


}
