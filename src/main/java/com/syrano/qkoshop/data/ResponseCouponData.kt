package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * data may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class ResponseCouponData(
    val data: DataCoupon?
) : Serializable
