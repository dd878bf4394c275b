/*
 * Wraps an optional ProfileData with a message and a status string, all mutable and Serializable.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProfileResponseData(
    @Json(name ="message")
    var message:String,
    @Json(name ="data")
    var data: ProfileData?,
    @Json(name ="status")
    var status:String
):Serializable
