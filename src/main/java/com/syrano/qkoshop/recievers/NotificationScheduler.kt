/*
 * Runs when a matching broadcast arrives, turns its extras into a notification and posts it
 * immediately.
 */
package com.syrano.qkoshop.recievers

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.syrano.qkoshop.R
import com.syrano.qkoshop.utils.extentions.createNotificationID

/**
 * Posts the notification an alarm was set for: the intent's title and message, on the chat
 * channel when isChat is set, else on the general one. A tap opens the app.
 */
class NotificationScheduler : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (intent.action != "com.syrano.qkoshop.NotificationScheduler") return
        // A missing title means nothing is posted; a missing message is shown as empty text.
        val title = intent.getStringExtra("title") ?: return
        val message = intent.getStringExtra("message") ?: ""
        val channel = if (intent.getBooleanExtra("isChat", false)) "chat_channel_notification1"
        else "general_channel_notification1"
        // This is null when the package has no launcher activity; the notification is then posted
        // without a tap action.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val builder = NotificationCompat.Builder(context, channel)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
        if (launch != null) {
            builder.setContentIntent(
                PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
        }
        // Each post uses the id from createNotificationID; an id equal to one still shown replaces
        // that notification.
        NotificationManagerCompat.from(context).notify(createNotificationID(), builder.build())
    }
}
