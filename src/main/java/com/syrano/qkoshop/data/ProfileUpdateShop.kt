/*
 * Serializable shop profile update with a Moshi-generated JSON adapter; the privacy, public and
 * premium properties have defaults.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProfileUpdateShop(
    var name: String,
    var userName: String,
    var profile_pic: String,
    var photo_privacy: String = "Public",
    var publicProfile: Boolean = true,
    var isPremium: Boolean = true
) : Serializable
