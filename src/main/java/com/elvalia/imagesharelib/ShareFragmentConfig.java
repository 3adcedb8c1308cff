/*
 * Holds two options, an optional ProConfig and a native-ad flag, as an immutable value that can
 * travel in a Parcel. writeToParcel and the two Creator classes must agree on field order: first a
 * 1/0 presence flag, then ProConfig's single int when it is present, then the ad flag as 1/0.
 * equals, hashCode and toString cover both fields, and ProConfig is compared only by its image
 * resource id.
 */
package com.elvalia.imagesharelib;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareFragmentConfig implements Parcelable {
    
    public final ProConfig proConfig;
    public final boolean showNativeAd;
    
    @Override()
    public int describeContents() {
        return 0;
    }
    
    @Override()
    public void writeToParcel(Parcel parcel, int flags) {
        // The presence int lets a null ProConfig round-trip; the reader checks it before reading
        // ProConfig's int, so this write order must not change.
        if (proConfig != null) {
            parcel.writeInt(1);
            proConfig.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        // Booleans go out as ints, true as 1 and false as 0; the reader treats any nonzero value
        // as true.
        parcel.writeInt(showNativeAd ? 1 : 0);
    }
    
    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShareFragmentConfig) {
            ShareFragmentConfig config = (ShareFragmentConfig) other;
            // Intrinsics.areEqual handles null, so two configs with null ProConfig and the same
            // flag are equal.
            return Intrinsics.areEqual(proConfig, config.proConfig) && showNativeAd == config.showNativeAd;
        }
        return false;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Example: ProConfig(7) with showNativeAd true gives 7 * 31 + 1 = 218; a null ProConfig
        // contributes 0.
        int result = (proConfig != null ? proConfig.hashCode() : 0) * 31;
        return result + (showNativeAd ? 1 : 0);
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return "ShareFragmentConfig(proConfig=" + proConfig + ", showNativeAd=" + showNativeAd + ")";
    }
    
    public ShareFragmentConfig(ProConfig proConfig, boolean showNativeAd) {
        super();
        this.proConfig = proConfig;
        this.showNativeAd = showNativeAd;
    }
    
    // Uses the default value for every argument whose bit is set in mask.
    public ShareFragmentConfig(ProConfig proConfig, boolean showNativeAd, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces proConfig with null, bit 2 forces showNativeAd to false, and mask 3 does
        // both.
        this((mask & 1) != 0 ? null : proConfig, (mask & 2) != 0 ? false : showNativeAd);
    }
    
    public ShareFragmentConfig() {
        // Mask 3 sets both bits, so the result has no ProConfig and showNativeAd false.
        this(null, false, 3, null);
    }
    
    public final ProConfig getProConfig() {
        return proConfig;
    }
    
    public final boolean getShowNativeAd() {
        return showNativeAd;
    }
    
    public static final Parcelable.Creator CREATOR = new ShareFragmentConfigCreator();
    
    public static final class ProConfig implements Parcelable {
        public final int proCardImageRes;
        
        @Override()
        public int describeContents() {
            return 0;
        }
        
        @Override()
        public void writeToParcel(Parcel parcel, int flags) {
            // ProConfig is written as a single int with no presence flag of its own; the outer
            // class writes that flag.
            parcel.writeInt(proCardImageRes);
        }
        
        @java.lang.Override()
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof ProConfig) {
                ProConfig config = (ProConfig) other;
                return proCardImageRes == config.proCardImageRes;
            }
            return false;
        }
        
        @java.lang.Override()
        public int hashCode() {
            // The resource id itself serves as the hash, which agrees with equals comparing only
            // that id.
            return proCardImageRes;
        }
        
        @java.lang.Override()
        public java.lang.String toString() {
            return "ProConfig(proCardImageRes=" + proCardImageRes + ")";
        }
        
        public ProConfig(int proCardImageRes) {
            super();
            this.proCardImageRes = proCardImageRes;
        }
        
        public final int getProCardImageRes() {
            return proCardImageRes;
        }
        
        public static final Parcelable.Creator CREATOR = new ProConfigCreator();
        
        public static final class ProConfigCreator implements Parcelable.Creator {
            
            @Override()
            public final java.lang.Object createFromParcel(Parcel in) {
                return new ProConfig(in.readInt());
            }
            
            @Override()
            public final java.lang.Object[] newArray(int size) {
                return new ProConfig[size];
            }
            
            public ProConfigCreator() {
                super();
            }
        }
    }
    
    public static final class ShareFragmentConfigCreator implements Parcelable.Creator {
        
        @Override()
        public final java.lang.Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the presence flag and ProConfig's int are
            // read before the boolean int, matching writeToParcel.
            return new ShareFragmentConfig(in.readInt() != 0 ? (ProConfig) ProConfig.CREATOR.createFromParcel(in) : null,
                    in.readInt() != 0);
        }
        
        @Override()
        public final java.lang.Object[] newArray(int size) {
            return new ShareFragmentConfig[size];
        }
        
        public ShareFragmentConfigCreator() {
            super();
        }
    }
}
