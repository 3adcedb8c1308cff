/*
 * Lists the button slots: a side main one, four numbered, four bottom ones, and a cover.
 */
package com.elvalia.homepagelib;

public enum ButtonType {
    BUTTON_SIDE_MAIN,
    BUTTON_ONE,
    BUTTON_TWO,
    BUTTON_THREE,
    BUTTON_FOUR,
    BOTTOM_BUTTON_ONE,
    BOTTOM_BUTTON_TWO,
    BOTTOM_BUTTON_THREE,
    BOTTOM_BUTTON_FOUR,
    COVER
}
