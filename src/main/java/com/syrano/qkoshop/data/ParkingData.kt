/*
 * Parking lot record whose five fields, the coordinates and lot count included, are all required
 * non-null strings.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ParkingData(
    var parkingId: String,
    var parkingName: String,
    var lotsAvailable: String,
    var parkingLatitude: String,
    var parkingLongitude: String
) : Serializable
