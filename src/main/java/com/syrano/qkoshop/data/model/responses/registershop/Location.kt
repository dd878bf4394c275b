/*
 * Holds a place as a list of coordinates plus name and type strings, each bound to the same-named
 * JSON key.
 */
package com.syrano.qkoshop.data.model.responses.registershop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class Location(

    @Json(name = "coordinates")
    val coordinates: List<Double>,
    @Json(name = "name")
    val name: String,
    @Json(name = "type")
    val type: String
)
