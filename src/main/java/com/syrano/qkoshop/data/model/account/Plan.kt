/*
 * Holds one subscription plan as read from JSON: the limits and recommended flag are integers, the
 * amount is kept as text, and only the description may be null or absent.
 */
package com.syrano.qkoshop.data.model.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Plan(
    @Json(name = "enquiryLimit")
    val enquiryLimit: Int,
    @Json(name = "expiryFrequency")
    val expiryFrequency: String,
    @Json(name = "expiryLimit")
    val expiryLimit: Int,
    @Json(name = "isRecommended")
    val isRecommended: Int,
    @Json(name = "subscriptionAmount")
    val subscriptionAmount: String,
    @Json(name = "subscriptionDescription")
    val subscriptionDescription: String?,
    @Json(name = "subscriptionId")
    val subscriptionId: Int,
    @Json(name = "subscriptionName")
    val subscriptionName: String
)
