/*
 * Shows a paged list of products in a RecyclerView, one row per product with name, price, an edit
 * button and an image pager. The DiffUtil callback tells the paging adapter which rows changed.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder passes each loaded Product to
 * ProductHolder.bind, together with the activity and the click listener.
 */
package com.syrano.qkoshop.adapter.shop

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrano.agentqkopy.data.model.Product
import com.syrano.qkoshop.R
import com.syrano.qkoshop.adapter.image.ImagesAdapter
import com.syrano.qkoshop.databinding.LayoutItemProductListBinding

class ProductAdapter constructor(
    val activity: Activity,
    val listener: ProductClickListener
) : PagedListAdapter<Product, RecyclerView.ViewHolder>(diffUtil){

    companion object{
        /**
         * Rows match by productId, and contents are compared with ==, so a change to any compared
         * field of a Product rebinds its row.
         */
        val diffUtil = object : DiffUtil.ItemCallback<Product>(){
            override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean =
                oldItem.productId == newItem.productId

            override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ProductHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_product_list, parent, false))


    /**
     * The row's item must already be loaded: getItem returns null for a placeholder position, and
     * the !! would then throw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ProductHolder).bind(activity, getItem(position)!!, position, listener)


    class ProductHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView){
        val binding = LayoutItemProductListBinding.bind(itemView)
        val textName = binding.txtPname
        val textPrice = binding.txtPrice
        val btnEdit = binding.btnPEdit

        fun bind(activity: Activity, product: Product, position: Int, listener: ProductClickListener) {
            textName.text = product.productName
            // A null or empty price leaves the text blank; otherwise the rupee sign is added in
            // front, so "250" shows as "₹ 250".
            textPrice.text = if(product.price.isNullOrEmpty()) "" else "₹ "+ product.price

            // The position passed on is the one from bind time, so it can be stale if the list has
            // shifted since.
            btnEdit.setOnClickListener {
                listener.onClickEdit(product, position)
            }

            // A new ImagesAdapter is set on every bind. The page indicator is hidden for zero or
            // one image and shown for two or more, so 1 image gives GONE and 3 give VISIBLE.
            binding.viewPager.adapter = ImagesAdapter(activity, product.images.toTypedArray(), null, isImage = true)
            binding.indicator.visibility = if(product.images.size <= 1) View.GONE else View.VISIBLE
        }
    }

    interface ProductClickListener{
        fun onClickEdit(product: Product, position: Int)
        fun onClickRemove(product: Product)
    }
}
