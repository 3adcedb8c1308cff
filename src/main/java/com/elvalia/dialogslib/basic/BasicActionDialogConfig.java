/*
 * Holds the text, color and behavior settings of an action dialog with a primary and a secondary
 * button, and carries them through a Parcel. The title and the primary button text are plain ints.
 * The description, the secondary button text and all four colors are Integers that may be null and
 * default to null. writeToParcel and the Parcel constructor must use the same field order, and
 * BasicActionDialogConfigCreator only forwards to that constructor. equals and hashCode cover all
 * ten fields.
 */
package com.elvalia.dialogslib.basic;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BasicActionDialogConfig implements Parcelable {
  /**
   * The creator is built through its marker constructor, which ignores the marker and delegates to
   * the no-argument one, so passing null is enough.
   */
  public static final BasicActionDialogConfigCreator CREATOR = new BasicActionDialogConfigCreator(
      null);
  public final int title;

  public final Integer description;

  public final int primaryButtonText;

  public final Integer primaryButtonTextColor;

  public final Integer primaryButtonBackgroundColor;

  public final Integer secondaryButtonText;

  public final Integer secondaryButtonTextColor;

  public final Integer secondaryButtonBackgroundColor;

  /**
   * Defaults to true through the masked constructor. Code reads it directly as a public field.
   */
  public final boolean cancellable;

  public final boolean dismissOnAction;

  public final int getTitle() {
    return this.title;
  }

  public final Integer getDescription() {
    return this.description;
  }

  public final int getPrimaryButtonText() {
    return this.primaryButtonText;
  }

  public final Integer getPrimaryButtonTextColor() {
    return this.primaryButtonTextColor;
  }

  public final Integer getPrimaryButtonBackgroundColor() {
    return this.primaryButtonBackgroundColor;
  }

  public final Integer getSecondaryButtonText() {
    return this.secondaryButtonText;
  }

  public final Integer getSecondaryButtonTextColor() {
    return this.secondaryButtonTextColor;
  }

  public final Integer getSecondaryButtonBackgroundColor() {
    return this.secondaryButtonBackgroundColor;
  }

  public final boolean isDismissOnAction() {
    return this.dismissOnAction;
  }

  public BasicActionDialogConfig(
      int title,
      Integer description,
      int primaryButtonText,
      Integer primaryButtonTextColor,
      Integer primaryButtonBackgroundColor,
      Integer secondaryButtonText,
      Integer secondaryButtonTextColor,
      Integer secondaryButtonBackgroundColor,
      boolean cancellable,
      boolean dismissOnAction) {
    this.title = title;
    this.description = description;
    this.primaryButtonText = primaryButtonText;
    this.primaryButtonTextColor = primaryButtonTextColor;
    this.primaryButtonBackgroundColor = primaryButtonBackgroundColor;
    this.secondaryButtonText = secondaryButtonText;
    this.secondaryButtonTextColor = secondaryButtonTextColor;
    this.secondaryButtonBackgroundColor = secondaryButtonBackgroundColor;
    this.cancellable = cancellable;
    this.dismissOnAction = dismissOnAction;
  }

  // Each bit set in defaultsMask replaces the matching argument with its default value.
  public BasicActionDialogConfig(
      int title,
      Integer description,
      int primaryButtonText,
      Integer primaryButtonTextColor,
      Integer primaryButtonBackgroundColor,
      Integer secondaryButtonText,
      Integer secondaryButtonTextColor,
      Integer secondaryButtonBackgroundColor,
      boolean cancellable,
      boolean dismissOnAction,
      int defaultsMask,
      DefaultConstructorMarker marker) {
    // Only bit 0x2 and the bits from 0x8 through 0x200 are tested. Bits 0x1 and 0x4, which would
    // match title and primaryButtonText, are ignored, so those two always come from the arguments.
    // Fields that may be null default to null, and both booleans default to true. Example:
    // defaultsMask 0x102 keeps every argument as passed except description, which becomes null,
    // and cancellable, which becomes true.
    this(
        title,
        (defaultsMask & 2) != 0 ? null : description,
        primaryButtonText,
        (defaultsMask & 8) != 0 ? null : primaryButtonTextColor,
        (defaultsMask & 0x10) != 0 ? null : primaryButtonBackgroundColor,
        (defaultsMask & 0x20) != 0 ? null : secondaryButtonText,
        (defaultsMask & 0x40) != 0 ? null : secondaryButtonTextColor,
        (defaultsMask & 0x80) != 0 ? null : secondaryButtonBackgroundColor,
        (defaultsMask & 0x100) != 0 ? true : cancellable,
        (defaultsMask & 0x200) != 0 ? true : dismissOnAction);
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeInt(this.title);
    // writeValue is used for the Integers that may be null because it records a type marker, so a
    // null is written and read back as null, which writeInt could not carry.
    parcel.writeValue(this.description);
    parcel.writeInt(this.primaryButtonText);
    parcel.writeValue(this.primaryButtonTextColor);
    parcel.writeValue(this.primaryButtonBackgroundColor);
    parcel.writeValue(this.secondaryButtonText);
    parcel.writeValue(this.secondaryButtonTextColor);
    parcel.writeValue(this.secondaryButtonBackgroundColor);
    // Each boolean travels as one byte, 1 for true and 0 for false. The reader treats any nonzero
    // byte as true.
    parcel.writeByte((byte)(this.cancellable ? 1 : 0));
    parcel.writeByte((byte)(this.dismissOnAction ? 1 : 0));
  }

  /**
   * Reads the fields in exactly the order writeToParcel wrote them: an int, a value, an int, five
   * values, then two bytes. Reordering either side shifts every later field.
   */
  public BasicActionDialogConfig(Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    int title = parcel.readInt();
    // Integer.TYPE is the primitive int class, whose getClassLoader() returns null, so each
    // readValue call here receives a null loader.
    Class integerClass = Integer.TYPE;
    Object value = parcel.readValue(integerClass.getClassLoader());
    // Anything read that is not an Integer, including null, is stored as null rather than causing
    // a ClassCastException.
    value = !(value instanceof Integer) ? null : value;
    Integer description = (Integer)value;
    int primaryButtonText = parcel.readInt();
    value = parcel.readValue(integerClass.getClassLoader());
    value = !(value instanceof Integer) ? null : value;
    Integer primaryButtonTextColor = (Integer)value;
    value = parcel.readValue(integerClass.getClassLoader());
    value = !(value instanceof Integer) ? null : value;
    Integer primaryButtonBackgroundColor = (Integer)value;
    value = parcel.readValue(integerClass.getClassLoader());
    value = !(value instanceof Integer) ? null : value;
    Integer secondaryButtonText = (Integer)value;
    value = parcel.readValue(integerClass.getClassLoader());
    value = !(value instanceof Integer) ? null : value;
    Integer secondaryButtonTextColor = (Integer)value;
    Object lastValue = parcel.readValue(integerClass.getClassLoader());
    if(!(lastValue instanceof Integer)) {
      lastValue = null;
    }

    Integer secondaryButtonBackgroundColor = (Integer)lastValue;
    boolean cancellable = parcel.readByte() != 0;
    boolean dismissOnAction = parcel.readByte() != 0;
    this.title = title;
    this.description = description;
    this.primaryButtonText = primaryButtonText;
    this.primaryButtonTextColor = primaryButtonTextColor;
    this.primaryButtonBackgroundColor = primaryButtonBackgroundColor;
    this.secondaryButtonText = secondaryButtonText;
    this.secondaryButtonTextColor = secondaryButtonTextColor;
    this.secondaryButtonBackgroundColor = secondaryButtonBackgroundColor;
    this.cancellable = cancellable;
    this.dismissOnAction = dismissOnAction;
  }

  /**
   * Compares title, description, primaryButtonText, the five Integers that may be null,
   * cancellable and dismissOnAction, in that order, and stops at the first difference.
   * Intrinsics.areEqual treats two nulls as equal.
   */
  public boolean equals(Object other) {
    if(this != other) {
      if(other instanceof BasicActionDialogConfig) {
        BasicActionDialogConfig config = (BasicActionDialogConfig)other;
        boolean same;
        if(this.title == config.title) {
          same = true;
        } else {
          same = false;
        }

        if(same) {
          same = true;
        } else {
          same = false;
        }

        if(same && Intrinsics.areEqual(this.description, config.description)) {
          if(this.primaryButtonText == config.primaryButtonText) {
            same = true;
          } else {
            same = false;
          }

          if(same) {
            same = true;
          } else {
            same = false;
          }

          if(same && Intrinsics.areEqual(this.primaryButtonTextColor, config.primaryButtonTextColor) && Intrinsics.areEqual(this.primaryButtonBackgroundColor, config.primaryButtonBackgroundColor) && Intrinsics.areEqual(this.secondaryButtonText, config.secondaryButtonText) && Intrinsics.areEqual(this.secondaryButtonTextColor, config.secondaryButtonTextColor) && Intrinsics.areEqual(this.secondaryButtonBackgroundColor, config.secondaryButtonBackgroundColor)) {
            if(this.cancellable == config.cancellable) {
              same = true;
            } else {
              same = false;
            }

            if(same) {
              same = true;
            } else {
              same = false;
            }

            if(same) {
              if(this.dismissOnAction == config.dismissOnAction) {
                same = true;
              } else {
                same = false;
              }

              if(same) {
                same = true;
              } else {
                same = false;
              }

              if(same) {
                return true;
              }
            }
          }
        }

        return false;
      }
    } else {
      return true;
    }

    return false;
  }

  /**
   * Folds all ten fields in declaration order as hash = hash * 31 + field, starting from title. A
   * null Integer adds 0, and a boolean adds 1 or 0. Example: title 1, description null and
   * primaryButtonText 2 give (1 * 31 + 0) * 31 + 2 = 963 after three fields. Int arithmetic wraps
   * silently on overflow.
   */
  public int hashCode() {
    int partial = this.title * 31;
    Integer value = this.description;
    byte falseHash = 0;
    int hash;
    if(value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash = (partial + hash) * 31 + this.primaryButtonText;
    partial = hash * 31;
    value = this.primaryButtonTextColor;
    if(value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    int accumulated = (partial + hash) * 31;
    value = this.primaryButtonBackgroundColor;
    if(value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash = (accumulated + hash) * 31;
    value = this.secondaryButtonText;
    if(value != null) {
      accumulated = value.hashCode();
    } else {
      accumulated = 0;
    }

    accumulated = (hash + accumulated) * 31;
    value = this.secondaryButtonTextColor;
    if(value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    accumulated = (accumulated + hash) * 31;
    value = this.secondaryButtonBackgroundColor;
    if(value != null) {
      hash = value.hashCode();
    } else {
      hash = 0;
    }

    hash = (accumulated + hash) * 31;
    // cancellable contributes 1 when true and 0 when false, before the final multiply by 31.
    accumulated = this.cancellable ? 1 : 0;
    partial = accumulated;
    if(accumulated != 0) {
      partial = 1;
    }

    accumulated = (hash + partial) * 31;
    hash = falseHash;
    // dismissOnAction is the last field, so it is added without a further multiply.
    if(this.dismissOnAction) {
      hash = 1;
    }

    return accumulated + hash;
  }

  /**
   * Lists all ten fields by name. The Integer fields print as null when unset.
   */
  public String toString() {
    return "BasicActionDialogConfig(title=" + this.title + ", description=" + this.description + ", primaryButtonText=" + this.primaryButtonText + ", primaryButtonTextColor=" + this.primaryButtonTextColor + ", primaryButtonBackgroundColor=" + this.primaryButtonBackgroundColor + ", secondaryButtonText=" + this.secondaryButtonText + ", secondaryButtonTextColor=" + this.secondaryButtonTextColor + ", secondaryButtonBackgroundColor=" + this.secondaryButtonBackgroundColor + ", cancellable=" + this.cancellable + ", dismissOnAction=" + this.dismissOnAction + ")";
  }

  /**
   * Required by Parcelable. createFromParcel hands the parcel to the Parcel constructor, which
   * does all the reading.
   */
  public static final class BasicActionDialogConfigCreator implements Creator<BasicActionDialogConfig> {
    public BasicActionDialogConfig createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new BasicActionDialogConfig(parcel);
    }

    public BasicActionDialogConfig[] newArray(int size) {
      return new BasicActionDialogConfig[size];
    }

    public BasicActionDialogConfigCreator() {
    }

    public BasicActionDialogConfigCreator(DefaultConstructorMarker marker) {
      this();
    }
  }
}
