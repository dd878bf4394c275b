package com.syrano.qkoshop.data.model.responses.registershop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * The shop's main category. Both keys are required.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class Category(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String
)
