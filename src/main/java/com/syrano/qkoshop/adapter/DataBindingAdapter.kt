/*
 * Adds a `loadImage` data-binding attribute that passes the ImageView and its picture string to
 * the context's circleProfilePhoto extension.
 */
package com.syrano.qkoshop.adapter

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.syrano.qkoshop.utils.extentions.circleProfilePhoto

object DataBindingAdapter {

    @JvmStatic
    @BindingAdapter("loadImage")
    fun loadImage(imageView: ImageView, picture: String?) {

        imageView.context.circleProfilePhoto(imageView, picture)
    }
}
