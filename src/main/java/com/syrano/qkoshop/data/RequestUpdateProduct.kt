/*
 * Holds a product id and a RequestAddProduct for Moshi serialization.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestUpdateProduct (
    var productId: String,
    var updateObj: RequestAddProduct
)
