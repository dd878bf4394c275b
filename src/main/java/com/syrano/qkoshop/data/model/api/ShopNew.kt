/*
 * Holds one shop's details as read from or written to JSON; each @Json name ties a property to its
 * key, so gstNumber travels as "GSTNumber".
 */
package com.syrano.qkoshop.data.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses ShopNewJsonAdapter for this class; about is the only
 * property with a default.
 */
@JsonClass(generateAdapter = true)
data class ShopNew(
    @Json(name = "category") val category: Category,
    @Json(name = "contact") val contact: Contact,
    @Json(name = "location") val location: Location,
    @Json(name = "name") val name: String,
    @Json(name = "profileImage") val profileImage: ProfileImage,
    @Json(name = "subCategory") val subCategory: List<SubCategory>,
    @Json(name = "userName") val userName: String,
    @Json(name = "workingHours") val workingHours: WorkingHours,
    @Json(name = "GSTNumber") val gstNumber: String?,
    @Json(name = "about") val about: String? = null
)
