/*
 * Lists the two onboarding kinds: background and motion.
 */
package com.elvalia.segmentationuilib.util.onboarding;

public enum OnBoardType {
    BACKGROUND,
    MOTION
}
