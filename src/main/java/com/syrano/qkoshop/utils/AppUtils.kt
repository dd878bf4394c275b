/*
 * Stateless helpers used across the app. They build OkHttp multipart parts for uploads, pick the
 * most common Palette swatch, write a bitmap into the external cache, start a DownloadManager
 * download, pull URLs out of text and format byte counts. No method keeps state between calls, and
 * each works only on its arguments and the given Context.
 */
package com.syrano.qkoshop.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.palette.graphics.Palette
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.DecimalFormat
import java.util.regex.Pattern
import kotlin.math.log10
import kotlin.math.pow

object AppUtils {

    fun getPartFile(file: File, mime: MIME): MultipartBody.Part {
        // Every branch builds a part under the form field name "file" with the file's own name.
        // Only the media type differs by MIME.
        return when (mime) {
            MIME.JPEG -> {
                MultipartBody.Part.createFormData(
                    "file", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                )
            }
            MIME.PDF -> {
                MultipartBody.Part.createFormData(
                    "file", file.name, file.asRequestBody("application/pdf".toMediaTypeOrNull())
                )
            }

            MIME.M4A -> {
                MultipartBody.Part.createFormData(
                    "file", file.name, file.asRequestBody("audio/m4a".toMediaTypeOrNull())
                )
            }
            MIME.PNG, MIME.MP4 -> {
                MultipartBody.Part.createFormData(
                    "file", file.name, file.asRequestBody("*/*".toMediaTypeOrNull())
                )
            }
            MIME.AAC -> {
                MultipartBody.Part.createFormData(
                    "file", file.name, file.asRequestBody("audio/x-aac".toMediaTypeOrNull())
                )
            }
        }
    }

    fun getPartString(value: String): RequestBody {
        // A text field is sent as a body typed multipart/form-data, so it can sit next to the file
        // part in the same request.
        return value.toRequestBody(MultipartBody.FORM)
    }

    fun getPopulatedColor(colorSwatches: List<Palette.Swatch>): Palette.Swatch {
        // The search starts at the first swatch, so the list must not be empty. Because the
        // comparison is strict, the earlier swatch wins a tie.
        var populatedColor: Palette.Swatch = colorSwatches[0]
        for (color in colorSwatches) {
            if (color.population > populatedColor.population) {
                populatedColor = color
            }
        }
        return populatedColor
    }

    fun saveBitmapToCache(context: Context, bitmap: Bitmap, imageName: String = "image.jpg"): File? {
        val images = File("${context.externalCacheDir}/images")
        // mkdir creates only the "images" level under the external cache directory.
        if (!images.exists()) images.mkdir()
        val image = File("${context.externalCacheDir}/images", imageName)
        // Deleting first means a later call with the same name, such as the default "image.jpg",
        // replaces the earlier file.
        if (image.exists()) {
            image.delete()
        }
        try {
            val stream: OutputStream = FileOutputStream(image)
            stream.use {
                // The bitmap is always written as JPEG at quality 100, whatever extension
                // imageName has.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
                stream.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while writing returns null, so callers must check the result before
            // using the file.
            return null
        }
        return image
    }

    fun downloadAndOpenPdf(context: Context, url: String?, file: File) {
        // When the file already exists as a regular file, nothing happens: there is no download
        // and no toast.
        if (!file.isFile) {
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(Uri.parse(url))
            request.setDestinationUri(Uri.fromFile(file))
            request.setTitle("Some title")
            // The receiver is registered before enqueue, so the completion broadcast cannot come
            // before it is listening. It unregisters itself on the first completion broadcast for
            // its own download.
            var downloadId = -1L
            context.registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(receiverContext: Context, intent: Intent?) {
                    // Broadcasts carrying another download's id are ignored, and the receiver
                    // stays registered.
                    if (intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadId) return
                    context.unregisterReceiver(this)
                    file.exists()
                }
            }, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            downloadId = manager.enqueue(request)
            Toast.makeText(context, "Downloading...", Toast.LENGTH_SHORT).show()
        }
    }

    fun extractUrls(text: String?): List<String> {
        val containedUrls: MutableList<String> = ArrayList()
        // Matches a scheme from the listed set, then "//" or backslashes, then a run of URL
        // characters. Case is ignored through the flag below.
        val urlRegex = "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)"
        val pattern = Pattern.compile(urlRegex, Pattern.CASE_INSENSITIVE)
        if (text != null) {
            val urlMatcher = pattern.matcher(text)
            // find() scans from left to right, so URLs are returned in the order they appear. Null
            // text gives an empty list.
            while (urlMatcher.find()) {
                containedUrls.add(text.substring(urlMatcher.start(0), urlMatcher.end(0)))
            }
        }
        return containedUrls
    }
    fun getExtractUrl(text:String) : String {
        val list = extractUrls(text)
        // Returns the last URL found in the text, or an empty string when there is none.
        return if(list.isNotEmpty()) list[list.size - 1] else ""
    }

    fun getFileSize(size: Long?): String {
        // Null and non-positive sizes both give "0" with no unit.
        if (size == null) return "0"
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // This counts the whole steps of 1024. For 1536, log10(1536)/log10(1024) is about 1.06,
        // which truncates to 1. The value becomes 1536/1024 = 1.5, and the result is "1.5 KB".
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }


}
