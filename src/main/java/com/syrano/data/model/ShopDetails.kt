package com.syrano.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.syrano.qkoshop.data.model.responses.registershop.ShopQprk

/**
 * shop may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class ShopDetails(
    @Json(name = "shop") val shop: ShopQprk?
)
