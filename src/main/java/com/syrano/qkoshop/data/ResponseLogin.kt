/*
 * Holds a login reply with status, message and a Profile, all non-null and mutable.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import com.syrano.qkoshop.data.model.Profile
import java.io.Serializable

@JsonClass(
    generateAdapter = true
)
data class ResponseLogin (
        var status: String,
        var message: String,
        var data: Profile
) : Serializable
