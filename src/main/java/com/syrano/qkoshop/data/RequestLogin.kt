/*
 * Holds a role string that defaults to "3". It is Java-serializable and handled by a generated
 * Moshi adapter.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestLogin(
    var role: String = "3"
) : Serializable
