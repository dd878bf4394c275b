/*
 * Creates or overwrites the shop's document in the Firestore "users" collection in the background,
 * then reads that document back and copies its auto-reply switch and message into the default
 * shared preferences. enqueue packs six strings into the work input. doWork unpacks them, issues
 * the write and calls getAutoReplySettings. It then blocks its worker thread on a latch until that
 * read's success or failure listener calls back.
 */
package com.syrano.qkoshop.workers

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.syrano.qkoshop.data.model.chat.UserChat
import java.util.concurrent.CountDownLatch

class FirebaseDbUserUpdateWorker(val context: Context, val workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    companion object {
        /** Writes the shop's Firestore user (and reads its auto-reply settings back) in the background. */
        fun enqueue(context: Context, shopId: String?, shopName: String?, shopPhone: String?, high: String?, med: String?, low: String?) {
            // Each call enqueues a separate one-time request with no constraints or unique name,
            // so repeated calls each run. Null arguments are stored as null and read back as null.
            WorkManager.getInstance(context).enqueue(
                OneTimeWorkRequestBuilder<FirebaseDbUserUpdateWorker>().setInputData(workDataOf(
                    "shop_id" to shopId, "shop_name" to shopName, "shop_phone" to shopPhone,
                    "high" to high, "med" to med, "low" to low
                )).build()
            )
        }
    }

    /**
     * Calls onFinish exactly once, from either the success or the failure listener.
     */
    private fun getAutoReplySettings(shopId: String, onFinish: () -> Unit) {
        val db = Firebase.firestore
        val userRef = db.collection("users").document(shopId)

        userRef.get().addOnSuccessListener(OnSuccessListener<DocumentSnapshot> {
            // Preferences are written only when the document has AutoReplyEnabled. If the field is
            // absent, both keys keep whatever they held before.
            if (it.contains("AutoReplyEnabled")) {
                val preferences = PreferenceManager.getDefaultSharedPreferences(context)
                var editor = if (it.contains("AutoReplyMessage")) {
                    // A present but null AutoReplyEnabled is stored as false. The message key is
                    // only overwritten when the document has AutoReplyMessage.
                    preferences.edit().putBoolean("auto_reply", it.getBoolean("AutoReplyEnabled") ?: false)
                            .putString("auto_reply_message", it.getString("AutoReplyMessage") ?: "")
                } else {
                    preferences.edit().putBoolean("auto_reply", it.getBoolean("AutoReplyEnabled") ?: false)
                }

                // apply updates the in-memory preferences at once and writes to disk
                // asynchronously.
                editor.apply()
            }

            // Runs after the edit, so the worker resumes with the new values already visible to
            // readers of these preferences.
            onFinish()
        }).addOnFailureListener {
            // Release the waiting worker even when the document can't be read
            onFinish()
        }
    }

    override fun doWork(): Result {
        // One count, for the auto-reply read; await below blocks this worker thread until it
        // reports. Firestore queues the write locally while offline, so it is not waited for.
        val countDownLatch = CountDownLatch(1)
        val data = workerParameters.inputData

        // Missing input keys become empty strings, so UserChat always receives non-null values.
        val shopId = data.getString("shop_id") ?: ""
        val shopName = data.getString("shop_name") ?: ""
        val shopPhone = data.getString("shop_phone") ?: ""
        val high = data.getString("high") ?: ""
        val low = data.getString("low") ?: ""
        val med = data.getString("med") ?: ""

        val db = Firebase.firestore
        val userDocRef = db.collection("users").document(shopId)

        // set without merge options replaces the whole document. The third argument is an empty
        // map, and the last is the high, low and med values keyed by those names.
        userDocRef.set(UserChat(shopId, shopName, emptyMap(), shopPhone, mapOf("high" to high, "low" to low, "med" to med)))

        getAutoReplySettings(shopId) {
            countDownLatch.countDown()
        }

        // No timeout. Firestore task listeners run on the main thread by default, so blocking this
        // background thread does not stop them from firing.
        countDownLatch.await()

        return Result.success()
    }
}
