/*
 * Holds a list of products under the JSON key value and an integer code, both required.
 */
package com.syrano.qkoshop.data

import com.syrano.agentqkopy.data.model.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductData(
    @Json(name = "value")
    val value: List<Product>,
    @Json(name = "code")
    val code: Int
)
