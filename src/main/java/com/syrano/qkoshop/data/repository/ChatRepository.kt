/*
 * Stores chat between a shop and a customer in Firestore, where each document under "chats" is
 * keyed "senderId;shopId" and holds a "messages" subcollection. sendMessage writes one message
 * and, once the write succeeds, repairs the chat's users list, pushes a notification through the
 * user repository's API and then calls the caller's callback. Auto-reply settings are read from
 * default shared preferences, while per-user reply logs live in the local temp database.
 * getShopFromServer makes a blocking network call, so callers must run it on a background
 * dispatcher.
 */
package com.syrano.qkoshop.data.repository

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.syrano.qkoshop.R
import com.syrano.qkoshop.data.DefaultResponse
import com.syrano.qkoshop.data.Notification
import com.syrano.qkoshop.data.NotificationContent
import com.syrano.qkoshop.data.NotificationData
import com.syrano.qkoshop.data.RequestSendNotification
import com.syrano.qkoshop.data.RequestShopDetails
import com.syrano.qkoshop.data.TempDatabase
import com.syrano.qkoshop.data.model.chat.AutoReplyLog
import com.syrano.qkoshop.data.model.chat.Chat
import com.syrano.qkoshop.data.model.chat.MessageChat
import com.syrano.qkoshop.data.model.chat.MessageChatOutput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.Calendar

class ChatRepository(val userRepository: UserRepository, val tempDb: TempDatabase) {
    fun getChatDocument(chatId: String): DocumentReference {
        return Firebase.firestore.collection("chats").document(chatId)
    }

    fun getChatMessages(chatId: String): CollectionReference {
        val doc = getChatDocument(chatId)
        return doc.collection("messages")
    }

    /**
     * Rebuilds the users list by splitting the id on ";", so "u1;s9" becomes ["u1", "s9"]; the
     * success listener does nothing.
     */
    fun updateChatUsers(chatId: String) {
        val users = chatId.split(";")
        getChatDocument(chatId).update("users", users)
            .addOnSuccessListener(object : OnSuccessListener<Void?> {
                override fun onSuccess(data: Void?) {
                }
            })
    }

    /**
     * Reads the chat once and rewrites users only when the stored list has exactly one entry; a
     * missing document or a null list is left untouched.
     */
    fun checkIsBroadcast(chatId: String) {
        getChatDocument(chatId)
            .get()
            .addOnSuccessListener(object : OnSuccessListener<DocumentSnapshot> {
                override fun onSuccess(snapshot: DocumentSnapshot) {
                    val doc = snapshot.toObject(Chat::class.java)
                    if (doc != null) {
                        val users = doc.users
                        if (users != null && users.size == 1) {
                            updateChatUsers(chatId)
                        }
                    }
                }
            })
    }

    /**
     * Takes the newest message by createdAt and copies it into the chat's lastMessage, stamping
     * updatedAt with server time.
     */
    private fun updateLastMessage(chatId: String) {
        val query = getChatMessages(chatId).orderBy("createdAt", Query.Direction.DESCENDING)
        query.get().addOnSuccessListener(object : OnSuccessListener<QuerySnapshot> {
            override fun onSuccess(snapshot: QuerySnapshot) {
                val data = snapshot.documents
                val lastMessage = data[0]
                val doc = lastMessage.toObject(MessageChat::class.java)

                getChatDocument(chatId).update(
                    "lastMessage", doc,
                    "updatedAt", FieldValue.serverTimestamp()
                )
            }
        })
    }

    fun sendMessage(
        imageUrl: String? = null,
        files: List<String> = emptyList(),
        messageText: String,
        shopId: String,
        shopName: String,
        senderId: String,
        onFinish: () -> Unit,
    ) {
        // Sender comes first and shop second, the same order updateChatUsers relies on when it
        // splits the id.
        val chatId = "${senderId};${shopId}"
        Timber.d("sendChat:Inside sendMessage(${imageUrl == null})")
        val text = messageText.trim()
        // Nothing is written when the trimmed text is blank and there is neither an image nor any
        // file.
        if (text.isNotEmpty() || !imageUrl.isNullOrEmpty() || files.isNotEmpty()) {
            // Text outranks image, and anything else (files only) is labelled "voice"; for
            // example, text "  " with one file gives "voice".
            val messageType = when {
                text.isNotEmpty() -> "text"
                (!imageUrl.isNullOrEmpty()) -> "image"
                else -> "voice"
            }
            // The attachment list holds just the image when one is given, otherwise the files; the
            // server timestamp is filled in by Firestore at write time.
            val messageData = MessageChatOutput(
                shopId,
                1,
                FieldValue.serverTimestamp(),
                -1,
                text,
                messageType,
                null,
                if (imageUrl.isNullOrEmpty()) files else listOf(imageUrl),
            )
            // The complete listener only logs the outcome, while the success listener does all
            // follow-up work, so nothing below runs when the write fails.
            getChatMessages(chatId).add(messageData)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        Timber.d("sendChat: Chat Saved Successfully")
                    } else {
                        Timber.d("sendChat: Chat Not saved")
                        Timber.e(task.exception)
                    }
                }
                .addOnSuccessListener(object : OnSuccessListener<DocumentReference> {
                    override fun onSuccess(reference: DocumentReference) {
                        checkIsBroadcast(chatId)
                        val title = "Message From $shopName"
                        // Voice messages carry empty text, so the visible notification body
                        // becomes "Voice" instead of a blank string.
                        val isNotVoice = messageType != "voice"
                        val notificationData = NotificationData(
                            title = title,
                            body = messageData.text,
                            senderId = shopId,
                            senderName = shopName,
                            chatText = messageData.text,
                            chatImage = imageUrl ?: "",
                            chatTime = Timestamp.now().toDate().time.toString()
                        )
                        val data =
                            RequestSendNotification(
                                receiverId = listOf(senderId),
                                payload = NotificationContent(notificationData,
                                    Notification(
                                        body = if (isNotVoice) messageData.text else "Voice",
                                        title = title)
                                )
                            )
                        sendNotification(data)
                        // onFinish is called only after a successful write, so a failed write
                        // never calls the caller back.
                        onFinish()
                    }
                })
        }
    }

    private fun sendNotification(reqData: RequestSendNotification) {
        // Sent asynchronously; the response body is ignored and only transport failures are
        // logged.
        userRepository.api.sendNotification(reqData).enqueue(object : Callback<DefaultResponse> {
            override fun onResponse(
                call: Call<DefaultResponse>,
                response: Response<DefaultResponse>,
            ) {
            }

            override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                Timber.e(t)
            }
        })
    }

    /**
     * Falls back to the bundled string resource when the preference is unset, and the elvis
     * operator turns a stored null into an empty string.
     */
    fun autoReplyMessage(context: Context): String {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getString("auto_reply_message", context.getString(R.string.autoreply_message)) ?: ""
    }

    fun isAutoReplyEnabled(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("auto_reply", false)
    }

    suspend fun getLastReplyLog(userId: String): AutoReplyLog? {
        return tempDb.autoReplyLogDao().getLastLog(userId)
    }

    /**
     * The log time is today at 23:58, with seconds kept from the current time, so the entry marks
     * the end of the current day.
     */
    suspend fun insertLog(userId: String) {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 23)
        cal.set(Calendar.MINUTE, 58)
        tempDb.autoReplyLogDao().insert(AutoReplyLog(userId, cal.time))
    }

    /**
     * Runs the DAO call on the IO dispatcher.
     */
    suspend fun clearAutoReplyLog() = withContext(Dispatchers.IO) {
        tempDb.autoReplyLogDao().clearLogs()
    }

    /**
     * Returns true only when the response body carries a shop that is then stored locally; any
     * exception, including a network error, is logged and gives false. execute() blocks the
     * calling thread.
     */
    suspend fun getShopFromServer(userId: String): Boolean {
        var result = false
        try {
            val res = userRepository.api.getShopDetails(
                RequestShopDetails(userId)
            ).execute()
            val shopNew = (res.body()?.data?.value?.shop)
            if (shopNew != null) {
                userRepository.insertShopNew(shopNew)
                result = true
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return result
    }
}
