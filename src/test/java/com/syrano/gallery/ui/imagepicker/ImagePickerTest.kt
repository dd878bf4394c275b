/*
 * Drives image picking end to end: a signed-in MainActivity navigates to PostFragment,
 * openImagePicker starts ImagePickerActivity, which is then built from that intent and fed five
 * rows by a provider registered under MediaStore's authority. Five tiles are tapped, Done returns
 * the result, and the result goes back to MainActivity so PostFragment's PostImageViewModel can be
 * checked.
 */
package com.syrano.gallery.ui.imagepicker

import org.junit.ClassRule
import com.syrano.qkoshop.backend.Backend
import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.syrano.gallery.R
import com.syrano.qkoshop.App
import com.syrano.qkoshop.data.AppDatabase
import com.syrano.qkoshop.data.model.Profile
import com.syrano.qkoshop.ui.MainActivity
import com.syrano.qkoshop.ui.create.PostFragment
import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import com.syrano.qkoshop.utils.PreferenceHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.syrano.qkoshop.host.Phone
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.syrano.qkoshop.R as QR

/**
 * The post screen's openImagePicker opens the picker, the picker lists the images MediaStore gives and
 * the chosen ones reach PostFragment.onActivityResult. MediaStore is stood in for by a provider under its authority.
 */
@RunWith(Phone::class)
@Config(application = App::class)
class ImagePickerTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = Backend()
    }

    /**
     * Answers every query with five rows, ids 1 to 5; the display-name column gets img<i>.jpg and
     * any other requested column the path /sdcard/DCIM/img<i>.jpg. It needs a non-null projection.
     * Writes do nothing.
     */
    class MediaStoreProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(projection).apply {
                for (i in 1..5) {
                    addRow(projection!!.map {
                        when (it) {
                            MediaStore.Images.Media._ID -> i.toLong()
                            MediaStore.Images.Media.DISPLAY_NAME -> "img$i.jpg"
                            else -> "/sdcard/DCIM/img$i.jpg"
                        }
                    })
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun openImagePickerReceivesTheChosenImagesUpToMaxSize() {
        // Registering under MediaStore.AUTHORITY makes the picker's MediaStore queries reach
        // MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // Granted up front so the picker reads images without asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // commit() writes synchronously, so the values are stored before MainActivity starts.
        PreferenceHelper.syranoPrefs(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("is_login", true).putString("shop_id", "shop-1").commit()
        // The profile that sign-in stores.
        runBlocking { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).profileDao().insertProfile(Profile("shop-1")) }
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Navigation.findNavController(host, QR.id.nav_host_fragment).navigate(QR.id.navigation_post)
        // Runs the pending fragment transaction so the post fragment is attached before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val post = host.supportFragmentManager.findFragmentById(QR.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as PostFragment

        post.openImagePicker()
        // The intent openImagePicker started for result; null here if nothing was started that
        // way.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, started.intent.component!!.className)

        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, started.intent).setup().get()
        val grid = picker.findViewById<RecyclerView>(R.id.gallery_recycler_view)
        val done = picker.findViewById<Button>(R.id.gallery_done_button)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls up to 10 seconds for the five rows, idling the main looper so results posted from
        // background work reach the adapter.
        while (grid.adapter!!.itemCount < 5 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(5, grid.adapter!!.itemCount)
        // With nothing selected the Done button is hidden.
        assertEquals(View.GONE, done.visibility)

        // Five taps with a limit of four: the fifth is refused.
        for (position in listOf(2, 0, 4, 1, 3)) {
            // Measuring and laying out before each tap keeps view holders bound for every
            // position, including after a tap changes the adapter.
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 1080, 1920)
            // Position p holds row p+1, so taps on 2, 0, 4 and 1 select ids 3, 1, 5 and 2, and the
            // tap on 3 (img4) is the one refused.
            grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        done.performClick()

        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Hands the picker's result to MainActivity as the reply to the intent it started; idling
        // then lets the fragment act on it.
        shadowOf(host).receiveResult(started.intent, result.resultCode, result.resultIntent)
        shadowOf(Looper.getMainLooper()).idle()

        val images = ViewModelProvider(post)[PostImageViewModel::class.java].images
        assertEquals(
            listOf("/sdcard/DCIM/img3.jpg", "/sdcard/DCIM/img1.jpg", "/sdcard/DCIM/img5.jpg", "/sdcard/DCIM/img2.jpg"),
            images.map { it.path }
        )
        // Order follows tap order, not id order.
        assertEquals(listOf(3L, 1L, 5L, 2L), images.map { it.id })
    }
}
