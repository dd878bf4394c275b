/*
 * Wraps a single OfferData under the JSON key "offer" for Moshi.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import com.syrano.qkoshop.data.model.responses.registershop.OfferData

@JsonClass(generateAdapter = true)
data class OfferShop(
    val offer: OfferData
)
