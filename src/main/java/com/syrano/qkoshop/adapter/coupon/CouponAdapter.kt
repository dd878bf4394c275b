/*
 * Shows a paged list of Coupon items in a RecyclerView. Each row's binding gets the coupon's name,
 * its description and an image pager built from its attachment links. The row's edit button passes
 * the coupon to the ClickListener given by the owner. Rows are matched by couponId and compared by
 * equals, so the paging list redraws only the rows that changed.
 */
package com.syrano.qkoshop.adapter.coupon

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrano.qkoshop.adapter.image.ImagesAdapter
import com.syrano.qkoshop.data.model.coupon.Coupon
import com.syrano.qkoshop.databinding.LayoutItemRecyclerviewCouponBinding

class CouponAdapter(val activity: Activity, val listener: ClickListener)
    : PagedListAdapter<Coupon, RecyclerView.ViewHolder>(diffUtil){

    class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = LayoutItemRecyclerviewCouponBinding.bind(itemView)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for a placeholder row, so every field below is read through safe
        // calls.
        val item = getItem(position)
        (holder as CouponViewHolder).binding.apply {
            txtItemName.text = item?.couponName
            txtDescription.text = item?.couponDesc
            // A new ImagesAdapter is built on every bind, and a coupon with no attachments gets an
            // empty array.
            viewPager.adapter = ImagesAdapter(activity, item?.attachments?.map { it.link }?.toTypedArray() ?: arrayOf(), null, isImage = true)
            // With zero or one attachment the indicator is hidden, and with three it is shown.
            indicator.visibility = if ((item?.attachments?.size ?: 0) <= 1) View.GONE else View.VISIBLE

            btnEdit.setOnClickListener {
                // Taps on a placeholder row do nothing.
                item?.let {
                    listener.onClickEdit(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CouponViewHolder(LayoutItemRecyclerviewCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
    }


    interface ClickListener {
        fun onClickEdit(coupon: Coupon)
    }

    companion object{
        val diffUtil = object : DiffUtil.ItemCallback<Coupon>(){
            override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Coupon, newItem: Coupon): Boolean {
                return oldItem.couponId == newItem.couponId
            }

        }
    }
}
