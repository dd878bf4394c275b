/*
 * User lookup response holding an integer status, a message and a list of UserDataResponse.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseGetUser(
    var status: Int,
    var message: String,
    var data: List<UserDataResponse>
)
