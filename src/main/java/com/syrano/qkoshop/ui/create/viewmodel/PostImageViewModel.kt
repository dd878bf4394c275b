/*
 * Compresses picked image files and uploads them one request per file through PostRepository,
 * reporting progress with a system notification and a ViewState LiveData. compressImages or
 * compressImagesTodifferentSizes append PostFiles to compressedImage. uploadImages then reads that
 * list, starts every upload at once, collects the server paths and, once the completion count
 * reaches the last index, rebuilds attachments and posts COMPLETE. uploadImages sends whatever
 * compressedImage holds when it is called, so isCompressCompleted is the signal to wait for. All
 * Rx subscriptions go into disposables, which onCleared disposes.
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
import androidx.lifecycle.viewModelScope
import com.syrano.gallery.model.Image
import com.syrano.imagecompressor.Compressor
import com.syrano.qkoshop.R
import com.syrano.qkoshop.data.model.post.Attachments
import com.syrano.qkoshop.data.model.post.PostFiles
import com.syrano.qkoshop.data.model.responses.SyranoResponse2
import com.syrano.qkoshop.data.repository.post.PostRepository
import com.syrano.qkoshop.utils.AppConst
import com.syrano.qkoshop.utils.AppUtils
import com.syrano.qkoshop.utils.MIME
import com.syrano.qkoshop.utils.ViewState
import com.syrano.qkoshop.utils.extentions.toast
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

class PostImageViewModel(var context: Context, var postRepository: PostRepository) :
    ViewModel() {


    /**
     * Assigned in showNotification, which uploadImages calls before starting any request, so the
     * onError handler can reuse the same builder to rewrite the notice.
     */
    lateinit var mBuilder: NotificationCompat.Builder

    var images: ArrayList<Image> = ArrayList()

    /**
     * Neither compress method clears this list, so repeated calls append to the entries already
     * here and uploadImages sends all of them.
     */
    var compressedImage: ArrayList<PostFiles> = ArrayList()

    /**
     * Set to false when compressImages starts and to true after an emitted batch is added;
     * compressImagesTodifferentSizes never changes it.
     */
    private var _isCompressCompleted = MutableLiveData<Boolean>(false)
    val isCompressCompleted: LiveData<Boolean> = _isCompressCompleted

    /**
     * The renamed getter avoids a JVM signature clash with getState() below, since both would
     * otherwise compile to getState().
     */
    @get:JvmName("getMutableState")
    var state = MutableLiveData<ViewState>()

    fun getState(): LiveData<ViewState> = state

    /**
     * Looked up once at construction and shared by the show, update and cancel calls.
     */
    var notificationManager: NotificationManager =
        context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager


    /**
     * Cleared and refilled by uploadImages with one entry per successful upload.
     */
    val attachments: ArrayList<Attachments> = ArrayList()

    val pastAttachments: ArrayList<Attachments> = ArrayList()

    /**
     * Holds every compression and upload subscription, so clearing it in onCleared stops work
     * still in flight.
     */
    private val disposables = CompositeDisposable()


    private fun showNotification(notificationID: Int) {


        val resultIntent = Intent()
        val resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, 0)
        // The channel id "general" must match the channel created below on API 26+, or the notice
        // is not shown there.
        mBuilder = NotificationCompat.Builder(context, "general")
        mBuilder.setSmallIcon(R.drawable.ic_cloud_upload)
        mBuilder.setContentTitle(context.getString(R.string.uploading))
        mBuilder.setContentText(context.getString(R.string.app_name))

        // With the indeterminate flag set, the bar animates without a position; the max and
        // progress values are ignored.
        mBuilder.setProgress(100, 100, true)

        // Notifications no longer work on API 26+ ("Android O") without a channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // Creating a channel whose id already exists does not add a second one, so calling
            // this on every upload is harmless.
            val notificationChannel =
                NotificationChannel("general", "General", importance)
            notificationChannel.enableLights(false)
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.enableVibration(false)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        mBuilder.setContentIntent(resultPendingIntent)
        // Later notify and cancel calls use this same id, so they replace or remove this notice.
        notificationManager.notify(notificationID, mBuilder.build())
    }


    /**
     * Scales each file to at most 1200 wide by 1400 high at quality 95 on a computation thread,
     * and delivers results on the main thread so the LiveData can be set directly. Each emission
     * is a list of files, and every file becomes one PostFiles entry. Errors are printed and shown
     * as a toast, and isCompressCompleted then stays false.
     */
    fun compressImages(actualImages: ArrayList<File>) {

        this._isCompressCompleted.value = false

        disposables.add(Compressor(context)
            .setMaxHeight(1400.0f)
            .setMaxWidth(1200.0f)
            .setQuality(95)
            .compressToFileAsFlowable(actualImages)
            .subscribeOn(Schedulers.computation())
            .observeOn(
                AndroidSchedulers.mainThread(),
                false,
                Flowable.bufferSize()
            )
            .subscribe({ compressedFiles ->
                // onNext()
                for (file in compressedFiles) {

                    // Only name, byte length and path are set here, so imageSize keeps whatever
                    // default PostFiles gives it.
                    val postFiles = PostFiles(file.name, file.length(), file.absolutePath)

                    compressedImage.add(postFiles)

                }
                // Becomes true once every file of the batch has been added.
                this._isCompressCompleted.value = true
            }) { throwable ->


                throwable.printStackTrace()
                (context.toast("${throwable.message}"))
            })


    }

    /**
     * Caps only the height and tags the result with a size label. 512f maps to "512", 192f to
     * "192", and any other value, for example 300f, maps to "180". Output goes to
     * cacheDir/images<label>, so each size gets its own folder. Each onNext carries a single file.
     */
    fun compressImagesTodifferentSizes(actualImage: File, size: Float) {

        val imageSize = when (size) {
            512f -> "512"
            192f -> "192"
            else -> "180"
        }

        var compressor = Compressor(context)
        compressor.setMaxHeight(size)

        compressor.setDestinationDirectoryPath(context.cacheDir.path + File.separator + "images" + imageSize)

        disposables.add(compressor.compressToFileAsFlowable(actualImage)
            .subscribeOn(Schedulers.computation())
            .observeOn(
                AndroidSchedulers.mainThread(),
                false,
                Flowable.bufferSize()
            )
            .subscribe({ compressedFile ->
                val postFiles = PostFiles(
                    compressedFile.name,
                    compressedFile.length(),
                    compressedFile.absolutePath,
                    imageSize
                )
                compressedImage.add(postFiles)

            }
            ) { throwable ->


                throwable.printStackTrace()
                (context.toast("${throwable.message}"))
            })


    }


    /**
     * key and userId are sent as plain string parts next to the image part.
     */
    fun uploadImages(userId: String = "", key: String = "post") {
        this.state.value = ViewState.LOADING
        // Local to this call; it gathers one entry per non-empty server response, in the order the
        // responses arrive.
        val uploadedImageUrls = ArrayList<PostFiles>()
        // Counts completed uploads. Every launch and Rx callback runs on the main thread, so plain
        // increments are not interleaved.
        var index = 0
        // This id is shared by the progress notice, the error notice and the cancel calls.
        this.showNotification(AppConst.NotificationID.NOTIFICATION_ID_IMAGE)

        // With nothing to upload, the else branch drops the notice and reports COMPLETE with no
        // attachments.
        if (compressedImage.size > 0) {


            compressedImage.forEach { image ->
                viewModelScope.launch {
                    var observer: DisposableObserver<SyranoResponse2>? = null

                    val file = File(image.file_path)
                    val filePart = AppUtils.getPartFile(file, MIME.JPEG)
                    val tag = AppUtils.getPartString(key)
                    val userPart = AppUtils.getPartString(userId)

                    // The observer disposes itself in onComplete, so it must be reachable through
                    // this outer variable, declared nullable first.
                    observer =

                        object : DisposableObserver<SyranoResponse2>() {
                            override fun onComplete() {

                                if (!observer!!.isDisposed)
                                    observer?.dispose()

                                // With 3 images, the first two completions see index 0 and 1 and
                                // raise it to 1 and 2. The third sees 2, which equals size - 1,
                                // and finishes. A failed upload never reaches onComplete, so it
                                // never raises index.
                                if (index == compressedImage.size - 1) {
                                    // finished
                                    notificationManager.cancel(AppConst.NotificationID.NOTIFICATION_ID_IMAGE)

                                    //then we have to attach this response ids to post!
                                    attachments.clear()

                                    // position follows arrival order, not the order of
                                    // compressedImage, since the uploads run concurrently.
                                    uploadedImageUrls.forEachIndexed { position, it ->
                                        attachments.add(
                                            Attachments(
                                                position,
                                                it.file_path,
                                                it.imageSize,
                                                it.file_size,
                                                "image")
                                        )
                                    }

                                    this@PostImageViewModel.state.value = ViewState.COMPLETE

                                } else {
                                    // go index
                                    index++
                                }

                            }

                            override fun onNext(response: SyranoResponse2) {

                                // Empty values are skipped, so attachments can end up with fewer
                                // entries than there are images.
                                if ((response.data.value.length > 0)) {

                                    // Keeps the local name, size and size label, but replaces the
                                    // path with the value the server returned.
                                    val postFile = PostFiles(
                                        image.file_name,
                                        image.file_size,
                                        response.data.value,
                                        image.imageSize
                                    )

                                    uploadedImageUrls.add(postFile)
                                }
                            }

                            // Each failed upload sets ERROR and turns the progress notice into an
                            // error notice with no bar, under the same id.
                            override fun onError(e: Throwable) {

                                Timber.e(e)

                                this@PostImageViewModel.state.value = ViewState.ERROR

                                mBuilder.setContentTitle(context.getString(R.string.error_upload))
                                mBuilder.setProgress(0, 0, false)
                                notificationManager.notify(AppConst.NotificationID.NOTIFICATION_ID_IMAGE, mBuilder.build())

                            }

                        }


                    // subscribeWith returns the observer itself, which is how it is added to
                    // disposables.
                    disposables.add(postRepository.uploadImage(filePart, tag, userPart)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer!!))


                }


            }

        } else {
            notificationManager.cancel(AppConst.NotificationID.NOTIFICATION_ID_IMAGE)
            attachments.clear()
            this@PostImageViewModel.state.value = ViewState.COMPLETE
        }
    }

    override fun onCleared() {
        // The notice is removed only while still loading, so an error notice stays visible after
        // the ViewModel is cleared.
        if (state.value == ViewState.LOADING) notificationManager.cancel(AppConst.NotificationID.NOTIFICATION_ID_IMAGE)
        disposables.clear()
        super.onCleared()
    }


}
