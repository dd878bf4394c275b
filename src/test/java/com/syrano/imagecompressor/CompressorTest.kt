package com.syrano.imagecompressor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random

/**
 * Compressor with the settings PostImageViewModel uses (compressImages and
 * compressImagesTodifferentSizes); PostImageViewModel itself doesn't build yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompressorTest {

    private val context = RuntimeEnvironment.getApplication()

    /** A noisy 3000 x 2400 JPEG at quality 100 in the test's own folder. */
    private fun makePhoto(): File {
        val random = Random(7)
        val pixels = IntArray(3000 * 2400) { random.nextInt() or 0xFF000000.toInt() }
        val bitmap = Bitmap.createBitmap(pixels, 3000, 2400, Bitmap.Config.ARGB_8888)
        val file = File(context.filesDir, "photo.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }

    private fun size(file: File) =
        BitmapFactory.Options().apply { inJustDecodeBounds = true }
            .also { file.inputStream().use { s -> BitmapFactory.decodeStream(s, null, it) } }
            .let { it.outWidth to it.outHeight }

    @Test
    fun compressImagesSettingsFitWithin1200x1400AndShrinkTheFile() {
        val photo = makePhoto()

        val compressed = Compressor(context)
            .setMaxHeight(1400.0f)
            .setMaxWidth(1200.0f)
            .setQuality(95)
            .compressToFileAsFlowable(arrayListOf(photo))
            .blockingFirst()
            .single()

        assertEquals(File(context.cacheDir, "images/photo.jpg"), compressed)
        assertEquals(1200 to 960, size(compressed))
        assertTrue(compressed.length() < photo.length())
    }

    @Test
    fun differentSizesSettingsWriteToTheirOwnFolder() {
        val photo = makePhoto()
        val compressor = Compressor(context)
        compressor.setMaxHeight(512f)
        compressor.setDestinationDirectoryPath(context.cacheDir.path + File.separator + "images" + "512")

        val compressed = compressor.compressToFileAsFlowable(photo).blockingFirst()

        assertEquals(File(context.cacheDir, "images512/photo.jpg"), compressed)
        // The width bound is the default 612; 3000 x 2400 scaled by 612 / 3000 is 612 x 490.
        assertEquals(612 to 490, size(compressed))
        assertTrue(compressed.length() < photo.length())
    }
}
