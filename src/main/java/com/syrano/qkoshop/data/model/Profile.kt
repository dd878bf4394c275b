package com.syrano.qkoshop.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The signed-in user's profile, kept in the profile table (_id in the profile_id column). Only _id
 * is required; every other key falls back to the default shown.
 */
@JsonClass(generateAdapter = true)
data class Profile(
    var _id: String,
    var name: String = "",
    var userName: String = "",
    var mobile: String = "",
    var country_code: String = "",
    var photo_privacy: String = "",
    var profile_pic: String = "",
    var about: String = "",
    var active: String = "",
    var activeFlag: Int = 0,
    var userVerified: Boolean = false,
    var register_time: String = "",
    var location: NearbyLocation = NearbyLocation(),
    var profileVerified: Boolean = false,
    var contactPrivate: Boolean = false,
    var publicProfile: Boolean = false,
    var isPremium: Boolean = false,
    var showNearBy: Boolean = false
) : Serializable
