/*
 * Pairs a NotificationData payload with a Notification under the JSON keys data and notification.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationContent(
    @Json(name = "data") val data: NotificationData,
    @Json(name = "notification") val notification: Notification
)
