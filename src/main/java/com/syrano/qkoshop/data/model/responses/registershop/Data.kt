package com.syrano.qkoshop.data.model.responses.registershop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * value is the shop, or null when the server sent none.
 */
@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "value") val value: ShopQprk?
)
