/*
 * Four-string data class serialized by a generated Moshi adapter; mobileNumber alone has a
 * default.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestShop(
    var mobileNumber: String = "",
    var agentId: String,
    var agentLatitude: String,
    var agentLongitude: String
)
