package com.elvalia.billinguilib.fragment.promote;

/** Showing state of the promote-trial screen. */
public enum QuameDorShowingState {
    SKIPPABLE
}
