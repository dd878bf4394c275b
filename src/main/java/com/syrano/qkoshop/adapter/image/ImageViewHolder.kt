/*
 * Binds one thumbnail cell for ImageAdapter. It loads either a local Image path or an attachment
 * link appended to a fixed remote base, and it wires the close icon to the removal callback the
 * adapter passes in.
 */
package com.syrano.qkoshop.adapter.image

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.syrano.gallery.model.Image
import com.syrano.qkoshop.R
import com.syrano.qkoshop.data.model.post.Attachments
import com.syrano.qkoshop.utils.image.GlideApp

class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(activity: Activity, image: Image, removeItem: (image: Image) -> Unit) {
        // An empty path skips the load, but the close listener is still set.
        if (image.path.isNotEmpty()) {
            GlideApp.with(activity)
                .load(image.path).dontTransform()
                .into(itemView.findViewById<ImageView>(R.id.imageView))
        }
        // Setting the listener on every bind replaces the one left from whatever item this
        // recycled holder showed before.
        itemView.findViewById<ImageView>(R.id.imageViewClose).setOnClickListener {
            removeItem(image)
        }
    }

    fun bindAttachment(activity: Activity, attachment: Attachments, removeItem: (attachment: Attachments) -> Unit) {
        if (attachment.link.isNotEmpty()) {
            GlideApp.with(activity)
                .load("https://s3.amazonaws.com/media.shop.example/files/qprk" + attachment.link).dontTransform()
                .into(itemView.findViewById<ImageView>(R.id.imageView))
        }
        itemView.findViewById<ImageView>(R.id.imageViewClose).setOnClickListener {
            removeItem(attachment)
        }
    }
}
