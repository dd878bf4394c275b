/*
 * Maps a product JSON object, renaming _id, name and desc onto Kotlin properties; price may be
 * null, and toString returns productName for list widgets.
 */
package com.syrano.agentqkopy.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Product(

        @Json(name = "_id") val productId: String,
        @Json(name = "name") val productName: String,
        val price: String?,
        @Json(name = "desc") val productDescription: String,
        val images:MutableList<String>):Serializable {

    override fun toString(): String {
        return this.productName
    }
}
