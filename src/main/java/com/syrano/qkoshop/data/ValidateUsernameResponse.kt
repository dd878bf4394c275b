package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * data.value is true when the user name is still free.
 */
@JsonClass(generateAdapter = true)
data class ValidateUsernameResponse(
    val message: String,
    val data: DefaultData
) : Serializable
