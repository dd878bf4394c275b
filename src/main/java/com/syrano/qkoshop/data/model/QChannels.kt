/*
 * Holds one channel's id, name, description and creation date; isEnabled defaults to false when
 * absent.
 */
package com.syrano.qkoshop.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class QChannels(
    var _id: String,
    var name: String,
    var description: String,
    var createdDate: String,
    var isEnabled: Boolean=false
):Serializable
