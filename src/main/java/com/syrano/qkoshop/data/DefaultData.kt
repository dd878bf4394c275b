/*
 * Holds a boolean result and an integer code; DefaultDataJsonAdapter reads and writes it.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DefaultData(
    val value: Boolean,
    val code: Int
):Serializable
