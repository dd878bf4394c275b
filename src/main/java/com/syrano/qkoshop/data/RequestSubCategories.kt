package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass

/**
 * Moshi builds this with RequestSubCategoriesJsonAdapter; parentId has no default, so it is
 * required.
 */
@JsonClass(generateAdapter = true)
data class RequestSubCategories(
    //the parent ID of the sub category to be fetched
    var parentId : String
)
