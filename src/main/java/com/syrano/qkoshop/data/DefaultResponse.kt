/*
 * A message and status pair, decodable by Moshi and Java-serializable.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DefaultResponse(var message: String, var status: String) : Serializable
