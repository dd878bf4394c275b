/*
 * Describes one file of a post; only imageSize has a default, so the other three must be supplied.
 */
package com.syrano.qkoshop.data.model.post

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PostFiles(
    var file_name: String,
    var file_size: Long,
    var file_path: String,
    var imageSize: String = "",
): Serializable
