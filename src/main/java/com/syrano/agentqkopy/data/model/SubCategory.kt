/*
 * Holds a subcategory id and name, serializable as JSON and through Java serialization; toString
 * returns only the name.
 */
package com.syrano.agentqkopy.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SubCategory(
    var subcategoryId: String,
    var subcategoryName: String
) : Serializable {
    override fun toString(): String {
        return subcategoryName
    }
}
