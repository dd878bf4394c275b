/*
 * Pairs an integer code, which can be changed after creation, with an AccountsToFollow value, and
 * is Serializable.
 */
package com.syrano.qkoshop.data

import com.syrano.qkoshop.data.model.AccountsToFollow
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProfileData(
    @Json(name = "code")
    var code: Int,
    @Json(name = "value")
    val value: AccountsToFollow
):Serializable
