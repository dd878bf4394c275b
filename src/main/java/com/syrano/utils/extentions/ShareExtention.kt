/*
 * Builds and launches Android share flows for posts, chat content and files. Plain-text shares go
 * through a ShareCompat chooser. Images are fetched with Glide on an IO coroutine, written to the
 * cache and exposed through a FileProvider content URI. Documents are handed to downloadPDF or
 * shared as PDF streams. Every image or document path follows the same order: obtain a content
 * URI, build the send intent, grant read permission to each package that resolves that intent,
 * then start a chooser.
 */
package com.syrano.utils.extentions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.util.Log
import android.widget.Toast

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider

import com.syrano.gallery.R as GalleryR
import com.syrano.qkoshop.R
import com.syrano.qkoshop.data.model.Queue
import com.syrano.qkoshop.utils.DateTimeUtils
import com.syrano.qkoshop.utils.extentions.downloadPDF
import com.syrano.qkoshop.utils.extentions.saveBitmapToCache
import com.syrano.qkoshop.utils.image.GlideApp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

import java.io.File

/**
 * Builds an invitation with an English block and a second block of escaped text, inserting the app
 * name and the domain resource into each. The receiver must really be an Activity, because the
 * cast for ShareCompat throws ClassCastException otherwise.
 */
fun Context.inviteFriends() {
    val shareMessage = "Hello, \n" + "To get authentic information directly from Government of Kerala use " +
            "${getString(GalleryR.string.app_name)}" + " App.\n\n" +
            "Download ${getString(GalleryR.string.app_name)}" + " App from ${getString(R.string.domain_syrano_x)}" +
            "\n\n" + "\u0d15\u0d47\u0d30\u0d33 \u0d38\u0d7c\u0d15\u0d4d\u0d15\u0d3e\u0d30\u0d3f\u0d7d \u0d28\u0d3f\u0d28\u0d4d\u0d28\u0d4d \u0d06\u0d27\u0d3f\u0d15\u0d3e\u0d30\u0d3f\u0d15 \u0d35\u0d3f\u0d35\u0d30\u0d19\u0d4d\u0d19\u0d7e \u0d28\u0d47\u0d30\u0d3f\u0d1f\u0d4d\u0d1f\u0d4d \u0d05\u0d31\u0d3f\u0d2f\u0d3e\u0d7b ${getString(GalleryR.string.app_name)} \u0d06\u0d2a\u0d4d\u0d2a\u0d4d \u0d09\u0d2a\u0d2f\u0d4b\u0d17\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15.\n\n" +
            "\u0d21\u0d57\u0d23\u0d4d\u0d32\u0d4b\u0d21\u0d4d \u0d1a\u0d46\u0d2f\u0d4d\u0d2f\u0d42 ${getString(GalleryR.string.app_name)} \u0d06\u0d2a\u0d4d\u0d2a\u0d4d ${getString(R.string.domain_syrano_x)}"

    val chooser = ShareCompat.IntentBuilder.from(this as Activity)
        .setType("text/plain")
        .setText(shareMessage)
        .setSubject(getString(GalleryR.string.app_name))
        .setChooserTitle("Invite With:")
        .createChooserIntent()
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    startActivity(chooser)
}

/**
 * Shares a post's description as plain text under a header that names the app. As in
 * inviteFriends, the receiver must be an Activity or the cast throws.
 */
fun Context.shareExternal(queue: Queue) {
    // toFeedDateParser turns post_time into a value that getDateTimeForShare formats. The next
    // line wraps the result in parentheses, so a formatted value X becomes "(X)".
    val datetime: String = DateTimeUtils.getDateTimeForShare(
        DateTimeUtils.toFeedDateParser(
            queue.post_time
        )
    )
    val shareablePostDateTime: String = "($datetime)"
    // Resulting layout: "Shared from <app name> \n(<date>) \n\n <description> \n\n", keeping the
    // spaces around the newlines exactly as written.
    val shareMessage =
        "Shared from ${getString(GalleryR.string.app_name)} \n$shareablePostDateTime \n\n ${queue.post_desc} \n\n"
    val chooser = ShareCompat.IntentBuilder.from(this as Activity)
        .setType("text/plain")
        .setText(shareMessage)
        .setSubject(getString(GalleryR.string.app_name))
        .setChooserTitle("Share With:")
        .createChooserIntent()
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    startActivity(chooser)
}

/**
 * Shares a post's image attachments. Exactly one attachment goes out as ACTION_SEND with a single
 * stream. Any other count goes out as ACTION_SEND_MULTIPLE, carrying every image that both loaded
 * and saved.
 */
fun Activity.shareExternalImage(queue: Queue) {
    DateTimeUtils.getDateTimeForShare(
        DateTimeUtils.toFeedDateParser(
            queue.post_time
        )
    )
    // The post description is attached as EXTRA_TEXT to whichever send intent gets built.
    val shareContent: String = queue.post_desc

    val context = this
    // Both lists are filled only in the multi-attachment branch; contents gains one copy of the
    // description per collected URI.
    val files = ArrayList<Uri>()
    val contents = ArrayList<String>()
    val attachmentsList = queue.attachments
    // The work runs on the IO dispatcher because Glide's submit().get() blocks until the bitmap is
    // ready.
    CoroutineScope(Dispatchers.IO).launch {
        // Fallback cache name for attachments whose name is empty. Two unnamed attachments are
        // both passed this same name.
        val fileName = "image.jpg"
        // Only a list of exactly one attachment takes this branch. An empty list falls to the loop
        // below, which adds nothing and ends at the toast.
        if (attachmentsList.size == 1) {
            // Get the Bitmap
            val attachment = attachmentsList[0]
            // A single non-image attachment ends the coroutine here, with no log and no toast.
            if (attachment.type == "image") {
                // Any load failure is logged with the post id and turned into null, so the share
                // is skipped instead of the exception escaping the coroutine.
                val bitmap = try {
                    GlideApp.with(context)
                        .asBitmap()
                        .load("https://s3.amazonaws.com/media.example/files/qprk" + attachment.link)
                        .submit().get()
                } catch (e: Exception) {
                    Timber.e(e, "post id = ${queue._id}  Unable to load an image for sharing")
                    null
                }

                val name: String =
                    if(attachment.name.isNotEmpty()) attachment.name else fileName

                // The save is attempted only for a loaded bitmap. A null from saveBitmapToCache
                // also skips the share.
                val imageSaved = if (bitmap == null) null else context.saveBitmapToCache(
                    bitmap,
                    name
                )
                if(imageSaved != null) {
                    // The authority must match the FileProvider declared for the app, or
                    // getUriForFile throws IllegalArgumentException.
                    val imageUri = FileProvider.getUriForFile(
                        context,
                        "com.syrano.qkoshop.fileprovider",
                        imageSaved
                    )
                    val sharingIntent = Intent()
                    sharingIntent.action = Intent.ACTION_SEND

                    sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareContent)
                    sharingIntent.type = "image/*"
                    // The same intent that will be sent is resolved here, so every app able to
                    // receive it gets read access to the URI before the chooser opens.
                    val resInfoList = context.packageManager
                        .queryIntentActivities(sharingIntent, PackageManager.MATCH_DEFAULT_ONLY)

                    for (resolveInfo in resInfoList) {
                        context.grantUriPermission(
                            resolveInfo.activityInfo.packageName,
                            imageUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }

                    context.startActivity(
                        Intent.createChooser(
                            sharingIntent,
                            resources.getText(R.string.send_to)
                        )
                    )
                }
            }
        }
        else {
            // Index loop over every attachment. Non-image entries are logged and skipped, so a
            // post with two images and one pdf shares two files.
            var i = 0
            while (i < attachmentsList.size) {
                val attachment = attachmentsList[i]
                if (attachment.type == "image") {
                    val bitmap = try {
                        GlideApp.with(context)
                            .asBitmap()
                            .load("https://s3.amazonaws.com/media.example/files/qprk" + attachment.link)
                            .submit().get()
                    } catch (e: Exception) {
                        Timber.e(e, "post id = ${queue._id}  Unable to load an image for sharing")
                        null
                    }

                    val name: String =
                        if(attachment.name.isNotEmpty()) attachment.name else fileName

                    val imageSaved = if (bitmap == null) null else context.saveBitmapToCache(
                        bitmap,
                        name
                    )
                    // A URI is collected only when the load, the save and the URI lookup have all
                    // succeeded.
                    imageSaved?.also {
                        val uri = FileProvider.getUriForFile(
                            context,
                            "com.syrano.qkoshop.fileprovider",
                            imageSaved)

                        uri?.also {
                            files.add(uri)
                            contents.add(shareContent)
                        }
                    }
                } else {
                    Timber.e("post id = ${queue._id}  Unable to share the external image.. due to file type mismatch ")
                }
                i++
            }
            // The chooser opens only if at least one image made it through; otherwise the user
            // sees a toast instead.
            if (!files.isEmpty()) {
                val sharingIntent = Intent()
                sharingIntent.action = Intent.ACTION_SEND_MULTIPLE
                sharingIntent.putParcelableArrayListExtra(
                    Intent.EXTRA_STREAM,
                    files
                )
                // The read and write grant flags travel with the intent to whichever target is
                // chosen.
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                sharingIntent.addFlags(
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                sharingIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    shareContent
                )
                sharingIntent.type = "image/*"
                // The resolved list is the same on every pass, so each package receives a read
                // grant for every collected URI. For example, three URIs and five matching apps
                // give fifteen grants.
                for (uri in files) {
                    val resolvedInfoActivities = context.packageManager
                        .queryIntentActivities(
                            sharingIntent,
                            PackageManager.MATCH_DEFAULT_ONLY
                        )
                    for (resolvedInfo in resolvedInfoActivities) {
                        context.grantUriPermission(
                            resolvedInfo.activityInfo.packageName,
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                }
                context.startActivity(
                    Intent.createChooser(
                        sharingIntent,
                        resources.getText(R.string.send_to)
                    )
                )
            } else {
                // Toasts need a looper thread
                launch(Dispatchers.Main) {
                    Toast.makeText(
                        context,
                        "Unable to share this...",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}

/**
 * Copies a post to the clipboard in this order: the description, a "Shared from" line, the date in
 * parentheses, the English invitation, then the two escaped blocks with the app name and domain
 * inserted.
 */
fun Context.copyPostToClipBoard(queue: Queue) {
    val datetime: String = DateTimeUtils.getDateTimeForShare(
        DateTimeUtils.toFeedDateParser(
            queue.post_time
        )
    )
    // Same parenthesised date format as shareExternal.
    val shareablePostDateTime: String = "($datetime)"
    val shareContent = StringBuilder().apply {
        append(queue.post_desc)

        append(" \n\n Shared from ")
        append(getString(GalleryR.string.app_name))
        append(" \n")

        append(shareablePostDateTime)
        append(" \n")
        append("\n")

        append("To get authentic information directly from Government of Kerala use ${getString(GalleryR.string.app_name)} App.\n\n")
        append("Download ${getString(GalleryR.string.app_name)} App from ${getString(R.string.domain_syrano_x)}\n\n")

        append("\u0d15\u0d47\u0d30\u0d33 \u0d38\u0d7c\u0d15\u0d4d\u0d15\u0d3e\u0d30\u0d3f\u0d7d \u0d28\u0d3f\u0d28\u0d4d\u0d28\u0d4d \u0d06\u0d27\u0d3f\u0d15\u0d3e\u0d30\u0d3f\u0d15 \u0d35\u0d3f\u0d35\u0d30\u0d19\u0d4d\u0d19\u0d7e \u0d28\u0d47\u0d30\u0d3f\u0d1f\u0d4d\u0d1f\u0d4d \u0d05\u0d31\u0d3f\u0d2f\u0d3e\u0d7b ")
        append(getString(GalleryR.string.app_name))
        append(" \u0d06\u0d2a\u0d4d\u0d2a\u0d4d \u0d09\u0d2a\u0d2f\u0d4b\u0d17\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15.\n\n")

        append("\u0d21\u0d57\u0d23\u0d4d\u0d32\u0d4b\u0d21\u0d4d \u0d1a\u0d46\u0d2f\u0d4d\u0d2f\u0d42 ")
        append(getString(GalleryR.string.app_name))
        append(" \u0d06\u0d2a\u0d4d\u0d2a\u0d4d ${getString(R.string.domain_syrano_x)}")

    }.toString()
    // If the service lookup returns null, the non-null cast throws.
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The app name becomes the clip's label, and the assembled text becomes its content.
    val clip = ClipData.newPlainText(getString(GalleryR.string.app_name), shareContent)
    clipboardManager.setPrimaryClip(clip)
    // Toast.makeText needs a thread with a Looper, so this function is meant to be called from the
    // main thread.
    Toast.makeText(this, "Queue text copied", Toast.LENGTH_SHORT).show()
}

/**
 * Sends the given string unchanged as plain text through a chooser titled "Select". Nothing checks
 * its format.
 */
fun Context.shareChatLocation(locationData: String) {
    val sharingIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, locationData)
        type = "text/plain"
    }
    startActivity(Intent.createChooser(sharingIntent, "Select"))
}

/**
 * Loads one chat image by appending imageUrl to a fixed base path, caches it under a fixed name
 * and shares it as a stream with no accompanying text.
 */
fun Context.shareChatImage(imageUrl: String) {
    Timber.i("Inside ShareChatImage")

    val context = this

    CoroutineScope(Dispatchers.IO).launch {
        // Get the Bitmap
        val bitmap = try {
            GlideApp.with(context)
                .asBitmap()
                .load("https://s3.amazonaws.com/media.example/files/qprk" + imageUrl)
                .submit().get()
        } catch (e: Exception) {
            Timber.e(e, "Unable to load the chat image for sharing")
            // A failed load is logged and ends the coroutine, without any feedback to the user.
            return@launch
        }

        val fileName = "image.jpg"
        // Every call passes the same file name. A null result skips the share entirely.
        val imageSaved = context.saveBitmapToCache(
            bitmap,
            fileName
        )

        imageSaved?.also {
            val imageUri = FileProvider.getUriForFile(
                context,
                "com.syrano.qkoshop.fileprovider",
                imageSaved
            )
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND

            sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
            sharingIntent.type = "image/*"
            // As in shareExternalImage, each app that can handle the image intent gets a read
            // grant before the chooser starts.
            val resInfoList = context.packageManager
                .queryIntentActivities(sharingIntent, PackageManager.MATCH_DEFAULT_ONLY)

            for (resolveInfo in resInfoList) {
                context.grantUriPermission(
                    resolveInfo.activityInfo.packageName,
                    imageUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }

            // The chooser is started from a child coroutine on the main dispatcher, after the IO
            // work has finished.
            launch(Dispatchers.Main) {
                context.startActivity(
                    Intent.createChooser(
                        sharingIntent,
                        resources.getText(R.string.send_to)
                    )
                )
            }
        }
    }


}

/**
 * Shares an existing file as a single image stream, doing all of its work on the calling thread.
 * The file must lie under a path configured for the FileProvider, or getUriForFile throws.
 */
fun Activity.shareColorPost(file: File) {
    val imageUri = FileProvider.getUriForFile(this, "com.syrano.qkoshop.fileprovider",
        file)

    val sharingIntent = Intent()
    sharingIntent.action = Intent.ACTION_SEND

    sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
    sharingIntent.type = "image/*"
    val resInfoList = this.packageManager
        .queryIntentActivities(sharingIntent, PackageManager.MATCH_DEFAULT_ONLY)


    // Read access is granted per resolving package because the URI points into this app's private
    // storage.
    for (resolveInfo in resInfoList) {
        this.grantUriPermission(resolveInfo.activityInfo.packageName, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }


    this.startActivity(
        Intent.createChooser(
            sharingIntent,
            resources.getText(R.string.send_to)
        )
    )
}

/**
 * Shares one file as application/pdf through ACTION_SEND_MULTIPLE, using a stream list that holds
 * just that file's URI.
 */
fun Activity.shareDocument(file: File, shareContent: String)
{
    val context = this
    val documentsUri = ArrayList<Uri>()

    // The coroutine runs in GlobalScope on the default dispatcher, so it is not tied to this
    // Activity's lifecycle.
    GlobalScope.launch {
        val uri = FileProvider.getUriForFile(
            context, "com.syrano.qkoshop.fileprovider",
            file)

        documentsUri.add(uri)

        // The text is put under EXTRA_TEXT as an ArrayList of one string, not as a single string.
        val shareText = ArrayList<String>()
        shareText.add(shareContent)

        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND_MULTIPLE
        sharingIntent.putParcelableArrayListExtra(
            Intent.EXTRA_STREAM, documentsUri)
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        sharingIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT, shareText)
        sharingIntent.type = "application/pdf"

        val resolvedInfoActivities: List<ResolveInfo> = context.packageManager
            .queryIntentActivities(sharingIntent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolvedInfo in resolvedInfoActivities) {
            // Index 0 is the only URI, since the list holds exactly the one added above.
            context.grantUriPermission(resolvedInfo.activityInfo.packageName, documentsUri[0], Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(
            Intent.createChooser(
                sharingIntent,
                resources.getText(R.string.send_to)
            )
        )
    }
}

/**
 * Calls downloadPDF for each attachment typed "pdf" or "doc", passing the full link, the
 * attachment name and the post description. A post with two pdfs triggers two calls.
 */
fun Activity.shareExternalDocument(queue: Queue) {
    DateTimeUtils.getDateTimeForShare(
        DateTimeUtils.toFeedDateParser(
            queue.post_time
        )
    )
    val shareableText: String = queue.post_desc

    for (queueAttachment in queue.attachments) {
        if (queueAttachment.type == "pdf" ||
            queueAttachment.type == "doc"
        ) { //doc or pdf
            downloadPDF("https://s3.amazonaws.com/media.example/files/qprk" + queueAttachment.link,
                queueAttachment.name, shareableText
            )
        } else {
            // Every attachment of any other type logs this error, one entry per attachment.
            Log.e("ShareExtention", "No pdf document found...")
        }
    }
}
