/*
 * Parcels one promotion page as three ints, which writeToParcel writes and CREATOR reads back in
 * the same order: image, colour, text.
 */
package com.elvalia.dialogslib.promotefeaturefull;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of the full-screen promotion: its picture, the action button's colour on that page and
 * the button's text.
 */
public final class PromotionItem implements Parcelable {
    public static final Parcelable.Creator<PromotionItem> CREATOR = new Parcelable.Creator<PromotionItem>() {
        @Override
        public PromotionItem createFromParcel(Parcel in) {
            // Reads image, colour and text in write order; the constructor's argument order must
            // match.
            return new PromotionItem(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public PromotionItem[] newArray(int size) {
            return new PromotionItem[size];
        }
    };

    public final int image;
    public final int colorRes;
    public final int textRes;

    public PromotionItem(int image, int colorRes, int textRes) {
        this.image = image;
        this.colorRes = colorRes;
        this.textRes = textRes;
    }

    public int getImage() {
        return image;
    }

    public int getColorRes() {
        return colorRes;
    }

    public int getTextRes() {
        return textRes;
    }

    @Override
    public int describeContents() {
        // Only ints are written, so no file descriptors are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Every field is a plain int, so a value of 0 round-trips as 0 rather than being dropped.
        parcel.writeInt(image);
        parcel.writeInt(colorRes);
        parcel.writeInt(textRes);
    }
}
