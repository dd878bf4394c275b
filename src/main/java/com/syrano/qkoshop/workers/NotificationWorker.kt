/*
 * Chooses between two reminders based on the isChat input. For chat, it computes a wall-clock time
 * and sets an exact wake-up alarm that will later broadcast a pending-chats reminder to
 * NotificationScheduler. Otherwise it immediately posts an account-renewal notification that opens
 * the account screen. Chat alarms always use request code 202 with the same intent action and
 * component. Each scheduling therefore updates the one existing PendingIntent, and the new alarm
 * replaces any earlier one instead of adding another.
 */
package com.syrano.qkoshop.workers

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.syrano.qkoshop.R
import com.syrano.qkoshop.recievers.NotificationScheduler
import com.syrano.qkoshop.ui.MainActivity
import com.syrano.qkoshop.utils.DateTimeUtils
import com.syrano.qkoshop.utils.extentions.createNotificationID
import timber.log.Timber
import java.util.Calendar

class NotificationWorker(context: Context, val params: WorkerParameters) : Worker(context, params) {

    /**
     * Tapping opens navigation_account in MainActivity, with only isFromNotification as an
     * argument.
     */
    private fun getContentIntent(context: Context): PendingIntent {
        val bundle = Bundle()
        bundle.putBoolean("isFromNotification", true)

        return NavDeepLinkBuilder(context)
                .setComponentName(MainActivity::class.java)
                .setGraph(R.navigation.mobile_navigation)
                .setDestination(R.id.navigation_account)
                .setArguments(bundle)
                .createPendingIntent()
    }

    /**
     * The title, message and isChat extras are read by NotificationScheduler when the alarm fires.
     * FLAG_UPDATE_CURRENT overwrites the extras of an existing matching PendingIntent.
     */
    private fun scheduleExpiryNotification(timeinMillis: Long, requestCode: Int) {
        val notificationIntent = Intent(applicationContext, NotificationScheduler::class.java)
        notificationIntent.action = "com.syrano.qkoshop.NotificationScheduler"
        notificationIntent.putExtra("title", "Chat")
        notificationIntent.putExtra("message", "You have pending chats")
        notificationIntent.putExtra("isChat", true)
        val pendingIntent = PendingIntent.getBroadcast(applicationContext, requestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val alarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP treats timeinMillis as epoch wall-clock milliseconds, so every branch in
        // doWork must produce a value in that form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Wakes up the device in Doze Mode
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeinMillis, pendingIntent)
        } else {
            // Wakes up the device in Idle Mode
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeinMillis, pendingIntent)
        }
    }

    /**
     * BigTextStyle lets the full message show when expanded. Default priority keeps this less
     * intrusive than the chat image notifications.
     */
    private fun setupNotification(title: String, message: String, context: Context): Notification {
        val builder = NotificationCompat.Builder(context, "general_channel_notification1")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(getContentIntent(context))
                .setAutoCancel(true)

        val audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Any ringer mode other than normal suppresses sound and vibration but still shows the
        // notification.
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_NORMAL) {
            builder.setSilent(true)
        }

        return builder.build()
    }

    override fun doWork(): Result {
        Timber.d("INSIDE WORKER")
        // Absent inputs default to false, false and an empty string, which selects the ten-minute
        // branch for chat work.
        val isChat = params.inputData.getBoolean("isChat", false)
        val openTime = params.inputData.getString("openTime") ?: ""
        val notificationNow = params.inputData.getBoolean("notificationNow", false)

        if (isChat) {
            // Branch order matters: a non-empty openTime wins even when notificationNow is also
            // true.
            val timeMillis = when {
                openTime.isNotEmpty() -> {
                    DateTimeUtils.shopOpenTime(openTime)
                }
                notificationNow -> {
                    val calendar = Calendar.getInstance()
                    calendar.setTimeInMillis(System.currentTimeMillis())
                    // For example, run at 12:00:00 this fires at 12:00:03.
                    calendar.add(Calendar.SECOND, 3)
                    calendar.timeInMillis
                }
                else -> {
                    val calendar = Calendar.getInstance()
                    calendar.setTimeInMillis(System.currentTimeMillis())
                    // For example, run at 12:00:00 this fires at 12:10:00.
                    calendar.add(Calendar.MINUTE, 10)
                    calendar.timeInMillis
                }
            }

            scheduleExpiryNotification(timeMillis, 202)
        } else {
            val notification = setupNotification("Renew Account", "Your account about to expire. Renew Now", applicationContext)
            // The id comes from createNotificationID on each call rather than from the input data.
            NotificationManagerCompat.from(applicationContext).notify(createNotificationID(), notification)
        }

        // Both branches report success, so WorkManager does not retry this work.
        return Result.success()
    }
}
