/*
 * Serializable request with user and notification IDs; type defaults to "adminapp" when omitted.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestUpdateNotification(
    var userId: String,
    var notificationId: String,
    var type: String = "adminapp"
) : Serializable
