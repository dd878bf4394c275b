package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * status is the text "success" when the server accepted the change.
 */
@JsonClass(generateAdapter = true)
data class ResponseCh(
    var status: String,
    var message: String?
) : Serializable
