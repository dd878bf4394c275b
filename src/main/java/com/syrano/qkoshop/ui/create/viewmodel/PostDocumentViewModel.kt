/*
 * Uploads a PDF document through PostRepository, optionally after its thumbnail image, and reports
 * progress as a ViewState and as a status notification. postDocumentThumbnail is the entry point:
 * it shows the notification, sets LOADING, uploads the thumbnail if one is given, and then chains
 * into postDocument. Each upload's onNext stores the returned URL in uploadedUrls under
 * "thumbnail" or "document". The document's onComplete combines both URLs into an Attachments
 * entry and then sets COMPLETE. Callbacks are observed on the main thread, which setValue on the
 * LiveData requires.
 */
package com.syrano.qkoshop.ui.create.viewmodel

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
import com.syrano.qkoshop.utils.AppConst
import com.syrano.qkoshop.utils.AppUtils
import com.syrano.qkoshop.utils.MIME
import com.syrano.qkoshop.utils.ViewState
import com.syrano.qkoshop.utils.extentions.doAsync
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.File

class PostDocumentViewModel(
  val postRepository: PostRepository,
  var context: Context
) : ViewModel() {

  // Writable upload state; exposed read-only through [state]
  @set:JvmName("setState")
  var mutableState: MutableLiveData<ViewState> = MutableLiveData()
  val state: LiveData<ViewState> get() = mutableState
  /**
   * Each upload removes its own key before it starts, so a URL left over from an earlier run is
   * not reused.
   */
  val uploadedUrls = hashMapOf<String, String>()
  var notificationManager: NotificationManager
  /**
   * Only showNotification assigns this builder, and the error callbacks read it, so postDocument
   * relies on postDocumentThumbnail having run first.
   */
  lateinit var mBuilder: NotificationCompat.Builder
  /**
   * Cleared when a thumbnail upload completes, then appended to by each successful document
   * upload.
   */
  val attachments = ArrayList<Attachments>()

  init {
    notificationManager = context
        .getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
  }

  private fun showNotification() {
    val intent = Intent()
    val pendingIntent =
      PendingIntent.getActivity(context, 0, intent, 0)
    val channelId = "general"
    mBuilder = NotificationCompat.Builder(context, channelId)
    mBuilder.setSmallIcon(R.drawable.ic_cloud_upload)
    mBuilder.setContentTitle(context.getString(R.string.uploading))
    mBuilder.setContentText(context.getString(R.string.app_name))
    // Passing true as the third argument makes the bar indeterminate, so the max and progress
    // values are ignored.
    mBuilder.setProgress(100, 100, true)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // From API 26 a notification must belong to a channel, so the "general" channel is
        // registered before posting.
        val channel = NotificationChannel(
          channelId,
          "General",
          NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.enableLights(false)
        channel.lightColor = Color.BLUE
        channel.enableVibration(true)

        notificationManager.createNotificationChannel(channel)
      }
    }

    mBuilder.setContentIntent(pendingIntent)
    // Because the id is fixed, later notify and cancel calls with the same id replace or remove
    // this notification.
    notificationManager.notify(AppConst.NotificationID.NOTIFICATION_ID_DOCUMENT, mBuilder.build())
  }

  lateinit var disposableObserverThumbnail: DisposableObserver<SyranoResponse2>
  lateinit var disposableObserverDocument: DisposableObserver<SyranoResponse2>
  /**
   * Uploads the file as a PDF multipart part and, on success, records one Attachments entry for
   * it.
   */
  fun postDocument(file: File) {
    uploadedUrls.remove("document")
    val document = AppUtils.getPartFile(file, MIME.PDF)
    Timber.d("pdf dcument file path = ${file.path}")
    Timber.d("pdf dcument file path = ${file.absolutePath}")
    val doc = AppUtils.getPartString("doc")
    val id = AppUtils.getPartString("")

    // The observer is kept in a field so that onComplete can dispose it and onCleared can cancel
    // an upload that is still running.
    disposableObserverDocument = object : DisposableObserver<SyranoResponse2>() {
      override fun onError(e: Throwable) {
        Timber.e(e)
        mutableState.setValue(ViewState.ERROR)
        // Reuses the progress builder and re-posts it under the same id, so the uploading notice
        // becomes an error notice with its bar removed.
        mBuilder.setContentTitle(context.getString(R.string.error_upload))
        mBuilder.setProgress(0, 0, false)
        notificationManager.notify(AppConst.NotificationID.NOTIFICATION_ID_DOCUMENT, mBuilder.build())
      }

      override fun onComplete() {
        if (!disposableObserverDocument.isDisposed)
          disposableObserverDocument.dispose()
        val url = uploadedUrls["document"]
        if (url == null) {
          onError(IllegalStateException("Upload response has no document url"))
          return
        }
        // The thumbnail URL falls back to an empty string when no thumbnail was uploaded or its
        // response value was empty.
        attachments.add(
          Attachments(
            1, url, "" + file.name, file.length(),
            "doc", uploadedUrls["thumbnail"] ?: ""
          )
        )
        // On success the progress notification is removed rather than updated.
        notificationManager.cancel(AppConst.NotificationID.NOTIFICATION_ID_DOCUMENT)
        mutableState.setValue(ViewState.COMPLETE)
      }

      override fun onNext(t: SyranoResponse2) {
        // Empty values are ignored, so the key may stay absent. Then onComplete reports an error.
        if (t.data.value.isNotEmpty()) {
          uploadedUrls["document"] = t.data.value
        }
      }
    }

    // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) delivers the
    // callbacks where LiveData can be set.
    doAsync {
      postRepository.uploadDocument(document, doc, id)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(disposableObserverDocument)
    }
  }

  /**
   * The document upload starts only after the thumbnail stream completes, or at once when
   * thumbnail is null.
   */
  fun postDocumentThumbnail(thumbnail: File?, document: File) {
    showNotification()
    mutableState.setValue(ViewState.LOADING)
    uploadedUrls.remove("thumbnail")
    if (thumbnail != null) {
      disposableObserverThumbnail = object : DisposableObserver<SyranoResponse2>() {
        override fun onError(e: Throwable) {
          Timber.d(e)
          mutableState.setValue(ViewState.ERROR)
          mBuilder.setContentTitle(context.getString(R.string.error_upload))
          mBuilder.setProgress(0, 0, false)
          notificationManager.notify(AppConst.NotificationID.NOTIFICATION_ID_DOCUMENT, mBuilder.build())
        }

        // After a thumbnail error the chain stops here, because RxJava does not call onComplete
        // once onError has been delivered.
        override fun onComplete() {
          if (!disposableObserverThumbnail.isDisposed)
            disposableObserverThumbnail.dispose()
          // Clearing the list here leaves it holding only this document's entry after an upload
          // that has a thumbnail.
          attachments.clear()
          postDocument(document)
        }

        override fun onNext(t: SyranoResponse2) {
          if (t.data.value.isNotEmpty()) {
            uploadedUrls["thumbnail"] = t.data.value
          }
        }
      }
      doAsync {
        val image = AppUtils.getPartFile(thumbnail, MIME.JPEG)
        val tagPart = AppUtils.getPartString("post")
        val idPart = AppUtils.getPartString("")
        postRepository.uploadImage(image, tagPart, idPart)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(disposableObserverThumbnail)
      }
    } else {
      postDocument(document)
    }
  }

  /**
   * A progress notification is still showing only while the state is LOADING, so only then is it
   * cancelled; error notices stay up.
   */
  override fun onCleared() {
    if (mutableState.value == ViewState.LOADING) notificationManager.cancel(AppConst.NotificationID.NOTIFICATION_ID_DOCUMENT)
    // The isInitialized checks guard the lateinit observers, which stay unset if no upload of that
    // kind was ever started.
    if (::disposableObserverThumbnail.isInitialized && !disposableObserverThumbnail.isDisposed)
      disposableObserverThumbnail.dispose()
    if (::disposableObserverDocument.isInitialized && !disposableObserverDocument.isDisposed)
      disposableObserverDocument.dispose()
    super.onCleared()
  }
}
