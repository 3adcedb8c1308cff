/*
 * Maps each button background choice to a drawable resource id, fixed per constant and returned by
 * getBackgroundRes for use as a view background.
 */
package com.elvalia.homepagelib;

import app.drawable.DrawableResources;

public enum ButtonBackground  {
    GREEN(DrawableResources.bg_green),
    ORANGE(DrawableResources.bg_orange),
    PING(DrawableResources.bg_pink),
    PURPLE(DrawableResources.bg_purple),
    BLUE( DrawableResources.bg_blue);

    private final int backgroundRes;

    ButtonBackground(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public final int getBackgroundRes() {
        return backgroundRes;
    }
}
