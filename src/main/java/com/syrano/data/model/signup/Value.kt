package com.syrano.data.model.signup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only isPremium, photoPrivacy and picPrivacy may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class Value(
    @Json(name = "about") var about: String,
    @Json(name = "active") var active: String,
    @Json(name = "activeFlag") var activeFlag: Int,
    @Json(name = "contactPrivate") var contactPrivate: Boolean,
    @Json(name = "country_code") var countryCode: String,
    @Json(name = "cover_pic") var coverPic: String,
    @Json(name = "createdDate") var createdDate: String,
    @Json(name = "_id") var id: String,
    @Json(name = "isParent") var isParent: Boolean,
    @Json(name = "isPremium") var isPremium: Boolean?,
    @Json(name = "mobile") var mobile: String,
    @Json(name = "name") var name: String,
    @Json(name = "photo_privacy") var photoPrivacy: String?,
    @Json(name = "pic_privacy") var picPrivacy: String?,
    @Json(name = "profile_pic") var profilePic: String,
    @Json(name = "profileVerified") var profileVerified: Boolean,
    @Json(name = "showNearBy") var showNearBy: Boolean,
    @Json(name = "updatedDate") var updatedDate: String,
    @Json(name = "userName") var userName: String,
    @Json(name = "userVerified") var userVerified: Boolean
)
