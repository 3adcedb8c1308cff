/*
 * Parcelable holder for two optional image paths, an original and a filtered one, that
 * SubscriptionFragment hands to the purchase screen. Both fields may be null, and the mask and
 * no-argument constructors produce those nulls. Equality, hashing and the text form cover both
 * paths, and parcel writes and reads use the same two-string order.
 */
package com.elvalia.billinguilib.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 *
 * Subscription ui configuration
 *
 */
public final class SubscriptionUIConfig implements Parcelable {

    public final String originalImagePath;

    public final String filteredImagePath;


    /**
     * Gets original image path
     *
     * @return the original image path
     */
    public final String getOriginalImagePath() {
        return this.originalImagePath;
    }


    /**
     * Gets filtered image path
     *
     * @return the filtered image path
     */
    public final String getFilteredImagePath() {
        return this.filteredImagePath;
    }


    /**
     * Instantiates a new Subscription ui configuration
     *
     * @param originalImagePath the original image path
     * @param filteredImagePath the filtered image path
     */
    public SubscriptionUIConfig(String originalImagePath, String filteredImagePath) {
        super();
        // There are no null checks here, unlike in SubscriptionConfig, so either path may be null.
        this.originalImagePath = originalImagePath;
        this.filteredImagePath = filteredImagePath;
    }

    /**
     * Uses null for every path whose bit is set in mask.
     */
    public SubscriptionUIConfig(String originalImagePath, String filteredImagePath, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls the original path and bit 2 the filtered path. For example, mask 2 keeps the
        // original path and drops the filtered one.
        this((mask & 1) != 0 ? null : originalImagePath, (mask & 2) != 0 ? null : filteredImagePath);
    }

    /**
     * Instantiates a new Subscription ui configuration
     */
    public SubscriptionUIConfig() {
        // Mask 3 sets both bits, so both paths end up null.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {

        if (this != other) {
            if (other instanceof SubscriptionUIConfig) {
                SubscriptionUIConfig config = (SubscriptionUIConfig) other;
                // A null path equals a null path, so two default instances are equal.
                if (Intrinsics.areEqual(this.originalImagePath, config.originalImagePath) && Intrinsics.areEqual(this.filteredImagePath, config.filteredImagePath)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Computed as original * 31 + filtered, using 0 for a null path, so a default instance
        // hashes to 0.
        int result = (this.originalImagePath != null ? this.originalImagePath.hashCode() : 0) * 31;
        String filteredImagePath = this.filteredImagePath;
        return result + (filteredImagePath != null ? filteredImagePath.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SubscriptionUIConfig(originalImagePath=" + this.originalImagePath + ", filteredImagePath=" + this.filteredImagePath + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Order matters: Creator reads the original path first and the filtered path second.
        parcel.writeString(this.originalImagePath);
        parcel.writeString(this.filteredImagePath);
    }

    public final static class Creator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates the two readString calls left to right, which matches the write
            // order.
            return new SubscriptionUIConfig(in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new SubscriptionUIConfig[size];
        }

    }

    /**
     * Declared last, but as a static field it is initialized with the class, before any instance
     * can be created from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
}
