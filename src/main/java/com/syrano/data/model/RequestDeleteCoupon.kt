/*
 * Request body that names one coupon to delete by its id string.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestDeleteCoupon(
    val couponId: String,
)
