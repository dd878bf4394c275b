package com.syrano.qkoshop.utils.extentions

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.syrano.qkoshop.BuildConfig
import java.io.File

/**
 * Shows url cropped to a circle. A remote url is a path under BuildConfig.MEDIA_URL; with
 * isRemote false it is a file on the device.
 */
fun Context.circleProfilePhoto(iv: ImageView, url: String?, isRemote: Boolean = true) {
    if (url.isNullOrEmpty()) return
    Glide.with(iv)
        .load(if (isRemote) BuildConfig.MEDIA_URL + url else File(url))
        .circleCrop()
        .into(iv)
}
