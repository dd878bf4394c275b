/*
 * Login response with nullable Data plus required message and status, using JSON keys equal to the
 * property names.
 */
package com.syrano.data.model

import com.syrano.qkoshop.data.model.responses.registershop.Data
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseLoginShop(
    @Json(name = "data")  val data:Data?,
    @Json(name = "message") val message:String,
    val status:String
)
