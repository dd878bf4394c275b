/*
 * Image-loading helpers for ImageView. loadImage fetches any URL through the generated GlideApp
 * API, showing a spinning placeholder, using the module's shared cross-fade and logging failures.
 * loadProfile fetches a profile picture from a fixed base address plus the given suffix and crops
 * it to a circle.
 */
package com.syrano.qkoshop.utils.image

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.syrano.qkoshop.R
import timber.log.Timber

fun ImageView.loadImage(url: String?) {

    // Draws a blue ring with radius 30 and stroke 5, started here so that it animates while it
    // serves as the placeholder.
    val circularProgressDrawable = CircularProgressDrawable(this.context)
    circularProgressDrawable.strokeWidth = 5f
    circularProgressDrawable.centerRadius = 30f
    circularProgressDrawable.setColorSchemeColors(Color.BLUE)
    circularProgressDrawable.start()

    // SIZE_ORIGINAL decodes at the source's own pixel size rather than the view's. The listener
    // only logs, and because both callbacks return false, Glide still puts the image or the error
    // state on the view.
    GlideApp.with(this)
        .load(url)
        .transition(withCrossFade(SyranoXGlideModule.drawableCrossFadeFactory))
        .placeholder(circularProgressDrawable)
        .override(SIZE_ORIGINAL)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                Timber.e("onLoadFailed image is $url with exception ${e?.message}")
                return false
            }

            override fun onResourceReady(
                resource: Drawable?, model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

        })
        .into(this)
}

fun ImageView.loadProfile(url:String?) {
    Glide.with(this)
        .load("https://s3.amazonaws.com/media.example/files/qprk"+url)
        .placeholder(R.drawable.placeholder_user)
        .apply(RequestOptions.circleCropTransform())
        .circleCrop()
        .into(this)
}
