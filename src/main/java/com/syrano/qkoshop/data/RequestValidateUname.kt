/*
 * Carries one user name, read and written as the JSON field userName.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestValidateUname(
    var userName : String,
)
