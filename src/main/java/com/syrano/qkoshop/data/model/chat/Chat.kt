/*
 * Firestore-mapped chat holding participant ids, last message, update time and optional messages,
 * with constants naming the stored fields.
 */
package com.syrano.qkoshop.data.model.chat

import com.google.firebase.Timestamp
import com.google.firebase.firestore.IgnoreExtraProperties

@IgnoreExtraProperties
data class Chat(
    var id: String,
    var lastMessage: MessageChat?,
    var users: List<String>,
    var updatedAt: Timestamp?,
    var messages: List<MessageChat>?
) {
    /**
     * Firestore needs this no-argument form to build the object; updatedAt defaults to now.
     */
    constructor() : this("", null, emptyList(), Timestamp.now(), null)

    companion object {
        const val FIELD_CHAT_ID = "id"
        const val FIELD_CHAT_LAST = "lastMessage"
        const val FIELD_CHAT_USERS = "users"
        const val FIELD_CHAT_UPDATED_AT = "updatedAt"
        const val FIELD_CHAT_COLLECTION_MESSAGES = "messages"
    }
}
