/*
 * Holds the single OfferShop value that Moshi writes under the updateObj key.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestUpdateShopOffer(var updateObj: OfferShop): Serializable
