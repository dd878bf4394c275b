package com.syrano.gallery.ui.imagepicker

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syrano.gallery.R
import com.syrano.gallery.model.Image
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A fragment opens the picker the way the app's screens do (PostFragment.openImagePicker's chain),
 * the picker lists the images MediaStore gives and the chosen ones reach the fragment's
 * onActivityResult. MediaStore is stood in for by a provider under its authority.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImagePickerTest {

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

    class CallerFragment : Fragment() {
        var requestCode = 0
        var resultCode = 0
        var images: ArrayList<Image>? = null

        fun openImagePicker() {
            ImagePicker.with(this)
                .setFolderMode(true)
                .setCameraOnly(false)
                .setFolderTitle("Album")
                .setShowCamera(true)
                .setMultipleMode(true)
                .setIsCropEnabled(true)
                .setSelectedImages(ArrayList())
                .setMaxSize(4)
                .setBackgroundColor("#212121")
                .setAlwaysShowDoneButton(false)
                .setRequestCode(100)
                .setKeepScreenOn(true)
                .start()
        }

        @Deprecated("as the app's screens")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            this.requestCode = requestCode
            this.resultCode = resultCode
            images = data?.getParcelableArrayListExtra("GalleryImages")
        }
    }

    @Test
    fun openImagePickerReceivesTheChosenImagesUpToMaxSize() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val caller = CallerFragment()
        host.supportFragmentManager.beginTransaction().add(caller, "caller").commitNow()

        caller.openImagePicker()
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, started.intent.component!!.className)

        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, started.intent).setup().get()
        val grid = picker.findViewById<RecyclerView>(R.id.gallery_recycler_view)
        val done = picker.findViewById<Button>(R.id.gallery_done_button)
        val deadline = System.currentTimeMillis() + 10_000
        while (grid.adapter!!.itemCount < 5 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(5, grid.adapter!!.itemCount)
        assertEquals(View.GONE, done.visibility)

        // Five taps with a limit of four: the fifth is refused.
        for (position in listOf(2, 0, 4, 1, 3)) {
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 1080, 1920)
            grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        done.performClick()

        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(host).receiveResult(started.intent, result.resultCode, result.resultIntent)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(100, caller.requestCode)
        assertEquals(Activity.RESULT_OK, caller.resultCode)
        assertEquals(
            listOf("/sdcard/DCIM/img3.jpg", "/sdcard/DCIM/img1.jpg", "/sdcard/DCIM/img5.jpg", "/sdcard/DCIM/img2.jpg"),
            caller.images!!.map { it.path }
        )
        assertEquals(listOf(3L, 1L, 5L, 2L), caller.images!!.map { it.id })
    }
}
