/*
 * Pairs an integer code with a list of Coupon items, which DataCouponJsonAdapter converts.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import com.syrano.qkoshop.data.model.coupon.Coupon
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DataCoupon(
    var code: Int,
    val value: List<Coupon>
):Serializable
