package com.syrano.gallery.ui.imagepicker

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syrano.gallery.model.Image

/**
 * Opens [ImagePickerActivity] for a result. The chosen images come back to onActivityResult of the
 * activity or fragment given to [with], under the request code set here, as a parcelable
 * ArrayList<Image> extra named [EXTRA_IMAGES].
 *
 * The picker is a flat grid of the device's images: folder mode, the camera tile and cropping are
 * accepted for the callers' sake but not offered.
 */
class ImagePicker private constructor(
    private val activity: Activity?,
    private val fragment: Fragment?
) {

    private var multipleMode = true
    private var maxSize = Int.MAX_VALUE
    private var requestCode = REQUEST_CODE
    private var folderTitle = ""
    private var backgroundColor: String? = null
    private var alwaysShowDoneButton = false
    private var keepScreenOn = false
    private var selectedImages = ArrayList<Image>()

    fun setFolderMode(folderMode: Boolean): ImagePicker = this

    fun setCameraOnly(cameraOnly: Boolean): ImagePicker = this

    fun setShowCamera(showCamera: Boolean): ImagePicker = this

    fun setIsCropEnabled(isCropEnabled: Boolean): ImagePicker = this

    fun setIsCropMandatory(isCropMandatory: Boolean): ImagePicker = this

    fun setFolderTitle(folderTitle: String): ImagePicker {
        this.folderTitle = folderTitle
        return this
    }

    fun setMultipleMode(multipleMode: Boolean): ImagePicker {
        this.multipleMode = multipleMode
        return this
    }

    fun setMaxSize(maxSize: Int): ImagePicker {
        this.maxSize = maxSize
        return this
    }

    fun setSelectedImages(selectedImages: ArrayList<Image>): ImagePicker {
        this.selectedImages = selectedImages
        return this
    }

    /** A colour string as Color.parseColor reads it, e.g. "#212121". */
    fun setBackgroundColor(backgroundColor: String): ImagePicker {
        this.backgroundColor = backgroundColor
        return this
    }

    fun setAlwaysShowDoneButton(alwaysShowDoneButton: Boolean): ImagePicker {
        this.alwaysShowDoneButton = alwaysShowDoneButton
        return this
    }

    fun setRequestCode(requestCode: Int): ImagePicker {
        this.requestCode = requestCode
        return this
    }

    fun setKeepScreenOn(keepScreenOn: Boolean): ImagePicker {
        this.keepScreenOn = keepScreenOn
        return this
    }

    fun start() {
        val context = fragment?.requireContext() ?: activity!!
        val intent = Intent(context, ImagePickerActivity::class.java)
            .putExtra(ImagePickerActivity.EXTRA_MULTIPLE_MODE, multipleMode)
            .putExtra(ImagePickerActivity.EXTRA_MAX_SIZE, maxSize)
            .putExtra(ImagePickerActivity.EXTRA_FOLDER_TITLE, folderTitle)
            .putExtra(ImagePickerActivity.EXTRA_BACKGROUND_COLOR, backgroundColor)
            .putExtra(ImagePickerActivity.EXTRA_ALWAYS_SHOW_DONE, alwaysShowDoneButton)
            .putExtra(ImagePickerActivity.EXTRA_KEEP_SCREEN_ON, keepScreenOn)
            .putParcelableArrayListExtra(EXTRA_IMAGES, selectedImages)
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode)
        } else {
            activity!!.startActivityForResult(intent, requestCode)
        }
    }

    companion object {
        /** The result extra: the chosen images as ArrayList<Image>. */
        const val EXTRA_IMAGES = "GalleryImages"

        const val REQUEST_CODE = 100

        @JvmStatic
        fun with(activity: Activity): ImagePicker = ImagePicker(activity, null)

        @JvmStatic
        fun with(fragment: Fragment): ImagePicker = ImagePicker(null, fragment)
    }
}
