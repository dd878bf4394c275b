/*
 * Holds recipient IDs, a payload, and a type defaulting to "shop".
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestSendNotification(
    val receiverId: List<String>,
    val payload: NotificationContent,
    val type: String = "shop"
)
