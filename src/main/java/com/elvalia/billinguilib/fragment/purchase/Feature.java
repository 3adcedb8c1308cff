package com.elvalia.billinguilib.fragment.purchase;

/** One row of the paywall's feature list: an icon and its title. */
public final class Feature implements java.io.Serializable {
    public final int drawableRes;
    public final String title;

    public Feature(int drawableRes, String title) {
        this.drawableRes = drawableRes;
        this.title = title;
    }

    public final int getDrawableRes() {
        return drawableRes;
    }

    public final String getTitle() {
        return title;
    }
}
