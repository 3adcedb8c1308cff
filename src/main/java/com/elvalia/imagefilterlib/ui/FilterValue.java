/*
 * Models the value a filter control carries as an Android Parcelable: either a range with a
 * minimum and a maximum (Progress) or one number (Single). Each subtype writes its floats in a
 * fixed order. Its CREATOR reads them back in that same order. copy() builds a fresh instance of
 * whichever subtype it is called on.
 */
package com.elvalia.imagefilterlib.ui;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FilterValue implements Parcelable {
    public FilterValue() {
    }

    /**
     * Subtypes reach this constructor through super(null). It ignores the marker and only
     * delegates to the no-argument constructor.
     */
    public FilterValue(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Returns a new object of the same subtype with equal fields, so Progress(0, 100) yields
     * another Progress(0, 100). Any other subclass makes it throw NoWhenBranchMatchedException.
     */
    public final FilterValue copy() {
        if (this instanceof Progress) {
            Progress progress = (Progress) this;
            return new Progress(progress.getMinValue(), progress.getMaxValue());
        } else if (this instanceof Single) {
            return new Single(((Single) this).getValue());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Progress extends FilterValue {
        public static final Creator CREATOR = new ProgressCreator();
        public final float minValue;
        public final float maxValue;

        public int describeContents() {
            return 0;
        }

        public Progress() {
            // Mask 3 sets both default bits, so the zeros passed here are replaced and the result
            // is Progress(0, 100).
            this(0.0f, 0.0f, 3, null);
        }

        // Applies the default arguments selected by the bit mask.
        public Progress(float minValue, float maxValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? 0.0f : minValue, (mask & 2) != 0 ? 100.0f : maxValue);
        }

        public Progress(float minValue, float maxValue) {
            super(null);
            this.minValue = minValue;
            this.maxValue = maxValue;
        }

        public final float getMinValue() {
            return this.minValue;
        }

        public final float getMaxValue() {
            return this.maxValue;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // The order matters because createFromParcel reads the minimum first and the maximum
            // second.
            parcel.writeFloat(this.minValue);
            parcel.writeFloat(this.maxValue);
        }

        public static final class ProgressCreator implements Creator {
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // Java evaluates arguments left to right, so the first float read becomes
                // minValue, matching the write order in writeToParcel.
                return new Progress(parcel.readFloat(), parcel.readFloat());
            }

            public final Object[] newArray(int size) {
                return new Progress[size];
            }
        }
    }

    public static final class Single extends FilterValue {
        public static final Creator CREATOR = new SingleCreator();
        public final float value;

        public int describeContents() {
            return 0;
        }

        public Single(float value) {
            super(null);
            this.value = value;
        }

        public final float getValue() {
            return this.value;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // Exactly one float is written, and SingleCreator reads it back as value.
            parcel.writeFloat(this.value);
        }

        public static final class SingleCreator implements Creator {
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                return new Single(parcel.readFloat());
            }

            public final Object[] newArray(int size) {
                return new Single[size];
            }
        }
    }
}
