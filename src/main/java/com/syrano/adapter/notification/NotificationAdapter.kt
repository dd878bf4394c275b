/*
 * Feeds a RecyclerView with paged notifications and shows a single placeholder row when the list
 * is null or empty. getItemCount and getItemViewType both report that empty state, so the lone row
 * is bound by EmptyViewHolder. When the first non-empty list arrives, onCurrentListChanged drops
 * that row. The diff callback lets the paging differ match notifications by id, and each bound row
 * passes its notification to the listener on click.
 */
package com.syrano.adapter.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrano.data.model.Notification
import com.syrano.qkoshop.R
import com.syrano.qkoshop.utils.AppConst
import com.syrano.qkoshop.utils.DateTimeUtils
import com.syrano.utils.interfaces.NotificationClickListener
import java.util.Calendar

/**
 * listener is handed to each NotificationViewHolder at bind time, so reassigning it only affects
 * rows bound afterwards.
 */
class NotificationAdapter(var listener: NotificationClickListener):
    PagedListAdapter<Notification, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when (viewType) {
            // 0 = notification item, anything else = empty placeholder
            AppConst.SHOW_ITEM -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_recyclerview_notification, parent, false)
                return NotificationViewHolder(view)
            }

            else -> {
                val view: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_item_empty_recyclerview,
                    parent,
                    false
                )
                return EmptyViewHolder(view)
            }
        }
    }

    /**
     * The type depends only on whether the list is empty, never on position: a null or empty list
     * gives SHOW_EMPTY for its one row, and any other list gives SHOW_ITEM for every row.
     */
    override fun getItemViewType(position: Int): Int {
        if (currentList?.size ?: 0== 0) {
            return AppConst.SHOW_EMPTY
        }
        return AppConst.SHOW_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Re-asks getItemViewType so the holder cast matches the holder type onCreateViewHolder
        // created.
        if (getItemViewType(position) == AppConst.SHOW_ITEM) {
            val item = getItem(position)
            (holder as NotificationViewHolder).bind(item!!, listener)
        } else {
            (holder as EmptyViewHolder).bind()
        }
    }

    /**
     * A list of 12 gives 12, while a null or empty list gives 1 so the placeholder row exists.
     */
    override fun getItemCount(): Int {
        return if (currentList?.size ?: 0 == 0) 1 else currentList?.size ?: 1
    }

    override fun onCurrentListChanged(
        previousList: PagedList<Notification>?,
        currentList: PagedList<Notification>?
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // Only the change from empty to non-empty qualifies; for example, previous size 0 and
        // current size 20 announces the placeholder at position 0 as removed.
        if (currentList?.size ?: 0 != 0 && previousList?.size ?: 0 == 0) {
            notifyItemRemoved(0)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Notification>() {
            override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
                // Identity is the notificationId, so a changed notification keeps its row and is
                // only rebound.
                return oldItem.notificationId == newItem.notificationId
            }

            override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
                return oldItem == newItem
            }

        }
    }

    class NotificationViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
    {
        fun bind(notification: Notification, listener: NotificationClickListener) {
            val txtItem = itemView.findViewById<TextView>(R.id.txtMessage)
            txtItem.text = notification.message
            itemView.findViewById<TextView>(R.id.txtTitle).text = notification.title
            val cal = Calendar.getInstance()
            // dateTime is read as epoch milliseconds and turned into a Date through a Calendar for
            // DateTimeUtils.
            cal.timeInMillis = notification.dateTime
            val date = DateTimeUtils.getQueuePostDateFormat(cal.time)
            itemView.findViewById<TextView>(R.id.txtDate).text = date
            // The lambda captures this bind's notification, so a recycled row reports the item it
            // currently shows.
            itemView.setOnClickListener { listener.onClick(notification) }
        }
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            itemView.findViewById<TextView>(R.id.emptyCart).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.emptyCart).text = "No Notifications"
        }
    }

}
