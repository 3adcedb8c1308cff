/*
 * Holds a DeepLinkType together with a string-to-string map of link values, and passes them
 * between Android components as a Parcelable. writeToParcel writes the type by its enum constant
 * name, then the entry count, then each key and value. DeepLinkObjectCreator.createFromParcel
 * reads the same sequence back, so the two must change together. Equality and hashCode cover both
 * fields, and getDeepLink is a plain map lookup.
 */
package com.elvalia.deeplinklib.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class DeepLinkObject implements Parcelable {
  /**
   * Parcelable requires this public static CREATOR field, and the framework uses it to rebuild
   * instances from a parcel.
   */
  public static final Creator CREATOR = new DeepLinkObjectCreator();
  public final DeepLinkType deepLinkType;
  public final HashMap<String, String> deepLinkMap;

  public final DeepLinkType getDeepLinkType() {
    return this.deepLinkType;
  }

  /**
   * The map is stored as passed, not copied, so later changes the caller makes to that map show up
   * here and in what gets parceled.
   */
  public DeepLinkObject(DeepLinkType deepLinkType, HashMap<String, String> deepLinkMap) {
    Intrinsics.checkNotNullParameter(deepLinkType, "deepLinkType");
    Intrinsics.checkNotNullParameter(deepLinkMap, "deepLinkMap");
    this.deepLinkType = deepLinkType;
    this.deepLinkMap = deepLinkMap;
  }

  /**
   * Returns null when the key is absent, as HashMap.get does.
   */
  public final String getDeepLink(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return this.deepLinkMap.get(key);
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object other) {
    if(this != other) {
      if(other instanceof DeepLinkObject) {
        DeepLinkObject that = (DeepLinkObject)other;
        if(Intrinsics.areEqual(this.deepLinkType, that.deepLinkType) && Intrinsics.areEqual(this.deepLinkMap, that.deepLinkMap)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * The result is 31 times the type's hash plus the map's hash. An empty HashMap hashes to 0, so
   * with no entries the result is just 31 * type.hashCode().
   */
  public int hashCode() {
    DeepLinkType type = this.deepLinkType;
    int mapHash = 0;
    int result;
    if(type != null) {
      result = type.hashCode();
    } else {
      result = 0;
    }

    result *= 31;
    HashMap map = this.deepLinkMap;
    if(map != null) {
      mapHash = map.hashCode();
    }

    return result + mapHash;
  }

  public String toString() {
    return "DeepLinkObject(deepLinkType=" + this.deepLinkType + ", deepLinkMap=" + this.deepLinkMap + ")";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // The type is written by name() rather than by its deepLinkTypeName string, because the reader
    // restores it with valueOf.
    parcel.writeString(this.deepLinkType.name());
    Map map = this.deepLinkMap;
    parcel.writeInt(map.size());
    Iterator iterator = map.entrySet().iterator();

    while(iterator.hasNext()) {
      java.util.Map.Entry e = (java.util.Map.Entry)iterator.next();
      parcel.writeString((String)e.getKey());
      parcel.writeString((String)e.getValue());
    }

  }

  public static final class DeepLinkObjectCreator implements Creator {
    public DeepLinkObject createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      // valueOf throws IllegalArgumentException if the stored name matches no current constant.
      DeepLinkType type = DeepLinkType.valueOf(in.readString());
      int size = in.readInt();
      Map deepLinkMap = (Map)(new HashMap(size));

      for(int i = 0; i < size; ++i) {
        deepLinkMap.put(in.readString(), in.readString());
      }

      return new DeepLinkObject(type, (HashMap)deepLinkMap);
    }

    public DeepLinkObject[] newArray(int size) {
      return new DeepLinkObject[size];
    }

    public DeepLinkObjectCreator() {
    }
  }
}
