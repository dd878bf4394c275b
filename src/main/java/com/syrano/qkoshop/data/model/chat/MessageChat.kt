/*
 * Chat message that Firestore maps directly and Moshi converts through MessageChatJsonAdapter,
 * with int flags and a list of file strings.
 */
package com.syrano.qkoshop.data.model.chat

import com.google.firebase.Timestamp
import com.squareup.moshi.JsonClass
import com.google.firebase.firestore.IgnoreExtraProperties

import java.util.Date

@JsonClass(generateAdapter = true)
@IgnoreExtraProperties
data class MessageChat(
    var id: String,
    var activeFlag: Int,
    var createdAt: Timestamp?,
    var readFlag: Int,
    var text: String,
    var type: String,
    var postRef: String?,
    val files: List<String>
) {
    /**
     * Firestore needs this no-argument form; createdAt defaults to now and postRef to an empty
     * string, not null.
     */
    constructor() : this("", 0, Timestamp(Date()), 0, "", "", "", emptyList())

    companion object {
        const val FIELD_MESSAGE_SENDER = "id"
        const val FIELD_MESSAGE_TEXT = "text"
        const val FIELD_MESSAGE_DATE = "createdAt"
        const val FIELD_MESSAGE_IMAGE = "image"
        const val FIELD_MESSAGE_READ = "readFlag"
    }
}
