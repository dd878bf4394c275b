/*
 * Serializable product record read by a generated Moshi adapter; the JSON key "image" fills
 * images, which is marked with ImgVar so a lone string can be read as a one-item list.
 */
package com.syrano.qkoshop.data.model.gallery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Product(
    var productId: String= "0",
    var userId: String= "",
    var name: String,
    var price: String,
    var measurement: String,
    var unit: String,
    var IsOutOfStock: Int,
    var status: String = "A",
    var quantity: String = "0",
    var description: String? = "",
    @Json(name="image") @field:ImgVar  var images: List<String> = ArrayList(),
    var categoryId: String = "0",
    var exclusive_price: String? = null,
):Serializable{

}
