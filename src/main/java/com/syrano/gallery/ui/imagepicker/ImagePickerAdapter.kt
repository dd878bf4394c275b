/*
 * Keeps the listed images and, separately, the chosen ones in the order they were chosen. Each
 * bound cell shows a chosen image's 1-based place in that order, and clicks go back to the owner
 * through onClick.
 */
package com.syrano.gallery.ui.imagepicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syrano.gallery.R
import com.syrano.gallery.model.Image
import java.io.File

/**
 * The picker's grid. Selected images show their selection order over the thumbnail. Images whose
 * path is in preselectedPaths start selected once they are listed.
 */
class ImagePickerAdapter(
    private val preselectedPaths: List<String>,
    private val onClick: (Image) -> Unit
) : RecyclerView.Adapter<ImagePickerAdapter.ImageViewHolder>() {

    private val images = ArrayList<Image>()
    val selectedImages = ArrayList<Image>()

    fun setImages(list: List<Image>) {
        images.clear()
        images.addAll(list)
        selectedImages.clear()
        // Each preselected path takes the first listed image with that path, in preselectedPaths
        // order, so the initial numbers follow that order; paths that are not listed are dropped.
        preselectedPaths.forEach { path -> list.firstOrNull { it.path == path }?.let { selectedImages.add(it) } }
        notifyDataSetChanged()
    }

    /**
     * Image does not override equals, so this is an identity check; it works because clicks pass
     * the very objects held in images.
     */
    fun isSelected(image: Image) = selectedImages.contains(image)

    fun toggle(image: Image) {
        // remove fails only when the image is absent, and then the image goes to the end; removing
        // the first of a, b, c makes b number 1 and c number 2.
        if (!selectedImages.remove(image)) selectedImages.add(image)
        // Selection numbers after the toggled one shift, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.gallery_item_image, parent, false)
        val spanCount = ((parent as RecyclerView).layoutManager as GridLayoutManager).spanCount
        // Cells are square and sized from the screen width: 1080 px across with 3 spans gives 360
        // px rows.
        view.layoutParams.height = parent.resources.displayMetrics.widthPixels / spanCount
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val image = images[position]
        Glide.with(holder.thumbnail)
            .load(File(image.path))
            .placeholder(R.drawable.imagepicker_ic_image)
            .centerCrop()
            .into(holder.thumbnail)
        val order = selectedImages.indexOf(image)
        holder.selection.visibility = if (order >= 0) View.VISIBLE else View.GONE
        holder.selection.text = (order + 1).toString()
        holder.itemView.setOnClickListener { onClick(image) }
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.gallery_item_thumbnail)
        val selection: TextView = itemView.findViewById(R.id.gallery_item_selection)
    }
}
