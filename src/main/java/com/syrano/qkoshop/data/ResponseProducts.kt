/*
 * Holds a reply with read-only message, ProductData and status fields, all non-null.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(
    generateAdapter = true
)
data class ResponseProducts(
        val message: String,
        val data: ProductData,
        val status: String,
): Serializable
