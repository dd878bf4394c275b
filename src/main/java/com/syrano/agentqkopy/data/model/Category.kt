/*
 * Holds a named category with a string list and optional nested subcategories; toString returns
 * the name for list widgets.
 */
package com.syrano.agentqkopy.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Category(
    var _id: String,
    var name: String,
    var parentArray: MutableList<String>,
    var subCategory: MutableList<Category>? = null
) : Serializable {

    override fun toString(): String {
        return this.name
    }
}
