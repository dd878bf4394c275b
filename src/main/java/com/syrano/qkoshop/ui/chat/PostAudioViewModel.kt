/*
 * Uploads an audio file as an AAC multipart document, shows an ongoing upload notification while
 * it runs, and reports the outcome through a ViewState LiveData. postAudio clears earlier results,
 * shows the notification, builds the parts and subscribes an observer. The observer stores the
 * returned URL in uploadedUrls under "document". On completion it turns that URL into a single
 * attachment and cancels the notification; on error it rewrites the notification text. The builder
 * and notification id 3 are shared by showNotification and the observer callbacks, so
 * showNotification must run before any callback uses mBuilder.
 */
package com.syrano.qkoshop.ui.chat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.syrano.qkoshop.R
import com.syrano.qkoshop.data.model.post.Attachments
import com.syrano.qkoshop.data.model.responses.SyranoResponse2
import com.syrano.qkoshop.data.repository.post.PostRepository
import com.syrano.qkoshop.utils.AppUtils
import com.syrano.qkoshop.utils.MIME
import com.syrano.qkoshop.utils.ViewState
import com.syrano.qkoshop.utils.extentions.doAsync

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import java.io.File
import java.util.ArrayList
import java.util.HashMap

class PostAudioViewModel(
	val postRepository: PostRepository,
	var context: Context
) : ViewModel() {
	/**
	 * Renaming the generated getter avoids a clash with getState() below, which exposes the same
	 * object as read-only LiveData.
	 */
	@get:JvmName("getMutableState")
	var state = MutableLiveData<ViewState>()

	fun getState(): LiveData<ViewState> = state

	/**
	 * postAudio removes the "document" key before each upload, so onComplete never reads a URL
	 * left by an earlier upload.
	 */
	val uploadedUrls = HashMap<String, String>()
	lateinit var disposableObserverDocument: DisposableObserver<SyranoResponse2>
	lateinit var mBuilder: NotificationCompat.Builder
	var notificationManager: NotificationManager = context.getSystemService(
		Context.NOTIFICATION_SERVICE
	) as NotificationManager

	val attachments: ArrayList<Attachments> = ArrayList()

	private fun showNotification() {
		val intent = Intent()

		val pendingIntent = PendingIntent.getActivity(
			context, 0,
			intent, 0
		)
		mBuilder = NotificationCompat.Builder(
			context, "general"
		)
		// Set Icon
		mBuilder.setSmallIcon(R.drawable.ic_cloud_upload)
		mBuilder.setContentText(context.getString(R.string.uploading))

		mBuilder.setContentTitle(context.getString(R.string.app_name))
		// A max of 100 with the indeterminate flag set shows an animated bar rather than a
		// percentage.
		mBuilder.setProgress(100, 100, true)

		val importance = NotificationManager.IMPORTANCE_DEFAULT

		// The "general" channel must match the id given to the builder; it is created only on API
		// 26 and later, where posting needs a channel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				val notificationChannel = NotificationChannel(
					"general",
					"General",
					importance
				)
				notificationChannel.enableLights(false)
				notificationChannel.lightColor = Color.BLUE

				notificationChannel.enableVibration(true)
				notificationManager.createNotificationChannel(notificationChannel)
			}
		}

		mBuilder.setContentIntent(pendingIntent)
		// Send the notification.
		notificationManager.notify(
			3, mBuilder.build()
		)
	}

	fun postAudio(file: File) {
		showNotification()
		// NONE marks an upload still in progress; onCleared checks for it before cancelling the
		// notification.
		state.value = ViewState.NONE
		attachments.clear()
		uploadedUrls.remove("document")
		val aacMultipart = AppUtils.getPartFile(file, MIME.AAC)
		Timber.d("aac dcument file path = ${file.path}")
		Timber.d("aac dcument file path = ${file.absolutePath}")
		val tagPart = AppUtils.getPartString("audio")
		val idPart = AppUtils.getPartString("")

		disposableObserverDocument = object : DisposableObserver<SyranoResponse2>() {
			override fun onNext(response: SyranoResponse2) {
				// Empty values are ignored, so the key may stay absent. Then onComplete reports
				// an error.
				if (response.data.value.isNotEmpty()) {
					uploadedUrls["document"] = response.data.value
				}
			}

			override fun onError(e: Throwable) {
				Timber.e(e)
				state.value = ViewState.ERROR
				mBuilder.setContentText(context.getString(R.string.error_upload))
				// Zero max and progress with indeterminate off remove the bar, so the notification
				// shows only the error text.
				mBuilder.setProgress(0, 0, false)
				// Issue the notification.
				notificationManager.notify(
					3, mBuilder.build()
				)
			}

			override fun onComplete() {
				// Disposing here means onCleared later finds the observer already disposed and
				// leaves the notification alone.
				if (!disposableObserverDocument.isDisposed) {
					disposableObserverDocument.dispose()
				}
				val url = uploadedUrls["document"]
				if (url == null) {
					// Going through onError sets ERROR and updates the notification, instead of
					// completing with no URL.
					onError(IllegalStateException("Upload response has no document url"))
					return
				}
				// The attachment combines the server URL with the local file's name and its size
				// in bytes.
				val attachment = Attachments(
					1,
					url,
					file.name,
					file.length(),
					"doc", ""
				)
				attachments.clear()
				attachments.add(attachment)
				notificationManager.cancel(3)
				state.value = ViewState.COMPLETE
			}
		}

		// Work runs on the io scheduler, and callbacks return on the main thread because they set
		// state.value directly.
		doAsync {
			postRepository.uploadDocument(aacMultipart, tagPart, idPart)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(disposableObserverDocument)
		}
	}

	override fun onCleared() {
		// The isInitialized check covers a view model where postAudio never ran. The notification
		// is cancelled only while the state is still NONE, so an error notification stays visible.
		if (::disposableObserverDocument.isInitialized && !disposableObserverDocument.isDisposed) {
			disposableObserverDocument.dispose()
			if (state.value == ViewState.NONE) notificationManager.cancel(3)
		}
		super.onCleared()
	}
}
