/*
 * Holds a user id and a ProfileUpdateShop for Moshi and Java serialization.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestUpdateProfileWithShop (
    var userid: String,
    var updateObj: ProfileUpdateShop
):Serializable
