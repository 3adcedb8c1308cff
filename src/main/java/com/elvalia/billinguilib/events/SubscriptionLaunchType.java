/*
 * Parcelable value that carries a single non-null launch-type string between screens. The
 * Companion offers the two fixed values "none" and "main", and Creator rebuilds an instance by
 * reading back the one string that writeToParcel wrote.
 */
package com.elvalia.billinguilib.events;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Launch type of the subscription screen.
 */
public final class SubscriptionLaunchType implements Parcelable {

    /**
     * Holds the factory methods; its marker-taking constructor only delegates to the no-argument
     * one.
     */
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator CREATOR = new SubscriptionLaunchType.Creator();
    public final String launchType;


    /**
     * Instantiates a new Subscription launch type.
     *
     * @param launchType the launch type value
     */
    public SubscriptionLaunchType(String launchType) {
        super();
        // Throws for a null argument, so launchType is never null once constructed.
        Intrinsics.checkParameterIsNotNull(launchType, "launchType");
        this.launchType = launchType;
    }

    public final String getLaunchType() {
        return this.launchType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "parcel");
        // This is the only field written, so Creator.createFromParcel must read exactly one string
        // at the same position.
        dest.writeString(this.launchType);
    }

    /**
     * Main launch type
     */
    public static final SubscriptionLaunchType mainLaunchType() {
        // Returns a new instance on every call. The class declares no equals, so two "main"
        // instances are different, unequal objects.
        return Companion.createMain();
    }

    public final static class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // If the parcel holds a null string here, the constructor's null check throws instead
            // of building an instance.
            String launchType = in.readString();
            return new SubscriptionLaunchType(launchType);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SubscriptionLaunchType[size];
        }
    }

    public static final class Companion {

        /**
         * Create none subscription launch type
         *
         * @return the none subscription launch type
         */
        public final SubscriptionLaunchType createNone() {
            // SubscriptionConfig and SubscriptionFragment use this as the fallback when no launch
            // type is given.
            return new SubscriptionLaunchType("none");
        }

        /**
         * Create main subscription launch type
         *
         * @return the main subscription launch type
         */
        public final SubscriptionLaunchType createMain() {
            return new SubscriptionLaunchType("main");
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
