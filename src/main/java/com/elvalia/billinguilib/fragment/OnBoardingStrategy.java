package com.elvalia.billinguilib.fragment;

/** Whether the paywall opens on the onboarding pages or on the product page. */
public enum OnBoardingStrategy {
    FORCE_ONBOARD,
    ONBOARD_ONCE,
    DONT_ONBOARD
}
