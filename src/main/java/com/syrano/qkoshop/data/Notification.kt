/*
 * Notification fields named for JSON; sound and tag default to "default" and "chat" when not
 * passed.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notification(
    @Json(name = "body") val body: String,
    @Json(name = "sound") val sound: String = "default",
    @Json(name = "tag") val tag: String = "chat",
    @Json(name = "title") val title: String
)
