package com.syrano.imagecompressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import io.reactivex.Flowable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Scales an image down (never up) to fit within maxWidth x maxHeight, turns it upright from its
 * EXIF orientation and writes it as JPEG at the given quality into the destination folder, under the
 * source file's name. The defaults are 612 x 816 at quality 80 into cacheDir/images.
 */
class Compressor(context: Context) {

    private var maxWidth = 612f
    private var maxHeight = 816f
    private var quality = 80
    private var destinationDirectoryPath = context.cacheDir.path + File.separator + "images"

    fun setMaxWidth(maxWidth: Float): Compressor {
        this.maxWidth = maxWidth
        return this
    }

    fun setMaxHeight(maxHeight: Float): Compressor {
        this.maxHeight = maxHeight
        return this
    }

    fun setQuality(quality: Int): Compressor {
        this.quality = quality
        return this
    }

    fun setDestinationDirectoryPath(destinationDirectoryPath: String): Compressor {
        this.destinationDirectoryPath = destinationDirectoryPath
        return this
    }

    /** Emits the compressed file once the work runs on the subscribing scheduler. */
    fun compressToFileAsFlowable(imageFile: File): Flowable<File> =
        Flowable.fromCallable { compressToFile(imageFile) }

    /** Emits one list holding the compressed files, in the order given. */
    fun compressToFileAsFlowable(imageFiles: List<File>): Flowable<List<File>> =
        Flowable.fromCallable { imageFiles.map { compressToFile(it) } }

    private fun compressToFile(imageFile: File): File {
        val rotation = when (ExifInterface(imageFile.absolutePath)
            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }

        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        imageFile.inputStream().use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw IOException("Cannot decode image ${imageFile.absolutePath}")
        }
        // Width and height as shown, after turning upright.
        val turned = rotation == 90 || rotation == 270
        val width = if (turned) bounds.outHeight else bounds.outWidth
        val height = if (turned) bounds.outWidth else bounds.outHeight
        val scale = min(1f, min(maxWidth / width, maxHeight / height))

        // Decode at the largest power-of-two step that still leaves at least the target size.
        var sampleSize = 1
        while (width / (sampleSize * 2) >= width * scale && height / (sampleSize * 2) >= height * scale) {
            sampleSize *= 2
        }
        val decoded = imageFile.inputStream().use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sampleSize })
        } ?: throw IOException("Cannot decode image ${imageFile.absolutePath}")

        val upright = if (rotation == 0) decoded else
            Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, Matrix().apply { postRotate(rotation.toFloat()) }, true)
        val bitmap = Bitmap.createScaledBitmap(
            upright,
            (width * scale).roundToInt().coerceAtLeast(1),
            (height * scale).roundToInt().coerceAtLeast(1),
            true
        )

        val destination = File(destinationDirectoryPath, imageFile.name)
        destination.parentFile?.mkdirs()
        FileOutputStream(destination).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        listOf(bitmap, upright, decoded).distinct().forEach { it.recycle() }
        return destination
    }
}
