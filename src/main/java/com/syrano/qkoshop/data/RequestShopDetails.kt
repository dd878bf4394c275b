/*
 * Serializable request body holding a single shop ID, with a generated Moshi adapter.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestShopDetails(
    var shopId: String
) : Serializable
