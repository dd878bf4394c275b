/*
 * Message and status strings with a required CategoryData payload, parsed by
 * CategoryResponseJsonAdapter.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CategoryResponse(
        var message: String,
        var status: String,
    var data: CategoryData
) : Serializable
