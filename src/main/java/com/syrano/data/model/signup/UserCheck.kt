/*
 * Holds an Int code and an optional Value under the JSON keys "code" and "value".
 */
package com.syrano.data.model.signup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCheck (
    @Json(name = "code")
    var code : Int,
    @Json(name = "value")
    var value : Value?
)
