/*
 * Holds one shop record from a shop-registration response, with nested category, contact,
 * location, profile image, sub-category list, working hours and an optional offer.
 */
package com.syrano.qkoshop.data.model.responses.registershop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ShopQprk(

    @Json(name = "activeFlag") val activeFlag: Int,
    @Json(name = "category") val category: Category,
    @Json(name = "contact") val contact: Contact,
    @Json(name = "createdDate") val createdDate: String,
    @Json(name = "_id") val id: String,
    @Json(name = "location") val location: Location,
    @Json(name = "name") val name: String,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "profileImage") val profileImage: ProfileImage,
    @Json(name = "status") val status: String,
    @Json(name = "subCategory") val subCategory: List<SubCategory>,
    @Json(name = "token") val token: String?,
    @Json(name = "updatedDate") val updatedDate: String,
    @Json(name = "userName") val userName: String,
    @Json(name = "workingHours") val workingHours: WorkingHours,
    @Json(name = "GSTNumber") val gstNumber: String,
    @Json(name = "about") val about: String? = null,
    @Json(name = "offer") val offer: OfferData? = null
)
