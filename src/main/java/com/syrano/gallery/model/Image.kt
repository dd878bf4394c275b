package com.syrano.gallery.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An image the picker hands back in the "GalleryImages" list. path is a file path for an image on
 * the device; isRemote marks an image whose path is a URL (one already uploaded).
 */
class Image(
    var id: Long,
    var name: String,
    var path: String,
    var isRemote: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeInt(if (isRemote) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image = Image(parcel)

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }
}
