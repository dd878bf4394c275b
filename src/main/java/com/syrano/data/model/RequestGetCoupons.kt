/*
 * Request body whose fields both have defaults, so JSON may omit either.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestGetCoupons(
    val startIndex: String = "0",
    val count: Int = 10
)
