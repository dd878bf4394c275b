/*
 * Message and status pair with an optional, nullable data payload for Moshi.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DefaultResponseData(var message: String, var status: String, val data: DefaultData?) : Serializable
