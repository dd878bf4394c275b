/*
 * Feeds a card slider with images given as strings, in one of two layouts chosen by isFullScreen.
 * Both creation and binding branch on isFullScreen, and bindVH casts to the holder type that
 * onCreateViewHolder made for that flag. In the regular layout, isImage treats each string as a
 * key appended to a fixed remote base. Otherwise, and always in full screen, a non-null
 * queueClickListener shows a plain ImageView that reports the whole array when tapped, while a
 * null listener shows a zoomable PhotoView instead.
 */
package com.syrano.qkoshop.adapter.image

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ajithvgiri.photoviewerlib.PhotoView
import com.github.islamkhsh.CardSliderAdapter
import com.syrano.qkoshop.R
import com.syrano.qkoshop.utils.image.loadImage
import com.syrano.qkoshop.utils.interfaces.QueueClickListener

class ImagesAdapter(
    var activity: Activity,
    private val images: Array<String>,
    private var queueClickListener: QueueClickListener?,
    var isFullScreen: Boolean = false,
    val isImage: Boolean = false
) : CardSliderAdapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return images.size
    }

    /**
     * isFullScreen is a var, so these casts hold only while it keeps the value it had when this
     * holder was created.
     */
    override fun bindVH(holder: RecyclerView.ViewHolder, position: Int) {
        val image = images[position]
        when (isFullScreen) {
            true -> {
                (holder as ImageViewHolderFullScreen).bind(image, queueClickListener, images)
            }
            false -> {
                (holder as ImageViewHolder).bind(image, queueClickListener, images, isImage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both branches assign a holder, so the returned value is never null.
        var imageViewHolder: RecyclerView.ViewHolder? = null
        if (isFullScreen)
            imageViewHolder = ImageViewHolderFullScreen(
                LayoutInflater.from(activity).inflate(
                    R.layout.layout_item_image_fullscreen, parent,
                    false
                )
            )
        else
            imageViewHolder = ImageViewHolder(
                LayoutInflater.from(activity).inflate(
                    R.layout.layout_item_image, parent,
                    false
                )
            )
        return imageViewHolder
    }

    /**
     * Inside ImagesAdapter this nested class shadows the package-level ImageViewHolder, so the
     * cast in bindVH refers to this one.
     */
    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(
            url: String,
            queueClickListener: QueueClickListener?,
            images: Array<String>,
            isImage: Boolean
        ) {
            when (isImage) {
                // Here the string is a relative key and the PhotoView is hidden. No click listener
                // is set, and the ImageView's visibility stays as the layout or a previous bind
                // left it.
                true -> {
                    itemView.findViewById<ImageView>(R.id.imageView)
                        .loadImage("https://s3.amazonaws.com/media.shop.example/files/qprk" + url)
                    itemView.findViewById<PhotoView>(R.id.photoView).visibility = View.GONE
                }
                false -> {
                    if (queueClickListener != null)
                        itemView.findViewById<ImageView>(R.id.imageView)
                            .loadImage(url)
                    else
                        itemView.findViewById<PhotoView>(R.id.photoView)
                            .loadImage(url)

                    // A tap hands over the whole images array, not just this url, and does nothing
                    // when there is no listener.
                    itemView.findViewById<ImageView>(R.id.imageView).setOnClickListener {
                        if (queueClickListener != null)
                            queueClickListener.imageClickListener(images)
                    }

                    // Exactly one of the two views is visible, and it is the one the image was
                    // loaded into.
                    itemView.findViewById<PhotoView>(R.id.photoView).visibility =
                        if (queueClickListener != null) View.GONE else View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.imageView).visibility =
                        if (queueClickListener != null) View.VISIBLE else View.GONE
                }
            }
        }
    }

    class ImageViewHolderFullScreen(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(
            url: String,
            queueClickListener: QueueClickListener?,
            images: Array<String>
        ) {
            if (queueClickListener != null)
                itemView.findViewById<ImageView>(R.id.imageViewFullScreen)
                    .loadImage(url)
            else
                itemView.findViewById<PhotoView>(R.id.photoViewFullScreen)
                    .loadImage(url)

            // As in the regular holder, only the ImageView reacts to taps, and only when a
            // listener exists.
            itemView.findViewById<ImageView>(R.id.imageViewFullScreen).setOnClickListener {
                if (queueClickListener != null)
                    queueClickListener.imageClickListener(images)
            }

            itemView.findViewById<PhotoView>(R.id.photoViewFullScreen).visibility =
                if (queueClickListener != null) View.GONE else View.VISIBLE

            itemView.findViewById<ImageView>(R.id.imageViewFullScreen).visibility =
                if (queueClickListener != null) View.VISIBLE else View.GONE
        }
    }
}
