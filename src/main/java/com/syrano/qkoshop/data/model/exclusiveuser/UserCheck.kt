/*
 * Pairs a required integer code with an optional Value, which may be absent or null.
 */
package com.syrano.qkoshop.data.model.exclusiveuser

import com.syrano.data.model.signup.Value
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCheck(
    @Json(name = "code")
    var code: Int,
    @Json(name = "value")
    var value: Value?
)
