/*
 * Models a chat message as it is stored in Firestore and as Moshi JSON; unknown document fields
 * are ignored when Firestore maps a document into it.
 */
package com.syrano.qkoshop.data.model.chat

import com.squareup.moshi.JsonClass
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.IgnoreExtraProperties

@IgnoreExtraProperties
@JsonClass(generateAdapter = true)
data class MessageChatOutput(
    var id: String ,
    var activeFlag: Int,
    var createdAt: FieldValue?,
    var readFlag: Int,
    var text: String,
    var type: String,
    var postRef: String?,
    val files: List<String>,
) {
    /**
     * No-argument constructor for Firestore mapping; postRef defaults to an empty string here, not
     * null.
     */
    constructor() : this("", 0, null, 0, "", "", "", listOf())


    companion object {
        const val FIELD_MESSAGE_SENDER = "id"
        const val FIELD_MESSAGE_TEXT = "text"
        const val FIELD_MESSAGE_IMAGE = "image"

        const val FIELD_MESSAGE_DATE = "createdAt"
        const val FIELD_MESSAGE_READ = "readFlag"
    }
}
