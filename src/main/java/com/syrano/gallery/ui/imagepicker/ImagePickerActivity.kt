/*
 * Queries MediaStore for every image on a background executor once read permission is held, then
 * shows the images through ImagePickerAdapter in a three-column grid. Taps go to onImageClicked,
 * which either finishes at once or toggles the adapter's selection within maxSize. The adapter's
 * selectedImages list is both the selection and the result. A denied permission shows a toast and
 * finishes without a result, which the caller sees as RESULT_CANCELED.
 */
package com.syrano.gallery.ui.imagepicker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrano.gallery.R
import com.syrano.gallery.model.Image
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Lists the device's images (newest first) in a grid. In single mode a tap returns that image at
 * once; in multiple mode taps select up to maxSize images and the done button returns them. The
 * result is RESULT_OK with the chosen images under [ImagePicker.EXTRA_IMAGES].
 */
class ImagePickerActivity : AppCompatActivity() {

    private lateinit var adapter: ImagePickerAdapter
    private lateinit var doneButton: Button
    private lateinit var emptyView: TextView
    /**
     * One background thread runs the MediaStore query, and onDestroy shuts it down.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    private var multipleMode = true
    private var maxSize = Int.MAX_VALUE
    private var alwaysShowDoneButton = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gallery_activity_image_picker)

        // These defaults match ImagePicker's own, so an intent without these extras behaves like a
        // plain multiple picker.
        multipleMode = intent.getBooleanExtra(EXTRA_MULTIPLE_MODE, true)
        maxSize = intent.getIntExtra(EXTRA_MAX_SIZE, Int.MAX_VALUE)
        alwaysShowDoneButton = intent.getBooleanExtra(EXTRA_ALWAYS_SHOW_DONE, false)
        // An empty title leaves the activity's own label in place.
        intent.getStringExtra(EXTRA_FOLDER_TITLE)?.takeIf { it.isNotEmpty() }?.let { title = it }
        intent.getStringExtra(EXTRA_BACKGROUND_COLOR)?.let {
            // Color.parseColor throws IllegalArgumentException on a string it cannot read, which
            // makes onCreate fail.
            findViewById<View>(R.id.gallery_root).setBackgroundColor(Color.parseColor(it))
        }
        if (intent.getBooleanExtra(EXTRA_KEEP_SCREEN_ON, false)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // Preselection is kept as paths because parcelled Images arrive as new objects and Image
        // has no equals of its own.
        val preselected = intent.getParcelableArrayListExtra<Image>(ImagePicker.EXTRA_IMAGES)
            ?.map { it.path }.orEmpty()
        adapter = ImagePickerAdapter(preselected) { image -> onImageClicked(image) }
        findViewById<RecyclerView>(R.id.gallery_recycler_view).apply {
            layoutManager = GridLayoutManager(this@ImagePickerActivity, SPAN_COUNT)
            adapter = this@ImagePickerActivity.adapter
        }
        emptyView = findViewById(R.id.gallery_empty_view)
        doneButton = findViewById(R.id.gallery_done_button)
        doneButton.setOnClickListener { finishWith(adapter.selectedImages) }
        // Images load later, so at this point the button shows only when alwaysShowDoneButton is
        // set.
        updateDoneButton()

        if (ContextCompat.checkSelfPermission(this, READ_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            loadImages()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(READ_PERMISSION), PERMISSION_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != PERMISSION_REQUEST_CODE) return
        // An empty result array, as when the request is interrupted, counts as a denial.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages()
        } else {
            Toast.makeText(this, R.string.gallery_permission_denied, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onDestroy() {
        executor.shutdownNow()
        super.onDestroy()
    }

    private fun loadImages() {
        executor.execute {
            val images = queryImages()
            runOnUiThread {
                // The posted block can run after the activity is gone; this check keeps it from
                // touching a destroyed UI.
                if (!isDestroyed) {
                    // setImages also resets the selection to the preselected paths found among the
                    // listed images, so the done button is refreshed after it.
                    adapter.setImages(images)
                    emptyView.visibility = if (images.isEmpty()) View.VISIBLE else View.GONE
                    updateDoneButton()
                }
            }
        }
    }

    private fun queryImages(): List<Image> {
        val images = ArrayList<Image>()
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA
        )
        // Sorts newest first by DATE_ADDED; a null cursor yields an empty list and shows the empty
        // view.
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                // Rows without a file path are skipped, since thumbnails and results both use the
                // path.
                val path = cursor.getString(dataColumn) ?: continue
                images.add(Image(cursor.getLong(idColumn), cursor.getString(nameColumn) ?: "", path))
            }
        }
        return images
    }

    private fun onImageClicked(image: Image) {
        // Single mode returns the tapped image alone and ignores any selection.
        if (!multipleMode) {
            finishWith(listOf(image))
            return
        }
        // The cap only blocks adding: with maxSize 3 and three images chosen, a tap on a fourth
        // shows the toast, while a tap on a chosen one still removes it.
        if (!adapter.isSelected(image) && adapter.selectedImages.size >= maxSize) {
            Toast.makeText(this, getString(R.string.gallery_max_size_reached, maxSize), Toast.LENGTH_SHORT).show()
            return
        }
        adapter.toggle(image)
        updateDoneButton()
    }

    private fun updateDoneButton() {
        doneButton.visibility =
            if (alwaysShowDoneButton || adapter.selectedImages.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun finishWith(images: List<Image>) {
        // Copies the images into an ArrayList because the extra needs one; the caller receives the
        // images in selection order.
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(ImagePicker.EXTRA_IMAGES, ArrayList(images)))
        finish()
    }

    companion object {
        const val EXTRA_MULTIPLE_MODE = "com.syrano.gallery.MULTIPLE_MODE"
        const val EXTRA_MAX_SIZE = "com.syrano.gallery.MAX_SIZE"
        const val EXTRA_FOLDER_TITLE = "com.syrano.gallery.FOLDER_TITLE"
        const val EXTRA_BACKGROUND_COLOR = "com.syrano.gallery.BACKGROUND_COLOR"
        const val EXTRA_ALWAYS_SHOW_DONE = "com.syrano.gallery.ALWAYS_SHOW_DONE"
        const val EXTRA_KEEP_SCREEN_ON = "com.syrano.gallery.KEEP_SCREEN_ON"

        private const val SPAN_COUNT = 3
        private const val PERMISSION_REQUEST_CODE = 4001

        /**
         * API 33 and up read images through READ_MEDIA_IMAGES, while older versions need
         * READ_EXTERNAL_STORAGE. The choice is made once, when the companion is initialised.
         */
        private val READ_PERMISSION =
            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
    }
}
