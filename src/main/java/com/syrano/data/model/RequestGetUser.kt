/*
 * Serializable user request whose JSON may omit userId but must include appUserId.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestGetUser(
    var userId: String = "",
    var appUserId: String
) : Serializable
