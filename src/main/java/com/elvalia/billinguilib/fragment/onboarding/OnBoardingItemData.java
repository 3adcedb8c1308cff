/*
 * Describes one onboarding page by three resource ids and makes it Parcelable, so it can travel in
 * fragment arguments. OnBoardingItemFragment stores it there and reads it back. writeToParcel and
 * the CREATOR must handle the three ints in the same order.
 */
package com.elvalia.billinguilib.fragment.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

/** One onboarding page: an image, a title and a subtitle. */
public final class OnBoardingItemData implements Parcelable {
    public final int imageRes;
    public final int titleStringRes;
    public final int subtitleStringRes;

    public OnBoardingItemData(int imageRes, int titleStringRes, int subtitleStringRes) {
        this.imageRes = imageRes;
        this.titleStringRes = titleStringRes;
        this.subtitleStringRes = subtitleStringRes;
    }

    public final int getImageRes() {
        return imageRes;
    }

    public final int getTitleStringRes() {
        return titleStringRes;
    }

    public final int getSubtitleStringRes() {
        return subtitleStringRes;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order is image, title, subtitle. createFromParcel reads in that same order, and swapping
        // either side would silently mix up the ids.
        parcel.writeInt(imageRes);
        parcel.writeInt(titleStringRes);
        parcel.writeInt(subtitleStringRes);
    }

    public static final Parcelable.Creator<OnBoardingItemData> CREATOR = new Parcelable.Creator<OnBoardingItemData>() {
        @Override
        public OnBoardingItemData createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads fill imageRes,
            // titleStringRes and subtitleStringRes in write order.
            return new OnBoardingItemData(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public OnBoardingItemData[] newArray(int size) {
            return new OnBoardingItemData[size];
        }
    };
}
