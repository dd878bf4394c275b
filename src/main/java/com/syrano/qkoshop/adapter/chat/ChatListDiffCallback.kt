/*
 * Tells DiffUtil how to compare UserAndChat rows: they are the same row when chat ids match, and
 * unchanged only when equal.
 */
package com.syrano.qkoshop.adapter.chat

import androidx.recyclerview.widget.DiffUtil
import com.syrano.qkoshop.data.model.chat.UserAndChat

class ChatListDiffCallback : DiffUtil.ItemCallback<UserAndChat>() {
    override fun areItemsTheSame(oldItem: UserAndChat, newItem: UserAndChat): Boolean {
        return oldItem.chat.id == newItem.chat.id
    }

    override fun areContentsTheSame(oldItem: UserAndChat, newItem: UserAndChat): Boolean {
        // A chat with the same id but unequal data is reported as a changed row, not as a removal
        // and an insertion.
        return oldItem == newItem
    }
}
