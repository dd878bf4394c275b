/*
 * Describes one subCategory entry of a shop, serializable through both a Moshi-generated adapter
 * and kotlinx.serialization, with every field required.
 */
package com.syrano.qkoshop.data.model.responses.registershop

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SubCategory(
    @Json(name = "id")
    val id: String,
    @Json(name = "isSub")
    val isSub: Boolean,
    @Json(name = "name")
    val name: String,
    @Json(name = "parentArray")
    val parentArray: List<String>
)
