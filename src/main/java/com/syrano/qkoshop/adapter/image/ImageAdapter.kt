/*
 * Shows a list of removable thumbnails. Server attachments fill the first positions and locally
 * picked images follow them, so an image's index is its position minus attachments.size. Each
 * removal updates its list, notifies the RecyclerView at the combined position and calls
 * imageClickListener.delete, passing true only for attachments.
 */
package com.syrano.qkoshop.adapter.image

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrano.gallery.model.Image
import com.syrano.qkoshop.R
import com.syrano.qkoshop.data.model.post.Attachments
import com.syrano.qkoshop.ui.create.ImageClickListener

class ImageAdapter(private val activity: Activity, val imageClickListener: ImageClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val images: ArrayList<Image> = arrayListOf()
    val attachments: ArrayList<Attachments> = arrayListOf()

    private fun deleteImage(image: Image) {
        val index = images.indexOf(image)
        images.remove(image)
        // Images sit after all attachments, so the adapter position is the list index plus
        // attachments.size; for example, image 0 with 2 attachments is at position 2.
        notifyItemRemoved(index + attachments.size)
        imageClickListener.delete()
    }

    private fun deleteAttachment(attachment: Attachments) {
        val index = attachments.indexOf(attachment)
        attachments.remove(attachment)
        notifyItemRemoved(index)
        imageClickListener.delete(true)
    }

    fun addImage(image: List<Image>) {
        images.addAll(image)
        // itemCount already counts the new items, so the inserted range starts at itemCount minus
        // their number: with 2 attachments, 3 images and 2 added, it starts at 7 - 2 = 5.
        notifyItemRangeInserted(itemCount - image.size, image.size)
    }

    fun clearAll() {
        images.clear()
    }

    override fun getItemCount(): Int {
        return images.size + attachments.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Attachments occupy the first positions, images follow them
        val isAttachment = (attachments.size - 1) >= position

        // With 2 attachments, positions 0 and 1 bind attachments and position 2 binds images[0].
        if (isAttachment)
            (holder as ImageViewHolder).bindAttachment(activity, attachments[position]) { deleteAttachment(it) }
        else
            (holder as ImageViewHolder).bind(activity, images[position - attachments.size]) { deleteImage(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_images, parent, false)
        return ImageViewHolder(view)
    }

    fun updateAttachments(attachment: ArrayList<Attachments>) {
        attachments.clear()
        attachments.addAll(attachment)
        notifyDataSetChanged()
    }
}
