/*
 * Sets up app-wide services when the process starts. It gives WorkManager the Hilt-injected worker
 * factory, registers the general and chat notification channels, and starts Firebase with a Remote
 * Config default. It also plants a Timber tree and initializes Maps. SplitCompat is installed in
 * attachBaseContext, before onCreate runs. Two helpers build a shop dynamic link and enqueue a
 * single pending chat notification job.
 */
package com.syrano.qkoshop

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.tasks.Task
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.syrano.qkoshop.utils.AppConst
import com.syrano.qkoshop.utils.ReleaseTree
import com.syrano.qkoshop.workers.NotificationWorker

import javax.inject.Inject

import timber.log.Timber

class App : Hilt_App(), Configuration.Provider {

    @Inject lateinit var preferences : SharedPreferences

    @Inject lateinit var workerFactory : HiltWorkerFactory




    /**
     * WorkManager reads this when it initializes on demand; it relies on the lateinit
     * workerFactory having been injected, and reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder()
        .setWorkerFactory(workerFactory)
        .build()

    override fun onCreate() {
        super.onCreate()

        // Forces the light theme whatever the system dark-mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        createNotificationChannel()

        createNotificationChannelForChat()


        FirebaseApp.initializeApp(this)

        // The default for force_update_to_version is the running build's own version code (for
        // example 42), so until a fetched value is activated the key equals the installed version.
        val remoteConfigDefaults: Map<String, Any> = mapOf("force_update_to_version" to BuildConfig.VERSION_CODE)

        Firebase.remoteConfig.setDefaultsAsync(remoteConfigDefaults)

        // The listener only logs the outcome; values read before activation completes come from
        // the defaults set above.
        Firebase.remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task: Task<Boolean> ->
                Log.i("App",if ( task.isSuccessful ) "Remote Config Fetched" else "Remote Config unsuccessful"
                )
            }

        // Timber calls made anywhere in the app are routed through ReleaseTree from here on.
        Timber.plant(ReleaseTree())

        try {
            MapsInitializer.initialize(this.applicationContext)
        } catch ( e: GooglePlayServicesNotAvailableException) {
            // Without Play services the maps stay uninitialized
        }
    }

    fun deepLinkTest(shopId: String): String {

        val builder = FirebaseDynamicLinks.getInstance().createDynamicLink().apply {
            setDomainUriPrefix("https://links.shop.example")
            setLink(Uri.parse("https://shop.example/shops/$shopId"))
            setAndroidParameters(DynamicLink.AndroidParameters.Builder("com.example.shopping").build())
            setIosParameters(DynamicLink.IosParameters.Builder("com.example.shopping").build())
        }

        val dlink = builder.buildDynamicLink()
        return dlink.uri.toString()
    }


    /**
     * SplitCompat needs the base context attached first, so it runs after super; this gives the
     * app access to code and resources from on-demand split modules.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        SplitCompat.install(this)
    }

    /**
     * Does nothing below API 26; on newer devices the channel plays the default notification
     * ringtone as an instant communication sound.
     */
    private fun createNotificationChannel(){
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val name = getString(R.string.channel_name)
            val description = getString(R.string.channel_description)
            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT)
                .build()

            val channel = NotificationChannel(AppConst.CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = description
            val ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


            channel.setSound(ringtone, audioAttributes)

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Creates the chat channel with a bundled raw sound played under alarm usage, so its sound
     * follows alarm volume rather than notification volume.
     */
    private fun createNotificationChannelForChat() {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val CHAT_CHANNEL_ID: String = AppConst.CHANNEL_ID_CHAT
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build()
            val CHAT_CHANNEL_NAME = "Chats"
            val CHAT_CHANNEL_DESCRIPTION = "Chat Notifications"
            val chatChannel = NotificationChannel(
                CHAT_CHANNEL_ID,
                CHAT_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            chatChannel.description = CHAT_CHANNEL_DESCRIPTION
            // Builds an android.resource URI from the package name and the numeric raw resource
            // id.
            val uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.notification_sound)
            chatChannel.setSound(uri,audioAttributes)
            // Drop the older chat channel that this one replaces
            notificationManager.deleteNotificationChannel(AppConst.CHANNEL_ID_CHAT_OLD)
            // Deleting the old ID first means users who had the earlier chat channel do not keep
            // both.
            notificationManager.createNotificationChannel(chatChannel)
        }
    }

    /**
     * Enqueues under the unique name "chat_pending" with REPLACE, so a new call cancels any
     * earlier pending request; the worker gets isChat=true as input.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun schedulePendingNotification(){
        val chatNotificationData = Data.Builder()
            .putBoolean("isChat", true)
            .build()

        val workRequest = OneTimeWorkRequestBuilder<NotificationWorker>()
            .setInputData(chatNotificationData)
            .build()

        WorkManager.getInstance(this)
            .enqueueUniqueWork(
                "chat_pending",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
    }


}
