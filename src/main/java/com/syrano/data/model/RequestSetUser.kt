/*
 * Serializable user profile update request; every field is required and none has a default.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestSetUser(
    var userId: String,
    var appUserId: String,
    var name: String,
    var mobile: String,
    var profilePic: String
) : Serializable
