/*
 * Parcels the update sheet's settings, including a message id that may be absent. writeToParcel
 * writes the update type by name, then the two ids, then a presence flag followed by the message
 * id only when it is non-null. CREATOR reads the same sequence back. equals and hashCode cover all
 * four fields, and two null messages count as equal.
 */
package com.elvalia.dialogslib.updateapp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the update sheet shows: the update type, the app's icon and name, and an optional message
 * (null hides it).
 */
public final class UpdateAppDialogConfig implements Parcelable {
    public static final Parcelable.Creator<UpdateAppDialogConfig> CREATOR = new Parcelable.Creator<UpdateAppDialogConfig>() {
        @Override
        public UpdateAppDialogConfig createFromParcel(Parcel in) {
            // valueOf throws IllegalArgumentException if the name matches no UpdateType constant.
            UpdateType updateType = UpdateType.valueOf(in.readString());
            int appIconRes = in.readInt();
            int appNameRes = in.readInt();
            // The flag is read first, and only a non-zero flag triggers a second read: 0 alone
            // gives null, while 1 then 42 gives 42.
            Integer messageRes = in.readInt() != 0 ? in.readInt() : null;
            return new UpdateAppDialogConfig(updateType, appIconRes, appNameRes, messageRes);
        }

        @Override
        public UpdateAppDialogConfig[] newArray(int size) {
            return new UpdateAppDialogConfig[size];
        }
    };

    public final UpdateType updateType;
    public final int appIconRes;
    public final int appNameRes;
    public final Integer messageRes;

    public UpdateAppDialogConfig(UpdateType updateType, int appIconRes, int appNameRes, Integer messageRes) {
        this.updateType = updateType;
        this.appIconRes = appIconRes;
        this.appNameRes = appNameRes;
        this.messageRes = messageRes;
    }

    public UpdateType getUpdateType() {
        return updateType;
    }

    public int getAppIconRes() {
        return appIconRes;
    }

    public int getAppNameRes() {
        return appNameRes;
    }

    public Integer getMessageRes() {
        return messageRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateAppDialogConfig)) {
            return false;
        }
        UpdateAppDialogConfig other = (UpdateAppDialogConfig) o;
        return updateType == other.updateType && appIconRes == other.appIconRes && appNameRes == other.appNameRes
                && (messageRes == null ? other.messageRes == null : messageRes.equals(other.messageRes));
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier mix of the same fields equals compares, so equal configs
        // share a hash.
        int result = updateType != null ? updateType.hashCode() : 0;
        result = 31 * result + appIconRes;
        result = 31 * result + appNameRes;
        return 31 * result + (messageRes != null ? messageRes.hashCode() : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(updateType.name());
        parcel.writeInt(appIconRes);
        parcel.writeInt(appNameRes);
        // Presence flag: 1 followed by the id, or 0 alone.
        parcel.writeInt(messageRes != null ? 1 : 0);
        if (messageRes != null) {
            parcel.writeInt(messageRes);
        }
    }
}
