/*
 * Shows channel chips with a name, an id and a close icon that is either visible or gone. Clicking
 * the icon passes that chip to the optional CloseListener. updateChannels clears and refills the
 * list given to the constructor, so anyone else holding that list sees the change, and then
 * redraws every row.
 */
package com.syrano.qkoshop.adapter.channels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrano.qkoshop.R
import com.syrano.qkoshop.data.model.ChannelChip

class ChannelsChipsAdapter(
    var listOfChannels: ArrayList<ChannelChip>,
    val isClosable: Boolean = false,
    val listener: CloseListener? = null
) :
    RecyclerView.Adapter<ChannelsChipsAdapter.ChannelsViewHolder>() {

    class ChannelsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Kept as a field so onBindViewHolder can attach the click handler; bind looks up the same
         * view again to set its visibility.
         */
        val closeTag: ImageView = itemView.findViewById(R.id.closeTag)

        /**
         * When no id is passed, the id text is cleared to an empty string.
         */
        fun bind(tag: String, id: String = "", isClosable: Boolean) {
            val textViewTag = itemView.findViewById<TextView>(R.id.textViewTag)
            textViewTag.text = tag

            val textViewId = itemView.findViewById<TextView>(R.id.textViewId)
            textViewId.text = id

            val closeTag = itemView.findViewById<ImageView>(R.id.closeTag)
            // GONE takes no layout space, so a chip without the icon is narrower.
            closeTag.visibility = if (isClosable) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount(): Int {
        return listOfChannels.size
    }

    override fun onBindViewHolder(holder: ChannelsViewHolder, position: Int) {
        holder.bind(listOfChannels[position].name, listOfChannels[position].id, isClosable)

        // The lambda captures the position from bind time. With no listener the click does
        // nothing.
        holder.closeTag.setOnClickListener {
            listener?.onClose(listOfChannels[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_recyclerview_channel_chip, parent, false)
        return ChannelsViewHolder(view)
    }

    interface CloseListener {
        fun onClose(channelChip: ChannelChip)
    }

    /**
     * Mutates listOfChannels in place rather than replacing the reference.
     */
    fun updateChannels(chs: List<ChannelChip>) {
        listOfChannels.clear()
        listOfChannels.addAll(chs)
        notifyDataSetChanged()
    }
}
