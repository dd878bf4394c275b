/*
 * Response envelope with a message, a numeric status and a required list of parking records.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ParkingResponse(
    var message: String,
    var status: Int,
    var data: List<ParkingData>
) : Serializable
