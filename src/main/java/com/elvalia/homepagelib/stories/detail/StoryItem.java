/*
 * Immutable Parcelable pair of an int drawable reference and a string deep link, compared by
 * value. writeToParcel writes the int and then the string, and CREATOR reads them back in that
 * same order, so the two sides must change together.
 */
package com.elvalia.homepagelib.stories.detail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of a story: the drawable it shows (url) and the deep link its swipe-up opens (id).
 */
public final class StoryItem implements Parcelable {
    public static final Parcelable.Creator<StoryItem> CREATOR = new Parcelable.Creator<StoryItem>() {
        @Override
        public StoryItem createFromParcel(Parcel in) {
            // Reads in the order writeToParcel wrote: the int first, then the string, which may
            // come back null.
            return new StoryItem(in.readInt(), in.readString());
        }

        @Override
        public StoryItem[] newArray(int size) {
            return new StoryItem[size];
        }
    };

    public final int url;
    public final String id;

    public StoryItem(int url, String id) {
        this.url = url;
        this.id = id;
    }

    public int getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoryItem)) {
            return false;
        }
        StoryItem other = (StoryItem) o;
        // Two items are equal when their ints match and their ids are either both null or equal
        // strings.
        return url == other.url && (id == null ? other.id == null : id.equals(other.id));
    }

    @Override
    public int hashCode() {
        // Agrees with equals: url 2 with a null id hashes to 62.
        return url * 31 + (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StoryItem(url=" + url + ", id=" + id + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(url);
        parcel.writeString(id);
    }
}
