/*
 * Carries an editable name and about text under the JSON keys name and about.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProfileUpdate(

    @Json(name="name")
    var name : String,
    @Json(name="about")
    var about: String
):Serializable
