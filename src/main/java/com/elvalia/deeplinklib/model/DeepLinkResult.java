/*
 * Models the possible outcomes of resolving a deep link. It uses an abstract Parcelable base with
 * one nested final subclass per outcome, so instances can be passed in an Android Parcel.
 * Subclasses that carry parameters hold nullable strings, an enum tab or boxed booleans. They
 * write these to the parcel in field order and rebuild them through a CREATOR that reads the same
 * order, and they define field-wise equals, hashCode and toString. Parameterless subclasses write
 * one marker int, and their CREATOR returns a shared DEFAULT instance. UndefinedDeepLinkData
 * places a DeepLinkObject's own parcel encoding after a raw URL string.
 */
package com.elvalia.deeplinklib.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvalia.deeplinklib.model.drip.DeepLinkDripType;
import com.elvalia.deeplinklib.model.segmentation.DeepLinkSegmentationType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no members of its own. Each concrete subclass supplies describeContents, writeToParcel
 * and its own public static CREATOR, because this base has no CREATOR to fall back on. A new
 * subclass must add all three to be written to and read from a parcel.
 */
public abstract class DeepLinkResult implements Parcelable {

    /**
     * Carries three optional string IDs, any of which may be null. Null survives the round trip
     * because Parcel.writeString and readString preserve null.
     */
    public static final class FilterDeepLinkData extends DeepLinkResult {

        /**
         * The fields are public and final, so they can be read directly or through the getters
         * below. They are fixed after construction, which keeps hashCode stable while an instance
         * sits in a HashMap or HashSet.
         */
        public final String filterId;
        public final String glitchId;

        public final String overlayId;

        /**
         * Stores the arguments as given, with no validation or trimming; empty strings and null
         * are kept distinct.
         */
        public FilterDeepLinkData(@Nullable String filterId, @Nullable String glitchId, @Nullable String overlayId) {
            this.filterId = filterId;
            this.glitchId = glitchId;
            this.overlayId = overlayId;
        }
        /**
         * Yields an instance with every ID null; it equals any other all-null FilterDeepLinkData
         * and hashes to 0.
         */
        public FilterDeepLinkData() {
            this(null, null, null);
        }

        @Nullable
        public final String getFilterId() {
            return filterId;
        }

        @Nullable
        public final String getGlitchId() {
            return glitchId;
        }

        @Nullable
        public final String getOverlayId() {
            return overlayId;
        }

        //Parcelable

        @Override
        public int describeContents() {
            // Zero declares that the parcel written below holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {

            // The order filterId, glitchId, overlayId is the wire format. createFromParcel reads
            // three strings in this same order, so adding or reordering a field means changing
            // both methods together.
            parcel.writeString(filterId);
            parcel.writeString(glitchId);
            parcel.writeString(overlayId);
        }

        /**
         * Parcelable requires a public static field named CREATOR on the concrete class. Because
         * Creator is used raw here, createFromParcel returns Object and callers cast the result.
         */
        public static final Creator CREATOR = new FilterDeepLinkDataCreator();
        public static final class FilterDeepLinkDataCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Fails immediately with an exception naming the parameter if the parcel is null,
            // before any read is attempted.
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates constructor arguments left to right, so the three readString calls
            // fill filterId, glitchId and overlayId in the order writeToParcel wrote them.
            return new FilterDeepLinkData(in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Only allocates a typed array of nulls of the requested length; Parcel fills the
            // slots when it reads an array of this type.
            return new FilterDeepLinkData[size];
        }
    }

        //Object

        @Override
        public boolean equals(Object other) {
            // The identity check returns early, so the field comparisons below run only for
            // distinct objects.
            if (this == other) {
                return true;
            } else {
                // instanceof is false for null, so equals(null) returns false. Because the class
                // is final, no subclass can make the relation asymmetric.
                if (other instanceof FilterDeepLinkData) {
                    FilterDeepLinkData otherFilterDeepLinkData = (FilterDeepLinkData) other;
                    // Intrinsics.areEqual is null-safe: two nulls compare equal, a null and a
                    // non-null compare unequal, and otherwise String.equals decides.
                    if (!Intrinsics.areEqual(this.filterId, otherFilterDeepLinkData.filterId)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.glitchId, otherFilterDeepLinkData.glitchId)) {
                        return false;
                    }

                    return Intrinsics.areEqual(this.overlayId, otherFilterDeepLinkData.overlayId);
                } else {
                    return false;
                }
            }
        }

        /**
         * Folds the three fields with the usual multiplier 31, counting null as 0, so objects that
         * are equal under equals hash equally. Example: all fields null gives 0. If only overlayId
         * is set and its hash is h, the result is 0*31+0 = 0, then 0*31+h = h.
         */
        public int hashCode() {
            int result = this.filterId != null ? this.filterId.hashCode() : 0;
            result = result * 31 + (this.glitchId != null ? this.glitchId.hashCode() : 0);
            result = result * 31 + (this.overlayId != null ? this.overlayId.hashCode() : 0);

            return result;
        }

        @NonNull
        public String toString() {
            // Null fields appear as the text null, so an all-null instance prints filterId=null,
            // glitchId=null, overlayId=null.
            return "FilterDeepLinkData(filterId=" + this.filterId + ", glitchId=" + this.glitchId + ", overlayId=" + this.overlayId + ")";
        }
    }

    /**
     * Carries no data. The parcel holds only a marker int, and reading it back yields the shared
     * DEFAULT rather than a fresh object.
     */
    public static final class ContrastDeepLinkData extends DeepLinkResult {

        /**
         * Created once when the class is initialised; every successful unparcel of this type
         * returns this same reference.
         */
        public final static ContrastDeepLinkData DEFAULT = new ContrastDeepLinkData();

        /**
         * The constructor is public, so instances other than DEFAULT can exist. equals is
         * inherited from Object and compares identity, so such an instance is not equal to
         * DEFAULT.
         */
        public ContrastDeepLinkData() {
        }

        //Parcelable
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            // Writes 1 as a presence marker; the Creator treats any non-zero int as present.
            parcel.writeInt(1);
        }

        public static final Creator CREATOR = new ContrastDeepLinkDataCreator();
        public static final class ContrastDeepLinkDataCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                boolean isDefault = false;
                // Trace: writeToParcel stored 1, readInt returns 1, isDefault becomes true and
                // DEFAULT comes back. A 0 at this position would make the method return null
                // instead.
                if (in.readInt() != 0) {
                    isDefault = true;
                }
                return isDefault ? DEFAULT : null;
            }

            @Override
            public final Object[] newArray(int size) {
                return new ContrastDeepLinkData[size];
            }
        }
    }

    /**
     * Holds the text plus nine optional styling strings. The shadow offsets are also kept as
     * strings, so no number parsing happens in this class.
     */
    public static final class TextDeepLinkData extends DeepLinkResult {

        public final String text;
        @Nullable
        public final String fontId;

        @Nullable
        public final String colorId;

        @Nullable
        public final String strokeColorId;

        @Nullable
        public final String backgroundColorId;

        @Nullable
        public final String shadowColorId;

        @Nullable
        public final String shadow;

        @Nullable
        public final String shadowX;

        @Nullable
        public final String shadowY;

        @Nullable
        public final String alignment;

        /**
         * The parameter order is the order in which createFromParcel passes the ten values read
         * from the parcel, so it must stay aligned with the write order in writeToParcel.
         */
        public TextDeepLinkData(String text, @Nullable String fontId, @Nullable String colorId,
                                @Nullable String strokeColorId, @Nullable String backgroundColorId,
                                @Nullable String shadowColorId, @Nullable String shadow,
                                @Nullable String shadowX, @Nullable String shadowY,
                                @Nullable String alignment) {
            this.text = text;
            this.fontId = fontId;

            this.colorId = colorId;
            this.strokeColorId = strokeColorId;
            this.backgroundColorId = backgroundColorId;
            this.shadowColorId = shadowColorId;

            this.shadow = shadow;
            this.shadowX = shadowX;
            this.shadowY = shadowY;
            this.alignment = alignment;
        }

        //Parcelable
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            // Ten writeString calls in constructor-parameter order; this sequence is the wire
            // format that the Creator reads back.
            parcel.writeString(this.text);
            parcel.writeString(this.fontId);

            parcel.writeString(this.colorId);
            parcel.writeString(this.strokeColorId);
            parcel.writeString(this.backgroundColorId);
            parcel.writeString(this.shadowColorId);

            parcel.writeString(this.shadow);
            parcel.writeString(this.shadowX);
            parcel.writeString(this.shadowY);
            parcel.writeString(this.alignment);
        }

        public static final Creator CREATOR = new TextDeepLinkDataCreator();
        public static final class TextDeepLinkDataCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // The ten readString calls run left to right, so the first value read lands in
                // text and the tenth in alignment. A missing or extra write would shift every
                // later field.
                return new TextDeepLinkData(
                        in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readString(), in.readString()
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new TextDeepLinkData[size];
            }
        }

        //Object
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true; // if the objects are the same, they are considered equal
            } else if (!(other instanceof TextDeepLinkData)) {
                return false;
            } else {
                TextDeepLinkData otherTextDeepLinkData = (TextDeepLinkData) other;
                // cast the other object to TextDeepLinkData so we can access its properties

                if (!Intrinsics.areEqual(this.text, otherTextDeepLinkData.text)) {
                    return false;
                    // if the text properties of the two objects are not equal, they are not equal
                }
                // The remaining fields are compared in declaration order with null-safe areEqual.
                // The first mismatch returns false and skips the later fields.
                if (!Intrinsics.areEqual(this.fontId, otherTextDeepLinkData.fontId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.colorId, otherTextDeepLinkData.colorId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.strokeColorId, otherTextDeepLinkData.strokeColorId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.backgroundColorId, otherTextDeepLinkData.backgroundColorId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.shadowColorId, otherTextDeepLinkData.shadowColorId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.shadow, otherTextDeepLinkData.shadow)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.shadowX, otherTextDeepLinkData.shadowX)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.shadowY, otherTextDeepLinkData.shadowY)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.alignment, otherTextDeepLinkData.alignment)) {
                    return false;
                }
                return true; // if all the conditions above are met, the objects are considered equal
            }
        }

        @Override
        public int hashCode() {
            // Folds the ten fields in the same order that equals checks them, counting null as 0.
            // Integer overflow simply wraps, and the result stays consistent with equals.
            int result = text != null ? text.hashCode() : 0;

            result = 31 * result + (fontId != null ? fontId.hashCode() : 0);

            result = 31 * result + (colorId != null ? colorId.hashCode() : 0);

            result = 31 * result + (strokeColorId != null ? strokeColorId.hashCode() : 0);

            result = 31 * result + (backgroundColorId != null ? backgroundColorId.hashCode() : 0);

            result = 31 * result + (shadowColorId != null ? shadowColorId.hashCode() : 0);

            result = 31 * result + (shadow != null ? shadow.hashCode() : 0);

            result = 31 * result + (shadowX != null ? shadowX.hashCode() : 0);

            result = 31 * result + (shadowY != null ? shadowY.hashCode() : 0);

            result = 31 * result + (alignment != null ? alignment.hashCode() : 0);

            return result;
        }

        @NonNull
        public String toString() {
            // Lists all ten fields in declaration order, printing null for absent ones.
            return "TextDeepLinkData(text=" + this.text + ", fontId=" + this.fontId
                    + ", colorId=" + this.colorId + ", strokeColorId=" + this.strokeColorId
                    + ", backgroundColorId=" + this.backgroundColorId + ", shadowColorId="
                    + this.shadowColorId + ", shadow=" + this.shadow + ", shadowX="
                    + this.shadowX + ", shadowY=" + this.shadowY + ", alignment="
                    + this.alignment + ")";
        }
    }

    /**
     * Uses the same marker-only layout as ContrastDeepLinkData: one int on the wire and the shared
     * DEFAULT on the way back.
     */
    public static final class StickerDeepLinkData extends DeepLinkResult {
        public static final StickerDeepLinkData DEFAULT = new StickerDeepLinkData();

        public StickerDeepLinkData() {
        }

        //Parcelable
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            // A reader that consumes this int with any other Creator would misplace every value
            // that follows in the same parcel.
            parcel.writeInt(1);
        }

        public static final Creator CREATOR = new StickerDeepLinkDataCreator();
        public static final class StickerDeepLinkDataCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                boolean isDefault = false;
                if (in.readInt() != 0) {
                    isDefault = true;
                }
                return isDefault ? DEFAULT : null;
            }

            @Override
            public final Object[] newArray(int size) {
                return new StickerDeepLinkData[size];
            }
        }
    }

    /**
     * Another marker-only type. Any two instances obtained from parcels are the same DEFAULT
     * reference, so == and equals agree for them.
     */
    public static final class CollageDeepLinkData extends DeepLinkResult {

        public static final CollageDeepLinkData DEFAULT = new CollageDeepLinkData();

        public CollageDeepLinkData() {
        }

        //Parcelable
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            // The constant 1 is the only value ever written, so a round trip from this class never
            // takes the null branch in the Creator.
            parcel.writeInt(1);
        }

        public static final Creator CREATOR = new CollageDeepLinkDataCreator();
        public static final class CollageDeepLinkDataCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                boolean isDefault = false;
                if (in.readInt() != 0) {
                    isDefault = true;
                }
                return isDefault ? DEFAULT : null;
            }

            @Override
            public final Object[] newArray(int size) {
                return new CollageDeepLinkData[size];
            }
        }
    }

    /**
     * Marker-only type; its CREATOR returns DEFAULT for a non-zero marker and null for zero.
     */
    public static final class ScrapBookDeepLinkData extends DeepLinkResult {
        public final static ScrapBookDeepLinkData DEFAULT = new ScrapBookDeepLinkData();

        public ScrapBookDeepLinkData() {
        }

        //Parcelable
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        public static final Creator CREATOR = new ScrapBookDeepLinkDataCreator();
        public static final class ScrapBookDeepLinkDataCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");

                boolean isDefault = false;
                if (in.readInt() != 0) {
                    isDefault = true;
                }
                return isDefault ? DEFAULT : null;
            }

            @Override
            public final Object[] newArray(int size) {
                return new ScrapBookDeepLinkData[size];
            }
        }
    }

    /**
     * Marker-only type with no fields. describeContents and the single int written make its parcel
     * four bytes of payload.
     */
    public static final class EditDeepLinkData extends DeepLinkResult {

        public final static EditDeepLinkData DEFAULT = new EditDeepLinkData();

        public EditDeepLinkData() {
        }

        //Parcelable
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            // Mirrors the other marker writers; the Creator only tests this int against zero, so
            // its exact value beyond being non-zero carries no meaning.
            parcel.writeInt(1);
        }

        public static final Creator CREATOR = new EditDeepLinkDataCreator();
        public static final class EditDeepLinkDataCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                boolean isDefault = false;
                if (in.readInt() != 0) {
                    isDefault = true;
                }
                return isDefault ? DEFAULT : null;
            }

            @Override
            public final Object[] newArray(int size) {
                return new EditDeepLinkData[size];
            }
        }
    }

    /**
     * Marker-only type; equality is identity, so a freshly constructed MirrorDeepLinkData does not
     * equal DEFAULT.
     */
    public static final class MirrorDeepLinkData extends DeepLinkResult {

        public final static MirrorDeepLinkData DEFAULT = new MirrorDeepLinkData();

        public MirrorDeepLinkData() {
        }

        //Parcelable
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        public static final Creator CREATOR = new MirrorDeepLinkDataCreator();
        public static final class MirrorDeepLinkDataCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                boolean isDefault = false;
                if (in.readInt() != 0) {
                    isDefault = true;
                }
                return isDefault ? DEFAULT : null;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MirrorDeepLinkData[size];
            }
        }
    }

    /**
     * Marker-only type using the same one-int layout and DEFAULT return as the classes above.
     */
    public static final class ShapeDeepLinkData extends DeepLinkResult {

        public final static ShapeDeepLinkData DEFAULT = new ShapeDeepLinkData();

        public ShapeDeepLinkData() {
        }

        //Parcelable
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        public static final Creator CREATOR = new ShapeDeepLinkDataCreator();
        public static final class ShapeDeepLinkDataCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                boolean isDefault = false;
                if (in.readInt() != 0) {
                    isDefault = true;
                }
                // Returns the shared instance instead of allocating, so unparcelling many of these
                // creates no new objects.
                return isDefault ? DEFAULT : null;
            }

            @Override
            public final Object[] newArray(int size) {
                return new ShapeDeepLinkData[size];
            }
        }
    }

    /**
     * Marker-only type; its newArray still allocates a PortraitDeepLinkData array so typed array
     * reads succeed.
     */
    public static final class PortraitDeepLinkData extends DeepLinkResult {
        public final static PortraitDeepLinkData DEFAULT = new PortraitDeepLinkData();

        public PortraitDeepLinkData() {
        }

        //Parcelable
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        public static final Creator CREATOR = new PortraitDeepLinkDataCreator();
        public static final class PortraitDeepLinkDataCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                boolean isDefault = false;
                if (in.readInt() != 0) {
                    isDefault = true;
                }
                return isDefault ? DEFAULT : null;
            }

            @Override
            public final Object[] newArray(int size) {
                return new PortraitDeepLinkData[size];
            }
        }
    }

    /**
     * Marker-only type. As with the others, the creator's null result for a zero marker means
     * callers of createFromParcel must handle null.
     */
    public static final class DoubleExposureDeepLinkData extends DeepLinkResult {
        public final static DoubleExposureDeepLinkData DEFAULT = new DoubleExposureDeepLinkData();

        public DoubleExposureDeepLinkData() {
        }

        //Parcelable
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        public static final Creator CREATOR = new DoubleExposureDeepLinkDataCreator();
        public static final class DoubleExposureDeepLinkDataCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                boolean isDefault = false;
                if (in.readInt() != 0) {
                    isDefault = true;
                }
                return isDefault ? DEFAULT : null;
            }

            @Override
            public final Object[] newArray(int size) {
                return new DoubleExposureDeepLinkData[size];
            }
        }
    }

    /**
     * Marker-only type with the same one-int parcel form and shared DEFAULT.
     */
    public static final class PIPDeepLinkData extends DeepLinkResult {

        public final static PIPDeepLinkData DEFAULT = new PIPDeepLinkData();

        public PIPDeepLinkData() {
        }

        //Parcelable
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        public static final Creator CREATOR = new PIPDeepLinkDataCreator();
        public static final class PIPDeepLinkDataCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                boolean isDefault = false;
                if (in.readInt() != 0) {
                    isDefault = true;
                }
                return isDefault ? DEFAULT : null;
            }

            @Override
            public final Object[] newArray(int size) {
                return new PIPDeepLinkData[size];
            }
        }
    }

    /**
     * Carries a single optional filterId. The parcel is one string, and equality and hashCode
     * depend on that field alone.
     */
    public static final class LightFxDeepLinkData extends DeepLinkResult {

        public final String filterId;

        public LightFxDeepLinkData(@Nullable String filterId) {
            this.filterId = filterId;
        }
        public LightFxDeepLinkData() {
            // Delegates with null, so the no-argument form has no filter and hashes to 0.
            this(null);
        }

        //Parcelable

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {

            parcel.writeString(filterId);
        }

        public static final Creator CREATOR = new LightFxDeepLinkDataCreator();
        public static final class LightFxDeepLinkDataCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // One readString matches the one writeString in writeToParcel.
                return new LightFxDeepLinkData(in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new LightFxDeepLinkData[size];
            }
        }

        //Object

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (other instanceof LightFxDeepLinkData) {
                    LightFxDeepLinkData otherLightFxDeepLinkData = (LightFxDeepLinkData) other;
                    // Null-safe: two instances with null filterId are equal.
                    return Intrinsics.areEqual(this.filterId, otherLightFxDeepLinkData.filterId);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            // Returns the filterId's own hash, or 0 when it is null, which matches equals.
            return this.filterId != null ? this.filterId.hashCode() : 0;
        }

        @NonNull
        public String toString() {
            return "LightFxDeepLinkData(filterId=" + this.filterId + ")";
        }
    }

    /**
     * Marker-only type; the Creator yields DEFAULT when the int it reads is non-zero and null
     * otherwise.
     */
    public static final class MagicDeepLinkData extends DeepLinkResult {
        public static final MagicDeepLinkData DEFAULT = new MagicDeepLinkData();

        public MagicDeepLinkData() {
        }

        //Parcelable
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        public static final Creator CREATOR = new MagicDeepLinkDataCreator();
        public static final class MagicDeepLinkDataCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                boolean isDefault = false;
                if (in.readInt() != 0) {
                    isDefault = true;
                }
                return isDefault ? DEFAULT : null;
            }

            @Override
            public final Object[] newArray(int size) {
                return new MagicDeepLinkData[size];
            }
        }
    }

    /**
     * Holds an enum tab, two optional string IDs and two optional Booleans. The parcel encodes the
     * Booleans with presence flags so that null survives the round trip.
     */
    public static final class SegmentationDeepLinkData extends DeepLinkResult {

        /**
         * Not annotated nullable, and writeToParcel calls tab.name(), so an instance must have a
         * non-null tab before it is written to a parcel.
         */
        public final DeepLinkSegmentationType tab;
        @Nullable
        public final String spiralId;
        @Nullable
        public final String backgroundId;
        /**
         * Boxed, so each value has three states: null (absent), TRUE or FALSE.
         */
        @Nullable
        public final Boolean hasMotion;
        @Nullable
        public final Boolean hasBlur;

        public SegmentationDeepLinkData(DeepLinkSegmentationType tab, @Nullable String spiralId, @Nullable String backgroundId, @Nullable Boolean hasMotion, @Nullable Boolean hasBlur) {

            this.tab = tab;
            this.spiralId = spiralId;
            this.backgroundId = backgroundId;
            this.hasMotion = hasMotion;
            this.hasBlur = hasBlur;
        }
        public SegmentationDeepLinkData() {
            // The default selects the SPIRAL tab and leaves every optional field null.
            this(DeepLinkSegmentationType.SPIRAL, null, null, null ,null);
        }

        @Nullable
        public final String getBackgroundId() {
            return backgroundId;
        }

        @Nullable
        public final Boolean getHasBlur() {
            return hasBlur;
        }

        @Nullable
        public final Boolean getHasMotion() {
            return hasMotion;
        }

        @Nullable
        public final String getSpiralId() {
            return spiralId;
        }

        public final DeepLinkSegmentationType getTab() {
            return tab;
        }

        //Parcelable

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {

            // The enum is sent by constant name and rebuilt with Enum.valueOf. That call throws
            // IllegalArgumentException for a name the enum no longer has and NullPointerException
            // for a null string.
            parcel.writeString(tab.name());
            parcel.writeString(spiralId);
            parcel.writeString(backgroundId);

            // Each Boolean is written as a presence flag, followed by its value only when present:
            // null writes 0, TRUE writes 1 then 1, FALSE writes 1 then 0. With hasMotion FALSE and
            // hasBlur null, the ints after the three strings are 1, 0, 0.
            if (hasMotion != null) {
                parcel.writeInt(1);
                parcel.writeInt(hasMotion ? 1 : 0);  // convert boolean to int
            } else {
                parcel.writeInt(0);
            }

            if (hasBlur != null) {
                parcel.writeInt(1);
                parcel.writeInt(hasBlur ? 1 : 0);  // convert boolean to int
            } else {
                parcel.writeInt(0);
            }
        }

        public static final Creator CREATOR = new SegmentationDeepLinkDataCreator();
        public static final class SegmentationDeepLinkDataCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");

                // Reads in write order. For each Boolean the flag is read first and the value int
                // only when the flag is non-zero, which keeps the stream aligned. The
                // conditional's type is Boolean, so the null branch gives null without unboxing.
                return new SegmentationDeepLinkData(
                        Enum.valueOf(DeepLinkSegmentationType.class,in.readString()),
                        in.readString(),
                        in.readString(),
                        in.readInt() != 0 ? in.readInt() != 0 : null,
                        in.readInt() != 0 ? in.readInt() != 0 : null
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new SegmentationDeepLinkData[size];
            }
        }

        //Object

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (other instanceof SegmentationDeepLinkData) {
                    SegmentationDeepLinkData otherSegmentationDeepLinkData = (SegmentationDeepLinkData) other;
                    // areEqual on enum constants reduces to reference equality, because
                    // Enum.equals is identity.
                    if (!Intrinsics.areEqual(this.tab, otherSegmentationDeepLinkData.tab)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.spiralId, otherSegmentationDeepLinkData.spiralId)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.backgroundId, otherSegmentationDeepLinkData.backgroundId)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.hasMotion, otherSegmentationDeepLinkData.hasMotion)) {
                        return false;
                    }

                    return Intrinsics.areEqual(this.hasBlur, otherSegmentationDeepLinkData.hasBlur);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {

            // Enum.hashCode is the identity hash, so this value can differ between runs of the
            // process, but within a run it stays consistent with equals.
            int result = this.tab != null ? this.tab.hashCode() : 0;
            result = result * 31 + (this.spiralId != null ? this.spiralId.hashCode() : 0);
            result = result * 31 + (this.backgroundId != null ? this.backgroundId.hashCode() : 0);
            result = result * 31 + (this.hasMotion != null ? this.hasMotion.hashCode() : 0);
            // Boolean.hashCode is 1231 for TRUE and 1237 for FALSE, so a null hasBlur adds 0 while
            // a present one adds one of those two values.
            result = result * 31 + (this.hasBlur != null ? this.hasBlur.hashCode() : 0);

            return result;
        }

        @NonNull
        public String toString() {
            return "SegmentationDeepLinkData(tab=" + this.tab + ", spiralId=" + this.spiralId + ", backgroundId=" + this.backgroundId + ", hasMotion=" + this.hasMotion + ", hasBlur=" + this.hasBlur + ")";
        }

    }

    /**
     * Holds an enum tab and three optional string IDs, parcelled as the tab's constant name
     * followed by the three strings.
     */
    public static final class DripDeepLinkData extends DeepLinkResult {
        /**
         * Not annotated nullable; writeToParcel calls tab.name() on it, so it must be non-null
         * before the instance is written to a parcel.
         */
        public final DeepLinkDripType tab;

        @Nullable
        public final String dripId;

        @Nullable
        public final String backgroundId;

        @Nullable
        public final String colorId;

        public DripDeepLinkData(DeepLinkDripType tab, @Nullable String dripId, @Nullable String backgroundId, @Nullable String colorId) {
            this.tab = tab;
            this.dripId = dripId;
            this.backgroundId = backgroundId;
            this.colorId = colorId;
        }
        public DripDeepLinkData() {
            // The default selects the OVERLAY tab with every ID null.
            this(DeepLinkDripType.OVERLAY, null, null, null);
        }

        @Nullable
        public final String getBackgroundId() {
            return backgroundId;
        }

        @Nullable
        public final String getDripId() {
            return dripId;
        }

        public final DeepLinkDripType getTab() {
            return tab;
        }

        //Parcelable

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {

            // Writes the enum name, then dripId, backgroundId and colorId; the Creator reads these
            // four strings in the same order.
            parcel.writeString(tab.name());
            parcel.writeString(dripId);
            parcel.writeString(backgroundId);
            parcel.writeString(colorId);
        }

        public static final Creator CREATOR = new DripDeepLinkDataCreator();
        public static final class DripDeepLinkDataCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");

                // Enum.valueOf rebuilds the tab from its name and throws if the name does not
                // match a current DeepLinkDripType constant.
                return new DripDeepLinkData(
                        Enum.valueOf(DeepLinkDripType.class,in.readString()),
                        in.readString(),
                        in.readString(),
                        in.readString()
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new DripDeepLinkData[size];
            }
        }

        //Object

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (other instanceof DripDeepLinkData) {
                    DripDeepLinkData otherDripDeepLinkData = (DripDeepLinkData) other;
                    // Compares the tab first, then the three IDs in declaration order, returning
                    // at the first difference.
                    if (!Intrinsics.areEqual(this.tab, otherDripDeepLinkData.tab)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.dripId, otherDripDeepLinkData.dripId)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.backgroundId, otherDripDeepLinkData.backgroundId)) {
                        return false;
                    }

                    return Intrinsics.areEqual(this.colorId, otherDripDeepLinkData.colorId);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {

            // Same folding as equals' field order: tab, dripId, backgroundId, colorId, each null
            // counted as 0.
            int result = this.tab != null ? this.tab.hashCode() : 0;
            result = result * 31 + (this.dripId != null ? this.dripId.hashCode() : 0);
            result = result * 31 + (this.backgroundId != null ? this.backgroundId.hashCode() : 0);
            result = result * 31 + (this.colorId != null ? this.colorId.hashCode() : 0);

            return result;
        }

        @NonNull
        public String toString() {
            // Prints the enum through its toString, which defaults to the constant name.
            return "DripDeepLinkData(tab=" + this.tab + ", dripId=" + this.dripId + ", backgroundId=" + this.backgroundId + ", colorId=" + this.colorId + ")";
        }

    }

    /**
     * Marker-only type with a shared DEFAULT and a one-int parcel.
     */
    public static final class SquareDeepLinkData extends DeepLinkResult {
        public static final SquareDeepLinkData DEFAULT = new SquareDeepLinkData();

        public SquareDeepLinkData() {
        }

        //Parcelable
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        public static final Creator CREATOR = new SquareDeepLinkDataCreator();
        public static final class SquareDeepLinkDataCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");

                boolean isDefault = false;
                if (in.readInt() != 0) {
                    isDefault = true;
                }
                return isDefault ? DEFAULT : null;
            }

            @Override
            public final Object[] newArray(int size) {
                return new SquareDeepLinkData[size];
            }
        }
    }

    /**
     * Marker-only type; writeToParcel and the Creator exchange a single int, and the Creator
     * returns DEFAULT when that int is non-zero.
     */
    public static final class CropDeepLinkData extends DeepLinkResult {

        public static final CropDeepLinkData DEFAULT = new CropDeepLinkData();

        public CropDeepLinkData() {
        }

        //Parcelable
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        public static final Creator CREATOR = new CropDeepLinkDataCreator();
        public static final class CropDeepLinkDataCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");

                boolean isDefault = false;
                if (in.readInt() != 0) {
                    isDefault = true;
                }
                return isDefault ? DEFAULT : null;
            }

            @Override
            public final Object[] newArray(int size) {
                return new CropDeepLinkData[size];
            }
        }
    }

    /**
     * Marker-only type, parcelled and restored exactly like the other parameterless results.
     */
    public static final class SketchDeepLinkData extends DeepLinkResult {

        public static final SketchDeepLinkData DEFAULT = new SketchDeepLinkData();

        public SketchDeepLinkData() {
        }

        //Parcelable
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        public static final Creator CREATOR = new SketchDeepLinkDataCreator();
        public static final class SketchDeepLinkDataCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");

                boolean isDefault = false;
                if (in.readInt() != 0) {
                    isDefault = true;
                }
                // The value returned depends only on whether the marker is non-zero, not on its
                // size.
                return isDefault ? DEFAULT : null;
            }

            @Override
            public final Object[] newArray(int size) {
                return new SketchDeepLinkData[size];
            }
        }

    }

    /**
     * Keeps a raw URL string together with a DeepLinkObject. Neither field is annotated nullable,
     * and the constructor stores both unchecked.
     */
    public static final class UndefinedDeepLinkData extends DeepLinkResult {

        public final String deepLinkUrl;
        public final DeepLinkObject deepLinkObject;

        public UndefinedDeepLinkData(String deepLinkUrl, DeepLinkObject deepLinkObject) {
            this.deepLinkUrl = deepLinkUrl;
            this.deepLinkObject = deepLinkObject;
        }

        //Parcelable
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            // The URL string goes first. The DeepLinkObject then writes its own fields into the
            // same parcel with flags 0, so deepLinkObject must be non-null here because a method
            // is called on it.
            parcel.writeString(this.deepLinkUrl);
            this.deepLinkObject.writeToParcel(parcel, 0);
        }

        public static final Creator CREATOR = new UndefinedDeepLinkDataCreator();
        public static final class UndefinedDeepLinkDataCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");

                // Reads the URL, then hands the rest of the parcel to DeepLinkObject.CREATOR,
                // which must read back what DeepLinkObject.writeToParcel wrote. The cast is needed
                // because that Creator returns Object.
                return new UndefinedDeepLinkData(
                        in.readString(),
                        (DeepLinkObject) DeepLinkObject.CREATOR.createFromParcel(in));
            }

            @Override
            public final Object[] newArray(int size) {
                return new UndefinedDeepLinkData[size];
            }
        }

        //Object
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true; // if the objects are the same, they are considered equal
            } else if (!(other instanceof UndefinedDeepLinkData)) {
                return false;
            } else {
                UndefinedDeepLinkData otherUndefinedDeepLinkData = (UndefinedDeepLinkData) other;
                // cast the other object to UndefinedDeepLinkData so we can access its properties

                if (!Intrinsics.areEqual(this.deepLinkUrl, otherUndefinedDeepLinkData.deepLinkUrl)) {
                    return false;
                }
                // Delegates to DeepLinkObject's equals, so two instances with the same URL are
                // equal only as far as that method decides.
                if (!Intrinsics.areEqual(this.deepLinkObject, otherUndefinedDeepLinkData.deepLinkObject)) {
                    return false;
                }
                return true; // if all the conditions above are met, the objects are considered equal
            }
        }

        @Override
        public int hashCode() {
            // Combines the URL hash with DeepLinkObject's hashCode using 31, counting null as 0,
            // which matches the two fields compared in equals.
            int result = deepLinkUrl != null ? deepLinkUrl.hashCode() : 0;
            result = 31 * result + (deepLinkObject != null ? deepLinkObject.hashCode() : 0);
            return result;
        }

        @NonNull
        public String toString() {
        // The nested part of the text comes from DeepLinkObject's toString.
        return "UndefinedDeepLinkData(deepLinkUrl=" + this.deepLinkUrl + ", deepLinkObject=" + this.deepLinkObject + ")";
    }
    }
}
