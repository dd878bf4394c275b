/*
 * Holds a chat user's id, name, phone number and optional location and profile-image string maps.
 * It converts to and from JSON through the generated UserChatJsonAdapter, and it can be passed
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle fields in the same order: _id, name, location, phoneNumber, profileImage. If one side
 * changes without the other, every later read is misaligned.
 */
package com.syrano.qkoshop.data.model.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.LinkedHashMap

@JsonClass(generateAdapter = true)
data class UserChat(
    var _id: String,
    var name: String,
    var location: Map<String, String>?,
    var phoneNumber: String,
    var profileImage: Map<String, String>?
) : Parcelable {

    /**
     * Builds an instance with empty strings and null maps, for callers that need one without data.
     */
    constructor() : this("", "", null, ""
        , null)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_id)
        dest.writeString(name)
        // Each map is written as a presence flag, its size, then key/value pairs
        val location = this.location
        if (location != null) {
            dest.writeInt(1)
            dest.writeInt(location.size)
            for ((key, value) in location) {
                dest.writeString(key)
                dest.writeString(value)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(phoneNumber)
        val profileImage = this.profileImage
        if (profileImage != null) {
            dest.writeInt(1)
            dest.writeInt(profileImage.size)
            for ((key, value) in profileImage) {
                dest.writeString(key)
                dest.writeString(value)
            }
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<UserChat> {
        override fun createFromParcel(source: Parcel): UserChat {
            // The !! throws if the parcel holds null where a string is expected; writeToParcel
            // only writes these non-null properties, so parcels it produced pass.
            val _id = source.readString()!!
            val name = source.readString()!!
            var location: MutableMap<String, String>? = null
            // A zero flag means the map was null, so no size or pairs follow; for example, a
            // one-entry location reads flag 1, size 1, then one key and one value.
            if (source.readInt() != 0) {
                var size = source.readInt()
                // LinkedHashMap keeps the sender's key order; the loop reads exactly size pairs,
                // so a size of 0 yields an empty map rather than null.
                location = LinkedHashMap(size)
                while (size != 0) {
                    val key = source.readString()!!
                    val value = source.readString()!!
                    location[key] = value
                    size--
                }
            }
            val phoneNumber = source.readString()!!
            var profileImage: MutableMap<String, String>? = null
            if (source.readInt() != 0) {
                var size = source.readInt()
                profileImage = LinkedHashMap(size)
                while (size != 0) {
                    val key = source.readString()!!
                    val value = source.readString()!!
                    profileImage[key] = value
                    size--
                }
            }
            return UserChat(_id, name, location, phoneNumber, profileImage)
        }

        override fun newArray(size: Int): Array<UserChat?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * These constants match the JSON names used by UserChatJsonAdapter; location has no
         * constant here.
         */
        const val FIELD_USER_ID = "_id"
        const val FIELD_USER_NAME = "name"
        const val FIELD_USER_PHONE = "phoneNumber"
        const val FIELD_USER_IMAGE = "profileImage"

        @JvmField
        val CREATOR: Parcelable.Creator<UserChat> = Creator()
    }
}
