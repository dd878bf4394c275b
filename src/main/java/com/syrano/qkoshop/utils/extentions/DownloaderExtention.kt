package com.syrano.qkoshop.utils.extentions

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment

import com.syrano.utils.extentions.shareDocument

import timber.log.Timber

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun Activity.downloadPDF(pdfUrl: String, filename: String, shareContent: String) {
    // Check if the file has already been downloaded
    val outputFile = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filename)

    // A file with this name is shared as is, with no download, whatever URL it came from.
    if (outputFile.exists()) {
        // The file has already been downloaded, so share it
        shareDocument(outputFile, shareContent)
        return
    }

    // The file has not been downloaded yet, so download it
    val request = DownloadManager.Request(Uri.parse(pdfUrl))
    request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, filename)

    val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    var downloadId = -1L

    // The receiver removes itself on the completion broadcast for its own download.
    registerReceiver(object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (id != downloadId) return
            context.unregisterReceiver(this)

            val query = DownloadManager.Query().setFilterById(id)
            val cursor = downloadManager.query(query)

            if (cursor.moveToFirst()) {

                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                // On success the repeat call finds the file and shares it; other statuses end
                // silently.
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    // The file now exists, so this call shares it
                    downloadPDF(pdfUrl, filename, shareContent)
                }
            }
            cursor.close()
        }
    }, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

    downloadId = downloadManager.enqueue(request)
}

/**
 * Replaces any earlier file of the same name; returns null if writing fails.
 */
fun Context.saveBitmapToCache(bitmap: Bitmap, imageName: String = "image.jpg"): File? {

    var file = File(this.externalCacheDir.toString() + "/images")
    if (!file.exists()) {
        file.mkdir()
    }
    // Create a file in the images cache directory
    file = File(this.externalCacheDir.toString() + "/images", imageName)


    //if file exist, delete it and create a new one
    if (file.exists()) {
        file.delete()
    }
    try {
        // Save the bitmap to the file
        val outputStream = FileOutputStream(file)
        // Quality 100 is the highest JPEG setting; JPEG keeps no transparency.
        outputStream.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
        }
        return file
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

fun Activity.sendLogcatMail(filename: String) {

    // For example, "crash" gives "crash_logcat.txt" in the app's downloads folder.
    val outputFile = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "${filename}_logcat.txt")

    try {
        // exec returns at once; logcat dumps the log to the file in its own process and exits.
        Runtime.getRuntime().exec("logcat -d -f " + outputFile.absolutePath)

        Timber.d("executed log command")


    } catch (e: IOException) {
        e.printStackTrace()
    }
}
