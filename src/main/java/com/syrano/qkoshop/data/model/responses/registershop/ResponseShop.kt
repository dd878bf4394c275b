/*
 * Models a response object whose data, message and status fields are all required and non-null
 * when Moshi reads them.
 */
package com.syrano.qkoshop.data.model.responses.registershop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseShop(
        @Json(name = "data")
        val `data`: Data,
        @Json(name = "message")
        val message: String,
        @Json(name = "status")
        val status: String
)
