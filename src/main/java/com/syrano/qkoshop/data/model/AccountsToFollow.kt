package com.syrano.qkoshop.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The same keys as Profile, plus the channels of the account. Only _id is required.
 */
@JsonClass(generateAdapter = true)
data class AccountsToFollow(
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
    var showNearBy: Boolean = false,
    var channels: List<UserChannels> = emptyList()
) : Serializable
