/*
 * Holds an id, a textual start index and a count, each with a default value.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestWithOutChannel(
    var id: String = "",
    var start_index : String = "0",
    var count : Int = 10,
) : Serializable
