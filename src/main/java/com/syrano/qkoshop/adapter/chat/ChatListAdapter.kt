package com.syrano.qkoshop.adapter.chat

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.syrano.qkoshop.R
import com.syrano.qkoshop.data.model.chat.UserAndChat
import com.syrano.qkoshop.databinding.LayoutItemRecyclerviewChatListBinding
import com.syrano.qkoshop.utils.DateTimeUtils
import com.syrano.qkoshop.utils.image.GlideApp
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils

class ChatListAdapter(
    val context: Context,
    val listener: ClickListener
) : ListAdapter<UserAndChat, RecyclerView.ViewHolder>(ChatListDiffCallback()) {
    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        val peopleHolder = holder as PeopleHolder
        peopleHolder.personName.text = item.userClient.name
        peopleHolder.time.text = DateTimeUtils.getContactPostDateFormat(item.chat.lastMessage?.createdAt?.toDate())

        if (item.chat.lastMessage != null) {
            val displayMsg = when (item.chat.lastMessage!!.type) {
                "image" -> "Image"
                "voice" -> "Voice"
                else -> item.chat.lastMessage!!.text
            }

            if (item.chat.lastMessage?.id == item.userShop._id)
                peopleHolder.lastMessage.text = "You: $displayMsg"
            else
                peopleHolder.lastMessage.text = "${item.userClient.name.split(" ")[0]}: $displayMsg"
        } else {
            peopleHolder.lastMessage.text = ""
        }

        peopleHolder.rootView.setOnClickListener {
            listener.onCLickChat(item)
        }

        val badge = BadgeDrawable.create(context)
        // Badge anchored to the bottom-end corner
        badge.setBadgeGravity(Gravity.BOTTOM or Gravity.END)

        peopleHolder.badgeFrame.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    BadgeUtils.attachBadgeDrawable(badge, peopleHolder.badgeFrame)
                    peopleHolder.badgeFrame.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
            })

        badge.setVisible((item.chat.lastMessage?.readFlag != null
                && item.chat.lastMessage?.readFlag!! <= 0)
                && (item.chat.lastMessage?.id != item.userShop._id))

        item.userClient.profileImage?.let { img ->
            val low = img["low"]

            low?.let {
                GlideApp.with(peopleHolder.imagePerson)
                    .load("https://media.shop.example/files/qprk$low")
                    .placeholder(R.drawable.placeholder_user)
                    .error(R.drawable.placeholder_user)
                    .into(peopleHolder.imagePerson)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_item_recyclerview_chat_list, parent, false
        )

        return PeopleHolder(itemView)
    }

    class PeopleHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: LayoutItemRecyclerviewChatListBinding =
            LayoutItemRecyclerviewChatListBinding.bind(view)

        val personName: TextView = binding.txtPersonName
        val imagePerson: ShapeableImageView = binding.imgPerson
        val lastMessage: TextView = binding.txtLastMessage
        val time: TextView = binding.txtTime
        val rootView: ConstraintLayout = binding.root
        val badgeFrame: FrameLayout = binding.layoutBadge
    }

    interface ClickListener {
        fun onCLickChat(chat: UserAndChat)
    }
}
