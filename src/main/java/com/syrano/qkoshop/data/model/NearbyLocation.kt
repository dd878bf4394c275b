/*
 * Serializable named location with coordinates and type, every field defaulted for Moshi.
 */
package com.syrano.qkoshop.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class NearbyLocation(
    var name: String = "",
    var coordinates: List<Double> = arrayListOf(),
    var type: String = ""
) : Serializable
