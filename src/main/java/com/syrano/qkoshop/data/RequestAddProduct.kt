package com.syrano.qkoshop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A product as it is sent to be added or updated; the keys are those the products come back with.
 */
@JsonClass(generateAdapter = true)
data class RequestAddProduct(
    @Json(name = "name") var name: String,
    @Json(name = "desc") var desc: String,
    @Json(name = "images") var images: List<String>,
    @Json(name = "price") var price: String
)
