/*
 * Holds a shop ID and subscription ID, both required strings.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestRenewAccount(
    var shopId: String,
    var subscriptionId: String
)
