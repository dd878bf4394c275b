/*
 * Serializable Brand model with two non-null properties that have no defaults.
 */
package com.syrano.qkoshop.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Brand(
        @Json(name = "brandId")var brandId:String,
        @Json(name = "brandName")var brandName:String
): Serializable {
    /**
     * Returns only brandName instead of the full data-class field listing.
     */
    override fun toString(): String {
        return brandName
    }
}
