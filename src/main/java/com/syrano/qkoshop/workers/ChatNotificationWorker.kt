/*
 * Posts a chat notification from the worker's input data, unless the "auto_reply" preference is
 * on. When an image URL is given, it also queues a worker that receives the same notification id.
 * In every case it then schedules the replaceable "chat_pending" NotificationWorker job and clears
 * the repository's auto-reply log. Tapping the notification opens the chat screen through a
 * navigation deep link if the user is logged in, and otherwise opens SignupActivity. doWork runs
 * this sequence on the main dispatcher and waits on a latch before returning.
 */
package com.syrano.qkoshop.workers

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.navigation.NavDeepLinkBuilder
import androidx.preference.PreferenceManager
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.syrano.qkoshop.R
import com.syrano.qkoshop.data.repository.ChatRepository
import com.syrano.qkoshop.ui.MainActivity
import com.syrano.qkoshop.ui.signup.SignupActivity
import com.syrano.qkoshop.utils.PreferenceHelper
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class ChatNotificationWorker(
    val context: Context,
    val workerParameters: WorkerParameters,
    val chatRepository: ChatRepository,
) : CoroutineWorker(context, workerParameters) {

    /**
     * The tap action depends on the stored "isLoggedIn" flag. When logged in, a deep link into
     * MainActivity's graph opens navigation_chat with the chat arguments. When not, the signup
     * activity is opened with its parent stack, using request code 0 and FLAG_UPDATE_CURRENT.
     */
    private fun getContentIntent(context: Context,senderId:String, senderName:String?): PendingIntent? {
        val mPrefs =
            PreferenceHelper.syranoPrefs(applicationContext)


        val args = Bundle()
        args.putBoolean("isFromNotification", true)
        args.putBoolean("isBroadcast", false)
        args.putString("userClientId", senderId)
        args.putString("chatClientName", senderName)
        // Joins the sender id and the stored user id with a semicolon. For example, sender "a" and
        // user "b" give "a;b", and a missing user id gives "a;".
        args.putString("chatId", "$senderId;${mPrefs.getString("user_id", "")}")

        val isUserLoggedIn: Boolean = mPrefs.getBoolean("isLoggedIn", false)
        return if (isUserLoggedIn) {
            val deepLinkBuilder =
                NavDeepLinkBuilder(context)
                    .setComponentName(MainActivity::class.java)
                    .setGraph(R.navigation.mobile_navigation)
                    .setDestination(R.id.navigation_chat)
                    .setArguments(args)
            return deepLinkBuilder.createPendingIntent()
        } else {
            val intent = Intent(context, SignupActivity::class.java)
            val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addNextIntentWithParentStack(intent)
            return stackBuilder.getPendingIntent(
                0, PendingIntent.FLAG_UPDATE_CURRENT
            )

        }
    }

    /**
     * Because of REPLACE under the unique name "chat_pending", each call replaces any earlier
     * request with that name, so only the latest one stays queued.
     */
    private fun schedulePendingNotification(openTime: String = "") {
        val inputData = Data.Builder()
            .putBoolean("isChat", true)
            .putString("openTime", openTime)
            .build()

        val notificationRequest =
            OneTimeWorkRequest.Builder(
                NotificationWorker::class.java
            )
                .setInputData(inputData).build()

        WorkManager.getInstance(context).enqueueUniqueWork("chat_pending", ExistingWorkPolicy.REPLACE, notificationRequest)

    }

    fun textMessageNotification(
        title: String?,
        body: String?,
        senderId: String?,
        senderName: String?,
    ): Notification {
        // On Android 8 and later the notification is posted to the channel with this id, and the
        // channel's settings take precedence over the builder's priority and sound.
        val builder = NotificationCompat.Builder(applicationContext, "chat_channel_notification1")
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
        builder.priority = NotificationCompat.PRIORITY_DEFAULT
        builder.setCategory(Notification.CATEGORY_MESSAGE)
        builder.setOnlyAlertOnce(true)
        builder.setAutoCancel(true)
        builder.setSound(Uri.parse("android.resource://${context.packageName}/${R.raw.music_marimba_chord}"))
        builder.setContentIntent(getContentIntent(applicationContext,senderId ?: "",senderName))
        // The notification is silent whenever the ringer is in vibrate or silent mode, meaning any
        // mode other than normal.
        builder.setSilent(
            applicationContext.getSystemService(Context.AUDIO_SERVICE).let {
                (it as AudioManager).ringerMode != AudioManager.RINGER_MODE_NORMAL
            }
        )
        return builder.build()
    }

    override suspend fun doWork(): Result {
        val imageUrl = workerParameters.inputData.getString("imageUrl")
        val title = workerParameters.inputData.getString("title")
        val body = workerParameters.inputData.getString("body")
        val senderId = workerParameters.inputData.getString("senderId")
        val senderName = workerParameters.inputData.getString("senderName")
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // The latch is counted down at the end of the main-thread block, so doWork only returns
        // after that block has run.
        var latch = CountDownLatch(1)
        var isRetry = false
        var isError = false
        coroutineScope {
            launch(Dispatchers.Main) {

                // Only the posting of the notification depends on auto-reply. Scheduling the
                // pending job and clearing the log happen either way.
                if (!prefs.getBoolean("auto_reply", false)) {
                    Timber.i("CHATWORKER::Showing Notification")
                    // The notification id is the current time truncated to Int and then divided by
                    // 3, which gives each message its own entry instead of overwriting the last
                    // one.
                    val id =
                        System.currentTimeMillis().toInt() / 3
                    val notificationChat =
                        textMessageNotification(title!!, body!!, senderId!!, senderName!!)
                    NotificationManagerCompat.from(context).notify(id, notificationChat)
                    if (imageUrl != null && imageUrl.isNotEmpty()) {
                        val workManager = WorkManager.getInstance(context)
                        // The image-loader request carries the same notification id, along with
                        // the title and sender, as the notification just posted.
                        val notificationDownloadRequest =
                            OneTimeWorkRequest.Builder(NotificationImageLoaderWorker::class.java)
                                .setInputData(
                                    workDataOf(
                                        "notificationId" to id,
                                        "imageUrl" to imageUrl,
                                        "title" to title,
                                        "senderId" to senderId
                                    )
                                )
                                .build()
                        workManager.enqueue(notificationDownloadRequest)
                    }
                }

                schedulePendingNotification()
                chatRepository.clearAutoReplyLog()
                latch.countDown()

            }
        }
        latch.await()
        // The checks run in order: failure first, then retry, then success.
        return if (isError) Result.failure() else if (isRetry) Result.retry() else Result.success()
    }


}
