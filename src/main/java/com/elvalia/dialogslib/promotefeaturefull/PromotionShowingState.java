package com.elvalia.dialogslib.promotefeaturefull;

/**
 * The full-screen promotion first counts down, then may be skipped.
 */
public enum PromotionShowingState {
    COUNTING,
    SKIPPABLE
}
