/*
 * Check-user response with non-null message, UserCheck data and status, mapped by a generated
 * Moshi adapter.
 */
package com.syrano.data.model

import com.syrano.data.model.signup.UserCheck
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ResponseCheckUser(
    var message: String,
    var data: UserCheck,
    var status: String
): Serializable
