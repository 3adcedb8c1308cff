/*
 * Carries five int values for the promotion sheet through a Parcel. writeToParcel writes the
 * fields in declaration order, and CREATOR reads them back in that same order into the
 * constructor, so the three must change together.
 */
package com.elvalia.dialogslib.promotefeaturebottom;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The feature the bottom sheet promotes: its picture, button background and text colour, title and
 * button text.
 */
public final class PromoteFeatureItem implements Parcelable {
    public static final Parcelable.Creator<PromoteFeatureItem> CREATOR = new Parcelable.Creator<PromoteFeatureItem>() {
        @Override
        public PromoteFeatureItem createFromParcel(Parcel in) {
            // Each readInt takes the next value in write order: promotion drawable, button
            // background, text colour, title, then button text. Swapping two reads would silently
            // swap those values.
            return new PromoteFeatureItem(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public PromoteFeatureItem[] newArray(int size) {
            return new PromoteFeatureItem[size];
        }
    };

    public final int promotionDrawableRes;
    public final int buttonBackgroundDrawableRes;
    public final int buttonTextColor;
    public final int titleTextRes;
    public final int buttonTextRes;

    public PromoteFeatureItem(int promotionDrawableRes, int buttonBackgroundDrawableRes, int buttonTextColor, int titleTextRes, int buttonTextRes) {
        this.promotionDrawableRes = promotionDrawableRes;
        this.buttonBackgroundDrawableRes = buttonBackgroundDrawableRes;
        this.buttonTextColor = buttonTextColor;
        this.titleTextRes = titleTextRes;
        this.buttonTextRes = buttonTextRes;
    }

    public int getPromotionDrawableRes() {
        return promotionDrawableRes;
    }

    public int getButtonBackgroundDrawableRes() {
        return buttonBackgroundDrawableRes;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public int getTitleTextRes() {
        return titleTextRes;
    }

    public int getButtonTextRes() {
        return buttonTextRes;
    }

    @Override
    public int describeContents() {
        // Only ints are written and no file descriptors, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order defines the parcel format: a title written fourth returns as titleTextRes
        // only because createFromParcel passes the fourth read as the constructor's fourth
        // argument.
        parcel.writeInt(promotionDrawableRes);
        parcel.writeInt(buttonBackgroundDrawableRes);
        parcel.writeInt(buttonTextColor);
        parcel.writeInt(titleTextRes);
        parcel.writeInt(buttonTextRes);
    }
}
