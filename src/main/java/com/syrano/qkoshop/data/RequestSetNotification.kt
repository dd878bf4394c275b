/*
 * Holds a notification ID and an os string defaulting to "android".
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestSetNotification(
    val notificationId: String,
    val os: String = "android"
)
