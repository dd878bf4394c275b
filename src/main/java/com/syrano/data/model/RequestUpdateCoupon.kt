/*
 * Immutable pairing of a coupon id with a Coupon, serialized through Moshi.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonClass
import com.syrano.qkoshop.data.model.coupon.Coupon

@JsonClass(generateAdapter = true)
data class RequestUpdateCoupon(val couponId: String, val updateObj: Coupon)
