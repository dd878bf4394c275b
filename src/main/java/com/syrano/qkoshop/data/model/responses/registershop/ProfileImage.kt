/*
 * Holds the three required string fields high, low and med of one JSON object, for Moshi and
 * kotlinx.serialization.
 */
package com.syrano.qkoshop.data.model.responses.registershop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ProfileImage(
        @Json(name = "high")
        val high: String,
        @Json(name = "low")
        val low: String,
        @Json(name = "med")
        val med: String
)
