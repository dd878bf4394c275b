/*
 * Mutable profile payload with four required strings plus pic_privacy, which defaults to "Public",
 * and Java Serializable.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestUpdateProfile(
    var name: String,
    var mobile: String,
    var profile_pic: String,
    var country_code: String,
    var pic_privacy: String = "Public"
) : Serializable
