/*
 * Wraps one user id string, sent as the JSON field userId.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestUser(var userId : String) : Serializable
