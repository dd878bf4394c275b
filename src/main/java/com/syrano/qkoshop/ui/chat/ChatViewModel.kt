/*
 * Runs a shop-side chat screen on Firestore, where messages are stored under
 * chats/{chatId}/messages and profiles under users. Callers must set db and chatId first, because
 * chatDocument, chatMessages and userCollection build fresh references from them on every access.
 * getUser loads userShop and userClient, and isUserInitted turns true once both are loaded.
 * Sending adds a message document, then refreshes the chat's lastMessage, rewrites users for a
 * broadcast chat and posts a push notification to the client. uploadAudio uploads through
 * postAudioViewModel and then sends the uploaded links as a voice message.
 */
package com.syrano.qkoshop.ui.chat

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.syrano.qkoshop.data.DefaultResponse
import com.syrano.qkoshop.data.Notification
import com.syrano.qkoshop.data.NotificationContent
import com.syrano.qkoshop.data.NotificationData
import com.syrano.qkoshop.data.RequestSendNotification
import com.syrano.qkoshop.data.model.chat.Chat
import com.syrano.qkoshop.data.model.chat.MessageChat
import com.syrano.qkoshop.data.model.chat.MessageChatOutput
import com.syrano.qkoshop.data.model.chat.UserChat
import com.syrano.qkoshop.data.repository.UserRepository
import com.syrano.qkoshop.utils.ViewState
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ChatViewModel(private val repository: UserRepository) : ViewModel(), LifecycleObserver {

    val messageText: MutableLiveData<String> = MutableLiveData()
    /**
     * Set by checkIsBroadcast when the chat document lists exactly one user, and cleared once
     * updateChatUsers succeeds.
     */
    var isBroadcast = false
    lateinit var userShop: UserChat
    lateinit var db: FirebaseFirestore
    /**
     * updateChatUsers splits this on ";" to rebuild the users field, so "a;b" becomes [a, b].
     */
    var chatId: String = ""
    lateinit var userClient: UserChat
    private val _isUserInitted = MutableLiveData<Boolean>()
    val isUserInitted: LiveData<Boolean> = _isUserInitted
    /**
     * Must be assigned before uploadAudio is called, since it is lateinit.
     */
    lateinit var postAudioViewModel: PostAudioViewModel


    /**
     * Fetches every message newest first, copies the first one into the chat's lastMessage and
     * stamps updatedAt with the server time.
     */
    private fun updateLastMessage() {
        chatMessages
            .orderBy("createdAt", Query.Direction.DESCENDING)
            .get()
            .addOnSuccessListener {
                var lastMessage = it.documents[0].toObject(MessageChat::class.java)
                chatDocument.update(
                    "lastMessage", lastMessage,
                    "updatedAt", FieldValue.serverTimestamp()
                )
            }
    }

    fun checkIsBroadcast() {
        chatDocument
            .get()
            .addOnSuccessListener {
                var data = it.toObject(Chat::class.java)
                isBroadcast = data?.users?.size == 1
            }
    }

    /**
     * isShop chooses which field receives the loaded profile. If the document is missing, that
     * field stays unset, yet isUserInitted still emits, so observers see false until both users
     * are loaded.
     */
    fun getUser(userId: String, isShop: Boolean = true) {
        userCollection
            .document(userId)
            .get()
            .addOnSuccessListener {
                val user = it.toObject(UserChat::class.java)
                if (user != null) {
                    when (isShop) {
                        true -> {
                            userShop = user
                        }
                        else -> {
                            userClient = user
                        }
                    }
                }
                _isUserInitted.value = isInitted()
            }
    }


    /**
     * Marks the client's messages that have readFlag <= 0 as read by setting readFlag to 1.
     * updateLastMessage runs from the completion of the update at index maxItems - 1: with 3
     * unread messages it runs when index 2 completes, and with none it never runs.
     */
    fun readMessage() {
        chatMessages
            .whereEqualTo("id", userClient._id)
            .whereLessThanOrEqualTo("readFlag", 0)
            .get()
            .addOnSuccessListener {
                var docs = it.documents
                var maxItems = docs.size
                Timber.i("Total Unread Messages:${maxItems}")
                docs.forEachIndexed() { i, doc ->
                    doc.reference.update("readFlag", 1).addOnCompleteListener {
                        Timber.i("Read Reciept updated ${i}")
                        if (maxItems - 1 == i) {
                            updateLastMessage()
                        }
                    }
                }
            }
    }


    /**
     * Requires trimmed text, a non-empty imageUrl or files. Text outranks image and image outranks
     * voice, so "hi" sent with an image is stored as type "text" while files still holds the image
     * URL.
     */
    fun sendMessage(imageUrl: String? = null, files: List<String> = listOf()) {
        Timber.d("sendChat:Inside sendMessage(${imageUrl == null})")
        var msg: String = messageText.getValue() ?: ""
        var text = msg.trim()
        if (text.trim().length > 0 || (imageUrl ?: "").length > 0 || files.isNotEmpty()) {
            var type: String = "text"
            if (text.length > 0) {
                type = "text"
            } else if ((imageUrl ?: "").length > 0) {
                type = "image"
            } else {
                type = "voice"
            }

            // Stored as already read (readFlag 1) and attributed to userShop. createdAt is filled
            // in by the server.
            var data =
                MessageChatOutput(
                    id = userShop._id,
                    readFlag = 1, // readFlag == 0 === unreadMessage
                    createdAt = FieldValue.serverTimestamp(), // calculated in server
                    activeFlag = -1,
                    text = text,
                    type = type,
                    postRef = null,
                    files = if ((imageUrl ?: "").length > 0) listOf(imageUrl!!) else files
                )
            var task = chatMessages.add(data)
            task.addOnCompleteListener() {
                if (it.isSuccessful) {
                    Timber.d("sendChat: Chat Saved Successfully")
                } else {
                    Timber.d("sendChat: Chat Not saved")
                    Timber.e(it.exception)
                }
            }
            // These follow-up steps run only after the add succeeds. A failed add is just logged
            // by the completion listener above.
            task.addOnSuccessListener() {
                updateLastMessage()
                if (isBroadcast) {
                    updateChatUsers()
                }
                val title = "Message From ${userShop.name}"
                // The notification body reads "Voice" for voice messages, because their text is
                // empty.
                val text = if (type == "voice") "Voice" else data.text.toString()
                var notif = Notification(body = text, title = title)
                // chatTime is taken from the device clock in milliseconds as a string, unlike the
                // server-side createdAt.
                var notifData = NotificationData(
                    title = "Message From ${userShop.name}",
                    body = data.text,
                    senderId = userShop._id,
                    senderName = userShop.name,
                    chatText = data.text,
                    chatImage = imageUrl ?: "",
                    chatTime = Timestamp.now().toDate().time.toString()

                )
                var notifReq =
                    RequestSendNotification(
                        listOf(userClient._id),
                        NotificationContent(notifData, notif)
                    )

                sendNotification(notifReq)
            }
            // The input is cleared as soon as the add is issued, without waiting for the write.
            messageText.value = ""

        }


    }

    /**
     * Replaces users with the ids parsed from chatId. Clearing isBroadcast on success means
     * sendMessage triggers this only until one call succeeds.
     */
    fun updateChatUsers() {
        chatDocument
            .update(
                "users",
                chatId.split(";")
            ).addOnSuccessListener {
                isBroadcast = false
            }
    }


    val chatDocument: DocumentReference
        get() = db.collection("chats")
            .document(chatId)

    val chatMessages: CollectionReference
        get() = chatDocument
            .collection("messages")


    val userCollection: CollectionReference
        get() = db.collection("users")

    /**
     * Uses the lateinit checks, so it is false until getUser has stored both profiles.
     */
    fun isInitted(): Boolean {
        return this::userShop.isInitialized && this::userClient.isInitialized
    }


    /**
     * The response body and HTTP status are not inspected. Only transport failures are logged.
     */
    private fun sendNotification(reqData: RequestSendNotification) {
        repository.api.sendNotification(reqData).enqueue(object : Callback<DefaultResponse> {
            override fun onResponse(
                call: Call<DefaultResponse>,
                response: Response<DefaultResponse>
            ) {

            }

            override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                Timber.e(t)
            }
        })
    }

    /**
     * Starts the upload and then watches its state.
     */
    fun uploadAudio(audioFile: File, lifecycleOwner: LifecycleOwner) {

        postAudioViewModel.postAudio(audioFile)
        postAudioViewModel.state.observe(lifecycleOwner,  { state ->
           state?.let {
               when (it) {
                   ViewState.LOADING -> {
                       Timber.d("Uploading:Audio")
                   }ViewState.ERROR -> {
                       // removeObservers drops every observer that lifecycleOwner has on state,
                       // not only this one.
                       postAudioViewModel.state.removeObservers(lifecycleOwner)
                       Timber.d("Uploading:Audio,ERROR")
                   }
                   ViewState.COMPLETE -> {
                       postAudioViewModel.state.removeObservers(lifecycleOwner)
                       Timber.d("Uploading:Audio,DONE")
                // The attachment links become the message's files, so with no text and no image
                // the message is typed "voice".
                sendMessage(files =  postAudioViewModel.attachments.map { it.link})
                   }
                   else -> {}
               }
           }
        })
    }
}
