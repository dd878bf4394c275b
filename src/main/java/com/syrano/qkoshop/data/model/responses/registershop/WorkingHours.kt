/*
 * Holds from and to strings and an optional daysOpen list, null by default, serializable by both
 * kotlinx.serialization and Moshi.
 */
package com.syrano.qkoshop.data.model.responses.registershop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter =  true)
data class WorkingHours(
    @Json(name = "from") val from: String,
    @Json(name = "to") val to: String,
    @Json(name = "daysOpen") val daysOpen: List<String>? = null,
)
