/*
 * Holds a single required categoryId string for JSON conversion.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestSearchProduct(
    var categoryId : String
)
