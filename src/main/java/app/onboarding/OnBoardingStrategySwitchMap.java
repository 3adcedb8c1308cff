/*
 * Maps each OnBoardingStrategy ordinal to a case number from 1 to 3 for switch statements; any
 * constant not set here stays 0, which matches no case.
 */
package app.onboarding;

import com.elvalia.billinguilib.fragment.OnBoardingStrategy;

public final class OnBoardingStrategySwitchMap {
    public static final int[] $SwitchMap$com$elvalia$billinguilib$fragment$OnBoardingStrategy = new int[OnBoardingStrategy.values().length];

    static {
        $SwitchMap$com$elvalia$billinguilib$fragment$OnBoardingStrategy[OnBoardingStrategy.FORCE_ONBOARD.ordinal()] = 1;
        $SwitchMap$com$elvalia$billinguilib$fragment$OnBoardingStrategy[OnBoardingStrategy.ONBOARD_ONCE.ordinal()] = 2;
        $SwitchMap$com$elvalia$billinguilib$fragment$OnBoardingStrategy[OnBoardingStrategy.DONT_ONBOARD.ordinal()] = 3;
    }
}
