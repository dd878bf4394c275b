/*
 * Holds one subcategory entry, read by Moshi from the listed JSON keys.
 */
package com.syrano.qkoshop.data.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isSub becomes true when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class SubCategory(
    @Json(name = "id") val id: String,
    @Json(name = "isSub") val isSub: Boolean = true,
    @Json(name = "name") val name: String,
    @Json(name = "parentArray") val parentArray: List<String>
)
