/*
 * Holds one story as a name, a list of StoryItem entries and a preview icon resource id, with
 * value-style equals, hashCode and toString. As a Parcelable, writeToParcel writes the name, the
 * item count, each item and then the icon. StoryDataCreator reads them back in that same order, so
 * both sides must change together.
 */
package com.elvalia.homepagelib.stories.detail;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class StoryData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new StoryDataCreator();
    public final int previewIcon;
    public final List<StoryItem> storyItemList;
    public final String storyName;

    public static final class StoryDataCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            String readString = in.readString();
            int readInt = in.readInt();
            // The count written by writeToParcel sizes the list; a count of 0 skips the loop, and
            // a negative one makes the ArrayList constructor throw.
            ArrayList<StoryItem> arrayList = new ArrayList<>(readInt);
            while (readInt != 0) {
                // Each item is read by StoryItem's own creator, which must consume exactly what
                // StoryItem wrote so that the next field lines up.
                arrayList.add((StoryItem) StoryItem.CREATOR.createFromParcel(in));
                readInt--;
            }
            // previewIcon is read last, after all items, to match the write order; the constructor
            // rejects a null name.
            return new StoryData(readString, arrayList, in.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new StoryData[size];
        }
    }

    public StoryData(String storyName, List<StoryItem> storyItemList, int previewIcon) {
        Intrinsics.checkNotNullParameter(storyName, "storyName");
        Intrinsics.checkNotNullParameter(storyItemList, "storyItemList");
        this.storyName = storyName;
        this.storyItemList = storyItemList;
        this.previewIcon = previewIcon;
    }

    public final int getPreviewIcon() {
        return this.previewIcon;
    }

    public final List<StoryItem> getStoryItemList() {
        return this.storyItemList;
    }

    public final String getStoryName() {
        return this.storyName;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StoryData) {
                StoryData storyData = (StoryData) other;
                // Equal when name, item list (compared with equals) and icon all match, the same
                // fields that hashCode combines.
                if (Intrinsics.areEqual(this.storyName, storyData.storyName) && Intrinsics.areEqual(this.storyItemList, storyData.storyItemList) && this.previewIcon == storyData.previewIcon) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.storyName;
        // Mixes with 31 as (name hash * 31 + list hash) * 31 + icon; the null branches never fire
        // for objects built through the constructor.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<StoryItem> list = this.storyItemList;
        return ((hashCode + (list != null ? list.hashCode() : 0)) * 31) + this.previewIcon;
    }

    @Override
    public String toString() {
        return "StoryData(storyName=" + this.storyName + ", storyItemList=" + this.storyItemList + ", previewIcon=" + this.previewIcon + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.storyName);
        List<StoryItem> list = this.storyItemList;
        parcel.writeInt(list.size());
        for (StoryItem storyItem : list) {
            // Items are written with flags 0, whatever flags were passed in.
            storyItem.writeToParcel(parcel, 0);
        }
        parcel.writeInt(this.previewIcon);
    }
}
