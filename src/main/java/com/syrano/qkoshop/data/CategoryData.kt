/*
 * Pairs an integer code with a mutable Category list, read and written as JSON by
 * CategoryDataJsonAdapter.
 */
package com.syrano.qkoshop.data

import com.syrano.agentqkopy.data.model.Category
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CategoryData(
        var code: Int,
        var value: MutableList<Category>
) : Serializable
