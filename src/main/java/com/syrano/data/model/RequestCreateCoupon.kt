/*
 * Coupon creation request holding a name, a description, an expiry date string and a list of
 * attachments, all required.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonClass
import com.syrano.qkoshop.data.model.post.Attachments

@JsonClass(generateAdapter = true)
data class RequestCreateCoupon(
    val name: String,
    val desc: String,
    val expiryDate: String,
    val attachments: List<Attachments>,
)
