/*
 * Holds a coupon's id, name, description, expiry date text and attachments, mapped from the JSON
 * keys given in @Json and Java-Serializable.
 */
package com.syrano.qkoshop.data.model.coupon

import com.syrano.qkoshop.data.model.post.Attachments
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Coupon(
        @Json(name = "_id") val couponId: String,
        @Json(name = "name") val couponName: String,
        @Json(name = "desc") val couponDesc: String,
        @Json(name = "expiryDate") val expiryDate: String,
        @Json(name = "attachments") val attachments: List<Attachments>
) : Serializable
