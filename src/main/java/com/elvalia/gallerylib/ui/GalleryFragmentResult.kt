/*
 * Carries the outcome of a picker screen as a parcelable value. Each variant writes its Uri with
 * writeParcelable, and its matching CREATOR reads fields back in the same order. CustomGallery
 * also writes a nullable folder name after the Uri. A null Uri read back makes the creators throw.
 */
package com.elvalia.gallerylib.ui

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Being sealed, a when over the three variants can be exhaustive; each subclass overrides
 * selectedUri and passes the same value up.
 */
sealed class GalleryFragmentResult(open val selectedUri: Uri) : Parcelable {

    /*gallery - select folder*/
    data class CustomGallery(override val selectedUri: Uri, val selectedFolderName: String?) :
        GalleryFragmentResult(selectedUri),
        Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The order of these writes must match createFromParcel, which reads the Uri first and
            // then the string.
            parcel.writeParcelable(selectedUri, flags)
            parcel.writeString(selectedFolderName)
        }

        override fun describeContents(): Int {
            // Zero declares no special contents such as file descriptors.
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CustomGallery> {
            override fun createFromParcel(parcel: Parcel): CustomGallery {
                // The !! turns a missing Uri into a NullPointerException; a null folder name is
                // kept as null.
                return CustomGallery(
                    parcel.readParcelable(CustomGallery::class.java.classLoader)!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CustomGallery?> {
                return arrayOfNulls(size)
            }
        }
    }

    /*gallery - without select folder*/
    data class NativeGallery(override val selectedUri: Uri) : GalleryFragmentResult(selectedUri),
        Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(selectedUri, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NativeGallery> {
            override fun createFromParcel(parcel: Parcel): NativeGallery {
                // Reads only the Uri, mirroring writeToParcel.
                return NativeGallery(parcel.readParcelable(NativeGallery::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<NativeGallery?> {
                return arrayOfNulls(size)
            }
        }
    }

    /*camera view*/
    data class Camera(override val selectedUri: Uri) : GalleryFragmentResult(selectedUri),
        Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(selectedUri, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Camera> {
            override fun createFromParcel(parcel: Parcel): Camera {
                // Same single-Uri layout as NativeGallery, so the two differ only by type.
                return Camera(parcel.readParcelable(Camera::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<Camera?> {
                return arrayOfNulls(size)
            }
        }
    }

}
