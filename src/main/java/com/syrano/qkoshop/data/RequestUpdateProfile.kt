/*
 * Holds a user id and a ProfileUpdate for Moshi and Java serialization.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestUpdateProfile (
    var userid: String,
    var updateObj: ProfileUpdate
):Serializable
