/*
 * Parcelable settings for one subscription flow: the launch type, the onboarding strategy and an
 * optional product id. The mask constructor fills in defaults for omitted arguments, and the
 * no-argument constructor uses it to get launch type "none", ONBOARD_ONCE and no product id.
 * writeToParcel and Creator.createFromParcel must agree on field order, with the launch type's own
 * string first.
 */
package com.elvalia.billinguilib.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvalia.billinguilib.events.SubscriptionLaunchType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subscription configuration
 */
public final class SubscriptionConfig implements Parcelable {

    /**
     * Never null, because the three-argument constructor rejects null for this field and for
     * onBoardingStrategy. productId alone may be null.
     */
    public final SubscriptionLaunchType launchType;
    public final OnBoardingStrategy onBoardingStrategy;
    public final String productId;
    public static final Parcelable.Creator CREATOR = new Creator();

    public SubscriptionConfig() {
        // Mask 7 sets bits 1, 2 and 4, so all three null arguments are replaced by their defaults.
        this((SubscriptionLaunchType) null, (OnBoardingStrategy) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    public SubscriptionConfig(SubscriptionLaunchType launchType, OnBoardingStrategy onBoardingStrategy, String productId) {
        super();
        Intrinsics.checkParameterIsNotNull(launchType, "subscriptionLaunchType");
        Intrinsics.checkParameterIsNotNull(onBoardingStrategy, "onBoardingStrategy");
        this.launchType = launchType;
        this.onBoardingStrategy = onBoardingStrategy;
        this.productId = productId;
    }

    /**
     * Uses the default value for every parameter whose bit is set in mask.
     */
    public SubscriptionConfig(SubscriptionLaunchType launchType, OnBoardingStrategy onBoardingStrategy, String productId,
            int mask, DefaultConstructorMarker marker) {
        // Each bit picks a default for one argument: 1 for the launch type, 2 for the strategy and
        // 4 for the product id. For example, mask 5 keeps the passed strategy but uses "none" and
        // a null product id.
        this((mask & 1) != 0 ? SubscriptionLaunchType.Companion.createNone() : launchType,
                (mask & 2) != 0 ? OnBoardingStrategy.ONBOARD_ONCE : onBoardingStrategy,
                (mask & 4) != 0 ? null : productId);
    }

    public final OnBoardingStrategy getOnBoardingStrategy() {
        return this.onBoardingStrategy;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final SubscriptionLaunchType getLaunchType() {
        return this.launchType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SubscriptionConfig) {
                SubscriptionConfig config = (SubscriptionConfig) other;
                // SubscriptionLaunchType declares no equals, so the launch-type part compares
                // identity. Two configs built with separate "main" instances are therefore
                // unequal.
                if (Intrinsics.areEqual(this.launchType, config.launchType) && Intrinsics.areEqual(this.onBoardingStrategy, config.onBoardingStrategy) && Intrinsics.areEqual(this.productId, config.productId)) {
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
        // Combines the three field hashes as ((launch * 31) + strategy) * 31 + productId, using 0
        // for a null field.
        int result = (this.launchType != null ? this.launchType.hashCode() : 0) * 31;
        result = (result + (this.onBoardingStrategy != null ? this.onBoardingStrategy.hashCode() : 0)) * 31;
        String productId = this.productId;
        return result + (productId != null ? productId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SubscriptionConfig(subscriptionLaunchType=" + this.launchType + ", onBoardingStrategy=" + this.onBoardingStrategy + ", productId=" + this.productId + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Delegates so the launch type writes its own single string. Creator reads it back through
        // SubscriptionLaunchType.CREATOR at the same spot.
        this.launchType.writeToParcel(parcel, 0);
        // The enum is stored by name, and valueOf on the read side throws if the name matches no
        // constant.
        parcel.writeString(this.onBoardingStrategy.name());
        parcel.writeString(this.productId);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates arguments left to right, so the reads happen in write order: launch
            // type string, strategy name, then product id.
            return new SubscriptionConfig((SubscriptionLaunchType) SubscriptionLaunchType.CREATOR.createFromParcel(in), OnBoardingStrategy.valueOf(in.readString()), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new SubscriptionConfig[size];
        }
    }
}
