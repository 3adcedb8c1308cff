/*
 * Carries a category's entry for one collection in two forms: as a Parcelable for passing between
 * Android components, and as a plain object that Gson turns to and from JSON in the category
 * table. Equality and hashing cover all three fields.
 */
package net.elvalia.stickerkeyboardlib.data.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What a category says of one of its collections: the id, whether it is new, and the countries it is exclusive to
 * (none means every country).
 */
public final class CollectionMetadata implements Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them (id, flag, country list);
     * changing one side without the other scrambles the values.
     */
    public static final Creator<CollectionMetadata> CREATOR = new Creator<CollectionMetadata>() {
        @Override
        public CollectionMetadata createFromParcel(Parcel parcel) {
            int collectionId = parcel.readInt();
            // Only 1 reads as true, matching the 1 or 0 that is written.
            boolean isNew = parcel.readInt() == 1;
            // Gives null when a null list was written, so a parcelled instance may return null
            // from getExclusiveCountryCodes.
            ArrayList<String> codes = parcel.createStringArrayList();
            return new CollectionMetadata(collectionId, isNew, codes);
        }

        @Override
        public CollectionMetadata[] newArray(int size) {
            return new CollectionMetadata[size];
        }
    };

    /**
     * Gson maps these field names to the JSON keys stored in the category table, so renaming a
     * field leaves that value unread from rows already stored.
     */
    private final int collectionId;
    private final boolean isNew;
    private final List<String> exclusiveCountryCodes;

    public CollectionMetadata(int collectionId, boolean isNew, List<String> exclusiveCountryCodes) {
        this.collectionId = collectionId;
        this.isNew = isNew;
        this.exclusiveCountryCodes = exclusiveCountryCodes;
    }

    public final int getCollectionId() {
        return collectionId;
    }

    public final boolean isNew() {
        return isNew;
    }

    public final List<String> getExclusiveCountryCodes() {
        return exclusiveCountryCodes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(collectionId);
        parcel.writeInt(isNew ? 1 : 0);
        parcel.writeStringList(exclusiveCountryCodes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionMetadata)) {
            return false;
        }
        CollectionMetadata that = (CollectionMetadata) other;
        // Objects.equals lets two null country lists compare equal.
        return collectionId == that.collectionId && isNew == that.isNew
                && java.util.Objects.equals(exclusiveCountryCodes, that.exclusiveCountryCodes);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(collectionId, isNew, exclusiveCountryCodes);
    }

    @Override
    public String toString() {
        return "CollectionMetadata(collectionId=" + collectionId + ", isNew=" + isNew
                + ", exclusiveCountryCodes=" + exclusiveCountryCodes + ")";
    }
}
