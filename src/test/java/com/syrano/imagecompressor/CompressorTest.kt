/*
 * Builds a large noisy JPEG, hands it to PostImageViewModel and checks the compressed copy's
 * dimensions and byte size. The view model is taken from the navigated post fragment after the app
 * is put into a signed-in state; compressImages runs and the test polls isCompressCompleted before
 * reading compressedImage.
 */
package com.syrano.imagecompressor

import org.junit.ClassRule
import com.syrano.qkoshop.backend.Backend
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.syrano.qkoshop.App
import com.syrano.qkoshop.R
import com.syrano.qkoshop.data.AppDatabase
import com.syrano.qkoshop.data.model.Profile
import com.syrano.qkoshop.ui.MainActivity
import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import com.syrano.qkoshop.utils.PreferenceHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.syrano.qkoshop.host.Phone
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random

/** The post screen's PostImageViewModel (from the app's Hilt component) compressing a photo the test makes. */
@RunWith(Phone::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompressorTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = Backend()
    }

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Reads only the image header (inJustDecodeBounds) and returns width to height without
     * decoding pixels.
     */
    private fun size(file: File) =
        BitmapFactory.Options().apply { inJustDecodeBounds = true }
            .also { file.inputStream().use { s -> BitmapFactory.decodeStream(s, null, it) } }
            .let { it.outWidth to it.outHeight }

    @Test
    fun postImageViewModelFitsThePhotoWithin1200x1400AndShrinksIt() {
        // commit() stores the sign-in values synchronously before MainActivity starts.
        PreferenceHelper.syranoPrefs(context).edit().putBoolean("is_login", true).putString("shop_id", "shop-1").commit()
        // The profile that sign-in stores.
        runBlocking { AppDatabase.getInstance(context).profileDao().insertProfile(Profile("shop-1")) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.navigation_post)
        // Lets the navigation transaction run so the post fragment exists.
        shadowOf(Looper.getMainLooper()).idle()
        val post = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
        val viewModel = ViewModelProvider(post)[PostImageViewModel::class.java]

        // A noisy 3000 x 2400 JPEG at quality 100.
        val random = Random(7)
        // Random opaque pixels compress badly, so the quality-100 source is large; the fixed seed
        // 7 keeps it identical on every run.
        val pixels = IntArray(3000 * 2400) { random.nextInt() or 0xFF000000.toInt() }
        val photo = File(context.filesDir, "photo.jpg")
        FileOutputStream(photo).use {
            Bitmap.createBitmap(pixels, 3000, 2400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it)
        }

        viewModel.compressImages(arrayListOf(photo))
        val deadline = System.currentTimeMillis() + 20_000
        // Waits up to 20 seconds, idling the main looper so the completion flag's update is
        // delivered.
        while (viewModel.isCompressCompleted.value != true && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // single() fails unless exactly one compressed image was produced.
        val written = File(viewModel.compressedImage.single().file_path)
        // Fitting 3000 x 2400 within 1200 x 1400 scales by min(1200/3000, 1400/2400) = min(0.4,
        // 0.583) = 0.4, giving 1200 x 960.
        assertEquals(1200 to 960, size(written))
        assertTrue(written.length() < photo.length())
    }
}
