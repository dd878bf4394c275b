/*
 * Holds one required string, productId, with a Moshi-generated JSON adapter.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestDeleteProduct(
    var productId: String
)
