/*
 * Holds whether an offer is available and its percentage, kept as a string, each bound to the
 * same-named JSON key.
 */
package com.syrano.qkoshop.data.model.responses.registershop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class OfferData(

    @Json(name = "offerAvailable")
    val offerAvailable: Boolean,
    @Json(name = "offerPercentage")
    val offerPercentage: String
)
