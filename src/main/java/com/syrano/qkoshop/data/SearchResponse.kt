package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import com.syrano.agentqkopy.data.model.Product
import java.io.Serializable

/**
 * The catalog products found for the requested category.
 */
@JsonClass(generateAdapter = true)
data class SearchResponse(
    val data: List<Product>
) : Serializable
