/*
 * Groups a MessageChat, a UserChat and an isOutgoing flag.
 */
package com.syrano.qkoshop.data.model.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageUser(
    var chat: MessageChat,
    var user: UserChat,
    var isOutgoing: Boolean
)
