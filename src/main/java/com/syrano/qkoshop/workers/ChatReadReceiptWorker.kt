/*
 * Marks a sender's unread chat messages as read in Firestore. It queries the chat's "messages"
 * subcollection for documents from that sender whose readFlag is -1, and sets each one's readFlag
 * to 0. The worker thread blocks on a latch until the query fails, finds nothing, or the
 * last-indexed update completes, and then it reports success.
 */
package com.syrano.qkoshop.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import java.util.concurrent.CountDownLatch

class ChatReadReceiptWorker(
    val context: Context,
    val workerParameters: WorkerParameters,
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        val chatId = workerParameters.inputData.getString("chatId")

        val latch = CountDownLatch(1)

        if (chatId != null) {
            val db = Firebase.firestore
            db.collection("chats").document(chatId).collection("messages")
                .whereEqualTo("id", chatId.split(";")[0])
                .whereEqualTo("readFlag", -1)
                .get()
                .addOnSuccessListener { docs ->
                    val len = docs.documents.size
                    if (len > 0) {
                        docs.documents.forEachIndexed { i, snapshot ->
                            snapshot.reference.update("readFlag", 0)
                                .addOnCompleteListener {
                                    // Only the completion of the update at the last index releases
                                    // the latch.
                                    if (len - 1 == i) {
                                        latch.countDown()
                                    }
                                }
                        }
                    } else {
                        latch.countDown()
                    }
                }
                .addOnFailureListener {
                    latch.countDown()
                }
        }

        latch.await()
        return Result.success()
    }


}
