/*
 * Shows a chat conversation in a RecyclerView, with incoming and outgoing messages drawn by two
 * view holder types chosen from each message's outgoing flag. New lists arrive through
 * updateMessages, which diffs them against the held copy so that only changed rows rebind. Each
 * holder's bind resets the views it reuses and then fills in text, reply preview and time. It then
 * shows an image, voice player or location depending on the message type, and sends clicks to the
 * ChatListener. Voice holders add their MediaPlayer to the shared mediaPlayers list, which
 * stopAllVoices later stops, releases and empties.
 */
package com.syrano.qkoshop.adapter.chat

import android.app.Activity
import android.graphics.Typeface
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.syrano.qkoshop.R
import com.syrano.qkoshop.data.model.chat.MessageUser
import com.syrano.qkoshop.databinding.LayoutItemRecyclerviewIncomingChatBinding
import com.syrano.qkoshop.databinding.LayoutItemRecyclerviewOutgoingChatBinding
import com.syrano.qkoshop.utils.DateTimeUtils
import com.syrano.qkoshop.utils.extentions.getMapUrlFromStaticUrl
import com.syrano.qkoshop.utils.extentions.setSafeOnclickListener
import com.syrano.qkoshop.utils.image.GlideApp
import com.syrano.qkoshop.utils.image.loadImage
import timber.log.Timber

class ChatAdapter(val activity: Activity, val listener: ChatListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy of the rows, replaced as a whole on each update; positions passed to
     * the binding and type methods index into it.
     */
    private val messages = ArrayList<MessageUser>()
    /**
     * Filled by the voice branches of both holders and emptied only by stopAllVoices.
     */
    var mediaPlayers = ArrayList<MediaPlayer>()

    companion object {
        // View type codes that getItemViewType returns and onCreateViewHolder switches on.
        const val TYPE_INCOMING = 0
        const val TYPE_OUTGOING = 1
    }

     fun updateMessages(list: List<MessageUser>) {
        // The diff must be computed while messages still holds the old rows, so this runs before
        // the list is cleared.
        val diffCallback = MessageDiffCallback(this.messages, list)
        // Passing true lets DiffUtil report moved items as moves rather than as a removal plus an
        // insertion.
        val diffResult = DiffUtil.calculateDiff(diffCallback, true)
        this.messages.clear()
        this.messages.addAll(list)
        // Dispatching after the swap means RecyclerView rebinds changed positions against the new
        // contents.
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (messages[position].isOutgoing) TYPE_OUTGOING else TYPE_INCOMING
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The same type that onCreateViewHolder used is reused here, so each cast matches the
        // holder class created for that position.
        when (getItemViewType(position)) {
            TYPE_INCOMING -> (holder as IncomingViewHolder).bind(
                activity,
                messages[position],
                listener
            )
            TYPE_OUTGOING -> (holder as OutgoingViewHolder).bind(
                activity,
                messages[position],
                listener
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_INCOMING falls to the outgoing layout.
        return when (viewType) {
            TYPE_INCOMING -> {
                val binding = LayoutItemRecyclerviewIncomingChatBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Only the root view is passed on; the holder binds its own binding to it again.
                IncomingViewHolder(binding.root, this)
            }
            else -> {
                val binding = LayoutItemRecyclerviewOutgoingChatBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OutgoingViewHolder(binding.root, this)
            }
        }
    }

    /**
     * Players that are playing at the time are stopped; every player is released and the list
     * emptied.
     */
    fun stopAllVoices() {
        mediaPlayers.forEach {
            if (it?.isPlaying == true) {
                it.stop()
            }
            it.release()
        }
        mediaPlayers.clear()
    }


    // ViewHolder classes
    class IncomingViewHolder(itemView: View, val adapter: ChatAdapter) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Binding the given root gives typed access to the views that onCreateViewHolder inflated.
         */
        private val binding = LayoutItemRecyclerviewIncomingChatBinding.bind(itemView)

        /**
         * Every view that a previous message may have changed is set again here, because
         * RecyclerView reuses holders for other positions.
         */
        fun bind(activity: Activity, message: MessageUser, listener: ChatListener) {
            binding.apply {
                // Reset visibility
                chatImage.visibility = View.GONE
                grpVoiceChat.visibility = View.GONE
                imgShare.visibility = View.GONE
                textMessageIncoming.text = message.chat.text
                // Clears the italic style that a deleted message may have left on this recycled
                // view.
                textMessageIncoming.setTypeface(Typeface.create(textMessageIncoming.typeface, Typeface.NORMAL))
                textMessageIncoming.visibility = View.VISIBLE
                textMessageTime.text = DateTimeUtils.getContactPostDateFormat(message.chat?.createdAt?.toDate())


                // User info
                txtPersonName.text = message.user.name
                // Cancels any avatar load still running for an earlier message, so that it cannot
                // land on this row later.
                GlideApp.with(imgPerson).clear(imgPerson)
                imgPerson.setImageResource(R.drawable.placeholder_user)
                // Only the "low" entry of the profile image map is used. When the map or that key
                // is missing, the placeholder stays.
                message.user.profileImage?.let { imageMap ->
                    val low = imageMap["low"]
                    if (low != null) {
                        GlideApp.with(imgPerson)
                            .load("https://s3.amazonaws.com/media.shop.example/files/qprk$low")
                            .placeholder(R.drawable.placeholder_user)
                            .error(R.drawable.placeholder_user)
                            .apply(RequestOptions.circleCropTransform())
                            .circleCrop()
                            .into(imgPerson)
                    }
                }

                // A post reference shows a reply preview whose image path is the reference
                // appended to the media base path.
                if (message.chat.postRef != null) {
                    layoutReply.visibility = View.VISIBLE
                    val imageUrl =
                        "https://s3.amazonaws.com/media.shop.example/files/qprk${message.chat.postRef!!}"
                    replyImage.loadImage(imageUrl)
                } else {
                    layoutReply.visibility = View.GONE
                }

                // A deleted message (activeFlag 0) shows only the notice in italic. The type
                // branches are skipped, so media views stay hidden from the reset.
                if (message.chat.activeFlag == 0) {
                    textMessageIncoming.apply {
                        text = "Chat has been deleted"
                        setTypeface(typeface, Typeface.ITALIC)
                    }
                } else {
                    // Types other than the three handled here, and media types with an empty files
                    // list, keep the plain text bubble.
                    when (message.chat.type) {
                        "image" -> {
                            if (message.chat.files.isNotEmpty()) {
                                chatImage.visibility = View.VISIBLE
                                textMessageIncoming.visibility = View.GONE

                                val imageUrl =
                                    "https://s3.amazonaws.com/media.shop.example/files/qprk${message.chat.files[0]}"
                                chatImage.loadImage(imageUrl)

                                // Only incoming images and locations get a share button. It passes
                                // the type and the raw file path, not the full URL.
                                imgShare.visibility = View.VISIBLE
                                imgShare.setSafeOnclickListener {
                                    listener.onShareClick("image", message.chat.files[0])
                                }
                            }
                        }
                        "voice" -> {
                            if (message.chat.files.isNotEmpty()) {
                                chatImage.visibility = View.GONE
                                textMessageIncoming.visibility = View.GONE
                                grpVoiceChat.visibility = View.VISIBLE
                                val url =
                                    "https://s3.amazonaws.com/media.shop.example/files/qprk" + message.chat.files[0]
                                with(voicePlayerView) {
                                    setContext(activity)
                                    setAudio(url)
                                }
                                // Registered so stopAllVoices can reach it. A player already in
                                // the list is not added again.
                                if (binding.voicePlayerView.mediaPlayer !in adapter.mediaPlayers)
                                    adapter.mediaPlayers.add(binding.voicePlayerView.mediaPlayer)
                                // Keeps the view's current play handler so the new handler can log
                                // first and then delegate to it.
                                val originalListener = binding.voicePlayerView.imgPlayClickListener
                                binding.voicePlayerView.setImgPlayClickListener(
                                    View.OnClickListener {
                                        Timber.d("Clicking Voice Play")
                                        originalListener.onClick(it)
                                    })
                            }
                        }
                        "location" -> {
                            if (message.chat.files.isNotEmpty()) {
                                chatImage.visibility = View.VISIBLE
                                textMessageIncoming.visibility = View.GONE
                                // For location messages the first file entry is used as a complete
                                // image URL, with no media base path in front.
                                val url =
                                    "${message.chat.files[0]}"
                                chatImage.loadImage(url)

                                // The map link is derived from the static map image URL by the
                                // shared extension.
                                val mapUrl = message.chat.files[0].getMapUrlFromStaticUrl()
                                imgShare.visibility = View.VISIBLE
                                imgShare.setSafeOnclickListener {
                                    // The shared text puts the sender's name between asterisks,
                                    // then the map link, then a fixed footer, separated by blank
                                    // lines.
                                    listener.onShareClick(
                                        "location",
                                        "*${message.user.name}*\n\n" +
                                                "Location: $mapUrl\n\n" +
                                                "Shared from Example App"
                                    )
                                }

                            }
                        }
                    }
                }

                // Click opens the map for locations, otherwise the full image
                chatImage.setOnClickListener {
                    // For a location the click opens the map link; for any other type it opens the
                    // first file under the media base path.
                    if(message.chat.type=="location"){
                        val mapUrl = message.chat.files[0].getMapUrlFromStaticUrl()
                        listener.onClickMap(mapUrl)
                    } else {
                        val imageUrl =
                            StringBuilder("https://s3.amazonaws.com/media.shop.example/files/qprk").append(
                                message.chat.files[0]
                            ).toString()
                        listener.onClickImage(imageUrl)
                    }
                }
            }
        }
    }

    class OutgoingViewHolder(itemView: View, val adapter: ChatAdapter) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Mirrors the incoming holder, but has no sender info and no share button. It adds a
         * delivery status icon.
         */
        private val binding = LayoutItemRecyclerviewOutgoingChatBinding.bind(itemView)

        fun bind(activity: Activity, message: MessageUser, listener: ChatListener) {
            binding.apply {
                // Reset visibility
                textMessage.visibility = View.VISIBLE
                chatImage.visibility = View.GONE
                grpVoiceChat.visibility = View.GONE

                // Default text
                textMessage.apply {
                    text = message.chat.text
                    setTypeface(Typeface.create(typeface, Typeface.NORMAL))
                }
                textMessageTime.text = DateTimeUtils.getContactPostDateFormat(message.chat?.createdAt?.toDate())

                // Both branches set layoutReply, so a recycled row never keeps a stale reply
                // preview.
                if (message.chat.postRef != null) {
                    layoutReply.visibility = View.VISIBLE
                    val imageUrl =
                        "https://s3.amazonaws.com/media.shop.example/files/qprk${message.chat.postRef!!}"
                    replyImage.loadImage(imageUrl)
                } else {
                    layoutReply.visibility = View.GONE
                }

                // As in the incoming holder, deleted messages show the italic notice and skip the
                // media branches.
                if (message.chat.activeFlag == 0) {
                    textMessage.apply {
                        text = "Chat has been deleted"
                        setTypeface(typeface, Typeface.ITALIC)
                    }
                } else {
                    // Outgoing messages have no location branch, so a location message here falls
                    // back to its text.
                    when (message.chat.type) {
                        "image" -> {
                            if (message.chat.files.isNotEmpty()) {
                                chatImage.visibility = View.VISIBLE
                                textMessage.visibility = View.GONE

                                val imageUrl =
                                    "https://s3.amazonaws.com/media.shop.example/files/qprk${message.chat.files[0]}"
                                chatImage.loadImage(imageUrl)
                            }
                        }
                        "voice" -> {
                            if (message.chat.files.isNotEmpty()) {
                                chatImage.visibility = View.GONE
                                textMessage.visibility = View.GONE
                                grpVoiceChat.visibility = View.VISIBLE

                                val url =
                                    "https://s3.amazonaws.com/media.shop.example/files/qprk${message.chat.files[0]}"
                                with(voicePlayerView) {
                                    setContext(activity)
                                    setAudio(url)
                                }
                                // Joins the shared list, so stopAllVoices also stops and releases
                                // outgoing players.
                                if (voicePlayerView.mediaPlayer !in adapter.mediaPlayers)
                                    adapter.mediaPlayers.add(voicePlayerView.mediaPlayer)
                                // The existing play handler is captured so the wrapper below can
                                // log and then delegate to it.
                                val originalListener = voicePlayerView.imgPlayClickListener

                                voicePlayerView.setImgPlayClickListener(
                                    View.OnClickListener {
                                        Timber.d("Clicking Voice Play OUTGOING")
                                        originalListener.onClick(it)
                                    }
                                )
                            }
                        }
                    }
                }

                // Status icon
                val statusRes = when (message.chat.readFlag) {
                    1 -> R.drawable.message_got_read_receipt_from_target
                    0 -> R.drawable.message_got_receipt_from_target
                    else -> R.drawable.message_got_receipt_from_server
                }
                imgStatus.setImageResource(statusRes)

                // Click opens the full image
                chatImage.setOnClickListener {
                    // Always builds the image URL from the first file entry. This is reached
                    // through chatImage, which only the image branch makes visible.
                    val imageUrl =
                        StringBuilder("https://s3.amazonaws.com/media.shop.example/files/qprk").append(
                            message.chat.files[0]
                        ).toString()
                    listener.onClickImage(imageUrl)
                }
            }
        }
    }

    // Listener interface for interactions
    interface ChatListener {
        /**
         * Receives the full image URL built from the media base path and the first file entry.
         */
        fun onClickImage(imageUrl: String)
        /**
         * Receives the map link derived from a location message's static map URL.
         */
        fun onClickMap(mapUrl: String)
        /**
         * Called with "image" and a file path, or with "location" and the formatted share text.
         */
        fun onShareClick(messageType: String, data: String)
    }
}
