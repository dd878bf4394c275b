/*
 * Background job that turns the shop's auto-reply on or off. It writes the enabled flag and the
 * message to the user's Firestore document, copies the flag into local settings, and re-arms the
 * next on and off switches from the shop's working hours. It returns success whether or not the
 * remote write has finished.
 */
package com.syrano.qkoshop.workers

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.syrano.qkoshop.R
import com.syrano.qkoshop.data.repository.UserRepository
import com.syrano.qkoshop.utils.ManageAutoReply
import com.syrano.qkoshop.utils.PreferenceHelper
import java.util.concurrent.CountDownLatch

/**
 * Because of the extra UserRepository parameter, WorkManager's default factory cannot build this
 * worker; a custom WorkerFactory must supply it.
 */
class AutoReplyWorker(
    val context: Context,
    val workerParameters: WorkerParameters,
    val userRepository: UserRepository
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        // Counted down once the Firestore completion listener has run.
        val latch = CountDownLatch(1)
        // Without the isToOff input, the job turns auto-reply off.
        val isToOff = workerParameters.inputData.getBoolean("isToOff",true)

        val settingsPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        val appPrefs = PreferenceHelper.syranoPrefs(context)

        val userId = appPrefs.getString("shop_id","") ?: ""

        // The message comes from the settings screen, or from the default string if none is saved.
        // The listener runs on both success and failure.
        Firebase.firestore.collection("users")
            .document(userId)
            .update(
                "AutoReplyEnabled", !isToOff,
                "AutoReplyMessage", settingsPrefs.getString("auto_reply_message",context.getString(
                    R.string.autoreply_message))
                )
            .addOnCompleteListener {
               settingsPrefs.edit().apply {
                   putBoolean("auto_reply",!isToOff)
               }.apply()
               latch.countDown()
           }

        schedule()
        // Firestore queues the write locally while offline, so success is returned without
        // waiting for the listener. The local flag follows the request sent.
        settingsPrefs.edit().apply {
            putBoolean("auto_reply",!isToOff)
        }.apply()
        return Result.success()
    }

    suspend fun schedule() {
        val autoReply = ManageAutoReply(context)
        // With no shop, nothing is scheduled. Otherwise auto-reply turns on when working hours end
        // and off when they start.
        val shop = userRepository.getShopNew()
        if (shop != null) {
            val start = shop.workingHours.from
            val end = shop.workingHours.to
            autoReply.scheduleAutoReplyOn(end)
            autoReply.scheduleAutoReplyOff(start)
        }
    }
}
