/*
 * Chat notification payload for Moshi. clickAction is written as click_action, and a missing
 * clickAction, type or chatImage takes the default shown.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationData (
    @Json(name = "click_action") val clickAction: String = "FLUTTER_NOTIFICATION_CLICK",
    val type: String = "chat",
    val title: String,
    val body: String,
    val senderId: String,
    val senderName: String,
    val chatText: String,
    val chatImage: String = "",
    val chatTime: String
)
