/*
 * Carries a collection screen's arguments as an immutable Parcelable value with field-by-field
 * equality: a category id, a list of CollectionMetadata, a display type string and a span count.
 * writeToParcel and the Parcel constructor must use the same order (int, typed list, string, int),
 * or fields are read back misaligned. Creator rebuilds instances through that constructor.
 */
package net.elvalia.stickerkeyboardlib.ui.keyboard.collections.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata;

public final class CollectionFragmentArguments implements Parcelable {

  /**
   * Parcelable requires this static field named CREATOR to rebuild instances from a Parcel.
   */
  public static final Creator CREATOR = new Creator(null);

  public final int categoryId;

  public final List<CollectionMetadata> collectionMetadataList;

  public final String displayType;

  public final int spanCount;

  public final int getCategoryId() {
    return this.categoryId;
  }

  public final List<CollectionMetadata> getCollectionMetadataList() {
    return this.collectionMetadataList;
  }

  public final int getSpanCount() {
    return this.spanCount;
  }

  public CollectionFragmentArguments(int categoryId, List<CollectionMetadata> collectionMetadataList, String displayType, int spanCount) {
    this.categoryId = categoryId;
    this.collectionMetadataList = collectionMetadataList;
    this.displayType = displayType;
    this.spanCount = spanCount;
  }

  /**
   * Reads in exactly the order writeToParcel writes. A null list comes back as an empty ArrayList
   * and a null string as "", so an unparcelled instance never holds null in these fields.
   */
  public CollectionFragmentArguments(Parcel parcel) {
    int readInt = parcel.readInt();
    ArrayList createTypedArrayList = parcel.createTypedArrayList(CollectionMetadata.CREATOR);
    if (createTypedArrayList == null) {
      createTypedArrayList = new ArrayList();
    }
    String readString = parcel.readString();
    this.categoryId = readInt;
    this.collectionMetadataList = createTypedArrayList;
    this.displayType = readString == null ? "" : readString;
    this.spanCount = parcel.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    // The same reference is equal without comparing any fields.
    if (this != other) {
      if (!(other instanceof CollectionFragmentArguments)) {
        return false;
      }
      CollectionFragmentArguments collectionFragmentArguments = (CollectionFragmentArguments) other;
      if (this.categoryId != collectionFragmentArguments.categoryId || !Intrinsics.areEqual(this.collectionMetadataList, collectionFragmentArguments.collectionMetadataList) || !Intrinsics.areEqual(this.displayType, collectionFragmentArguments.displayType) || this.spanCount != collectionFragmentArguments.spanCount) {
        return false;
      }
    }
    return true;
  }

  public int hashCode() {
    // Example: categoryId 1, a null list, a null displayType and spanCount 4 give
    // ((1*31+0)*31+0)*31+4 = 29795. Null fields add 0, so instances built with nulls through the
    // primary constructor still hash.
    int i = this.categoryId * 31;
    List<CollectionMetadata> list = this.collectionMetadataList;
    int i2 = 0;
    int hashCode = (i + (list != null ? list.hashCode() : 0)) * 31;
    String str = this.displayType;
    if (str != null) {
      i2 = str.hashCode();
    }
    return ((hashCode + i2) * 31) + this.spanCount;
  }

  public String toString() {
    return "CollectionFragmentArguments(categoryId=" + this.categoryId + ", collectionMetadataList=" + this.collectionMetadataList + ", displayType=" + this.displayType + ", spanCount=" + this.spanCount + ")";
  }

  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(this.categoryId);
    parcel.writeTypedList(this.collectionMetadataList);
    parcel.writeString(this.displayType);
    parcel.writeInt(this.spanCount);
  }

  public static final class Creator implements Parcelable.Creator<CollectionFragmentArguments> {
    public Creator() {
    }

    /**
     * Takes the Kotlin default-constructor marker, ignores it and delegates to the no-argument
     * constructor.
     */
    public Creator(DefaultConstructorMarker marker) {
      this();
    }

    @Override // android.os.Parcelable.Creator
    public CollectionFragmentArguments createFromParcel(Parcel parcel) {
      return new CollectionFragmentArguments(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public CollectionFragmentArguments[] newArray(int i) {
      // Returns a null-filled array of length i, as Parcelable.Creator expects.
      return new CollectionFragmentArguments[i];
    }
  }
}
