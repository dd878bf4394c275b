/*
 * Single-field data class holding a mobile number, with a generated Moshi adapter.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestShopMobile(
    var mobileNumber: String
)
