/*
 * Serializable category record whose toString gives only its name, so printing a category shows
 * that text.
 */
package com.syrano.qkoshop.data.model.gallery

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProductCategory(
    var categoryId: Int,
    var name: String,
    var userId: String = ""
):Serializable{
    override fun toString(): String = name
}
