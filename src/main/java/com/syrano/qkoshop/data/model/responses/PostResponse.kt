/*
 * Holds two required strings, an _id and a postType, mapped to and from JSON.
 */
package com.syrano.qkoshop.data.model.responses

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PostResponse(
    var _id: String,
    var postType: String,
) : Serializable
