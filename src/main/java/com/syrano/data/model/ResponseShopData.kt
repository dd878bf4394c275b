/*
 * Shop data response with a nullable ShopDataValue and required message and status, keyed by the
 * property names.
 */
package com.syrano.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseShopData(
    @Json(name = "data") val data: ShopDataValue?,
    @Json(name = "message") val message: String,
    val status: String
)
