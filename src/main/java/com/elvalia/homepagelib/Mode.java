/*
 * Gives each display mode, dark or light, three color resource ids for background, text and icon
 * tint, read through the getters.
 */
package com.elvalia.homepagelib;

import app.home.page.ColorResources;

public enum Mode {
    DARK(ColorResources.mode_dark_bg, ColorResources.mode_dark_text, ColorResources.mode_dark_icon_tint),
    LIGHT(ColorResources.mode_light_bg, ColorResources.mode_light_text, ColorResources.mode_light_icon_tint);

    private final int backgroundColor;
    private final int iconTint;
    private final int textColor;

    /**
     * Arguments come in the order background, text, icon tint, which differs from the field order,
     * so the constants above must follow this order.
     */
    Mode(int backgroundColor, int textColor, int iconTint) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconTint = iconTint;
    }

    public final int getBackgroundColor() {
        return backgroundColor;
    }

    public final int getIconTint() {
        return iconTint;
    }

    public final int getTextColor() {
        return textColor;
    }
}
