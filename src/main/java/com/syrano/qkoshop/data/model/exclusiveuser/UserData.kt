/*
 * Describes a user read from JSON, with the exclusive flag kept as an Int under the key
 * "IsExclusive"; Serializable lets the whole object be Java-serialized.
 */
package com.syrano.qkoshop.data.model.exclusiveuser

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UserData(
    @Json(name = "IsExclusive")
    var isExclusive: Int,
    @Json(name = "mobile")
    var mobile: String,
    @Json(name = "name")
    var name: String,
    @Json(name = "profilePic")
    var profilePic: String,
    @Json(name = "userId")
    var userId: String
):Serializable
