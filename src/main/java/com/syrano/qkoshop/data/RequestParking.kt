/*
 * Carries parking latitude and longitude as strings for Moshi JSON conversion.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestParking(
    var parkingLatitude : String,
    var parkingLongitude : String,
){}
