/*
 * Mutable single-userId payload, Moshi-serializable and Java Serializable.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestUserid(
    var userId: String
) : Serializable
