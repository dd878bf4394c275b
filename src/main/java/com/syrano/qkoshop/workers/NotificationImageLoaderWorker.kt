/*
 * Turns a chat message into a big-picture notification whose image is downloaded with Glide.
 * doWork reads the notification id, image path, title and sender from the input data and starts a
 * bitmap load into a CustomTarget. Only onResourceReady posts anything: it builds the notification
 * through messageNotification, which attaches the tap action from getContentIntent. doWork returns
 * success as soon as the load is started, and the notification appears later, when Glide delivers
 * the bitmap.
 */
package com.syrano.qkoshop.workers

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.syrano.qkoshop.R
import com.syrano.qkoshop.ui.MainActivity
import com.syrano.qkoshop.utils.PreferenceHelper
import com.syrano.qkoshop.utils.image.GlideApp

class NotificationImageLoaderWorker(val context: Context, val workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    /**
     * Builds the chat id as "sender;userId", taking userId from syranoPrefs "user_id". For
     * example, sender "c42" and stored user "s7" give "c42;s7".
     */
    private fun getContentIntent(context: Context, sender: String): PendingIntent {
        val syranoPrefs = PreferenceHelper.syranoPrefs(applicationContext)
        val bundle = Bundle()
        bundle.putBoolean("isFromNotification", true)
        bundle.putString("userClientId", sender)
        bundle.putString("chatId", "$sender;${ syranoPrefs.getString("user_id", "") }")

        // The PendingIntent launches MainActivity and navigates to navigation_chat, passing the
        // bundle as the destination's arguments.
        return NavDeepLinkBuilder(context)
                .setComponentName(MainActivity::class.java)
                .setGraph(R.navigation.mobile_navigation)
                .setDestination(R.id.navigation_chat)
                .setArguments(bundle)
                .createPendingIntent()
    }

    /**
     * The same bitmap serves as the collapsed large icon and as the expanded picture. Because the
     * content text is empty, the title carries the message.
     */
    private fun messageNotification(title: String, imageBitmap: Bitmap, senderId: String?): Notification {
        val builder = NotificationCompat.Builder(applicationContext, "general_channel_notification1")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText("")
                .setLargeIcon(imageBitmap)
                .setStyle(NotificationCompat.BigPictureStyle()
                        .bigPicture(imageBitmap))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(getContentIntent(applicationContext, senderId ?: ""))

        val audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Silent or vibrate ringer modes both make the notification silent, while it is still
        // shown.
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_NORMAL) {
            builder.setSilent(true)
        }

        val notification = builder.build()

        return notification
    }

    override fun doWork(): Result {
        // The safe cast means a missing id, or one stored as any type other than Int (a Long, for
        // example), falls back to 0.
        val notificationId = workerParameters.inputData.keyValueMap.get("notificationId") as? Int ?: 0
        val imageUrl = workerParameters.inputData.getString("imageUrl")
        val title = workerParameters.inputData.getString("title")
        val senderId = workerParameters.inputData.getString("senderId")

        // imageUrl is appended directly to a fixed base address with no separator added, so the
        // input must already carry the path in the form the base expects.
        GlideApp.with(context)
                .asBitmap()
                .load("https://s3.amazonaws.com/media.shop.example/files/qprk$imageUrl")
                .into(object : CustomTarget<Bitmap>() {
                    // Glide calls this on the main thread, possibly after doWork has already
                    // returned.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val notificationManager = NotificationManagerCompat.from(context)
                        notificationManager.notify(notificationId, messageNotification(title
                                ?: "", resource, senderId ?: ""))
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // The bitmap is only used for the notification, nothing to release here.
                    }
                })

        // Success is reported whether or not the image ever loads, so WorkManager never retries
        // this request.
        return Result.success()
    }
}
