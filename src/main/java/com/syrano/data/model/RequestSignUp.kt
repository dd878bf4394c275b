/*
 * Sign-up data class of five strings, Java-serializable, where pic_privacy defaults to "Public".
 */
package com.syrano.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestSignUp(
    var name: String,
    var mobile: String,
    var profile_pic: String,
    var country_code: String,
    var pic_privacy: String = "Public"
) : Serializable
