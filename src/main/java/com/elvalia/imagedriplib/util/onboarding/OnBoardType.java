package com.elvalia.imagedriplib.util.onboarding;

/**
 * OnBoard type for overlay/background parts.
 */
public enum OnBoardType {
    /**
     * The constant order fixes each value's ordinal, so moving or inserting constants changes
     * ordinal().
     */
    DRIP_OVERLAY,
    DRIP_BACKGROUND
}
