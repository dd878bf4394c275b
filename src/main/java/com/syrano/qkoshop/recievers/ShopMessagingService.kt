package com.syrano.qkoshop.recievers

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.syrano.qkoshop.workers.ChatNotificationWorker

/**
 * Pushes to the shop's "<shopId>-shop" topic: each message's data (the NotificationData that a chat
 * sends) runs ChatNotificationWorker, which posts the chat notification.
 */
class ShopMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        WorkManager.getInstance(this).enqueue(
            OneTimeWorkRequestBuilder<ChatNotificationWorker>()
                .setInputData(workDataOf(
                    "title" to data["title"],
                    "body" to data["body"],
                    "senderId" to data["senderId"],
                    "senderName" to data["senderName"],
                    "imageUrl" to data["chatImage"]
                ))
                .build()
        )
    }
}
