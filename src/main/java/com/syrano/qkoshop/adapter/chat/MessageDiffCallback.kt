/*
 * Tells DiffUtil how two message lists differ. Two rows are the same item when both chat id and
 * createdAt seconds match. A matched item is redrawn only when its chat objects are not equal.
 */
package com.syrano.qkoshop.adapter.chat

import com.syrano.qkoshop.data.model.chat.MessageUser
import androidx.recyclerview.widget.DiffUtil

class MessageDiffCallback(
    val oldData: List<MessageUser>,
    val newData: List<MessageUser>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldData.size
    }

    override fun getNewListSize(): Int {
        return newData.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // If both createdAt values are null, the safe calls yield null == null, which counts as a
        // match. Sub-second parts are not compared.
        return oldData[oldItemPosition].chat.id == newData[newItemPosition].chat.id
                && oldData[oldItemPosition].chat.createdAt?.seconds == newData[newItemPosition].chat.createdAt?.seconds
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldData[oldItemPosition].chat == newData[newItemPosition].chat
    }
}
