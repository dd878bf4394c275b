package com.syrano.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * value may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class ShopDataValue(
    @Json(name = "value") val value: ShopDetails?
)
