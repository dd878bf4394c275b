/*
 * Binds one queue post that carries a YouTube video into a recycled list row: the poster's name
 * and picture, a linkified description, a timestamp, an embedded player, share and more actions,
 * and a horizontal strip of tag chips. User actions are passed to the QueueClickListener rather
 * than handled here. Because rows are reused, the holder keeps the listeners and the ready player
 * from the last bind in fields. On each bind it removes the old listeners and attaches fresh ones
 * that capture the new video ID, so the row loads the new post's video rather than an earlier one.
 */
package com.syrano.qkoshop.adapter.queue.viewholders

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.syrano.qkoshop.R
import com.syrano.qkoshop.adapter.channels.ChannelsChipsAdapter
import com.syrano.qkoshop.data.model.ChannelChip
import com.syrano.qkoshop.data.model.QueuesAndProfile
import com.syrano.qkoshop.ui.MainActivity
import com.syrano.qkoshop.utils.AppUtils
import com.syrano.qkoshop.utils.DateTimeUtils
import com.syrano.qkoshop.utils.ExpandableTextView
import com.syrano.qkoshop.utils.PostType
import com.syrano.qkoshop.utils.extentions.extractYTVideoID
import com.syrano.qkoshop.utils.extentions.openInCustomTab
import com.syrano.qkoshop.utils.image.loadProfile
import com.syrano.qkoshop.utils.interfaces.QueueClickListener

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener

import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * The activity is cast to MainActivity in bind, so it must be that type whenever a queue is
 * present.
 */
class YouTubeViewHolder(var activity: Activity, var queueClickListener: QueueClickListener, itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Kept so the next bind can detach it before adding a new one, because each listener captures
     * the video ID of its own bind.
     */
    private var fullScreenListener: YouTubePlayerFullScreenListener? = null
    /**
     * Plays the same role as fullScreenListener, but for the player listener that loads the video
     * once the player is ready.
     */
    private var boundPlayerListener: AbstractYouTubePlayerListener? = null
    /**
     * Set on the first onReady and reused on later binds to load the new video directly.
     */
    private var readyYouTubePlayer: YouTubePlayer? = null

    /**
     * Either part of QueuesAndProfile may be null. A null profile leaves the header views as an
     * earlier bind set them, and a null queue skips all post content.
     */
    fun bind(queuesAndProfile: QueuesAndProfile) {
        queuesAndProfile.profile?.let { profile ->
            itemView.findViewById<TextView>(R.id.textViewDisplayName).text = profile.name
            itemView.findViewById<ImageView>(R.id.imageViewUser)
                .loadProfile(profile.profile_pic)
            // The name and the picture both open the same profile id.
            itemView.findViewById<TextView>(R.id.textViewDisplayName).setOnClickListener {
                queueClickListener.profileClickListener(
                    profile._id
                )
            }
            itemView.findViewById<ImageView>(R.id.imageViewUser)
                .setOnClickListener { queueClickListener.profileClickListener(profile._id) }
        }
        queuesAndProfile.queue?.let { queue ->
            // Links in the description open in a custom tab
            BetterLinkMovementMethod.linkify(15, itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription))
                .setOnLinkClickListener { _, url ->
                    activity.openInCustomTab(url)
                    // Returning true marks the click as handled, so the default link action does
                    // not also run.
                    true
                }
            itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription).text =
                queue.post_desc
            itemView.findViewById<TextView>(R.id.textViewTimeStamp).text =
                DateTimeUtils.getQueuePostDateFormat(DateTimeUtils.toFeedDateParser(queue.post_time))
            val sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(activity.applicationContext)
            // The stored setting maps "0" to 12, "1" to 16 and "2" to 25. A missing key falls back
            // to "1", and any other value, such as "3", also gives 16.
            when (sharedPreferences.getString("fontsize", "1")) {
                "0" -> itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription)
                    .setTextSize(12f)
                "1" -> itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription)
                    .setTextSize(16f)
                "2" -> itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription)
                    .setTextSize(25f)
                else -> itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription)
                    .setTextSize(16f)
            }

            // The first URL extracted from the description is taken as the video link, so the
            // description must contain at least one URL.
            val videoID =
                extractYTVideoID(AppUtils.extractUrls(queue.post_desc)[0])

            (activity as MainActivity).lifecycle.addObserver(
                itemView.findViewById<YouTubePlayerView>(R.id.youtube_player_view)
            )

            // Without this removal, a reused row would build up one fullscreen listener per past
            // bind, each reporting its own older video ID.
            fullScreenListener?.let {
                itemView.findViewById<YouTubePlayerView>(R.id.youtube_player_view).removeFullScreenListener(it)
            }
            itemView.findViewById<YouTubePlayerView>(R.id.youtube_player_view).addFullScreenListener(object :
                YouTubePlayerFullScreenListener {
                // The row does not stay in fullscreen: the ID goes to the click listener and the
                // player leaves fullscreen at once.
                override fun onYouTubePlayerEnterFullScreen() {
                    queueClickListener.fullscreenClickListener(videoID)
                    itemView.findViewById<YouTubePlayerView>(R.id.youtube_player_view).exitFullScreen()
                }


                override fun onYouTubePlayerExitFullScreen() {
                }
            }.also { fullScreenListener = it })


            val youTubePlayerListener: AbstractYouTubePlayerListener = object : AbstractYouTubePlayerListener() {
                // The video is set when the player reports ready, or at once if it already has,
                // using the ID from this bind.
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    readyYouTubePlayer = youTubePlayer
                    youTubePlayer.loadVideo(videoID, 0f)
                }
            }

            // Removing the previous listener stops an older bind's onReady from loading a stale
            // ID.
            boundPlayerListener?.let {
                itemView.findViewById<YouTubePlayerView>(R.id.youtube_player_view).removeYouTubePlayerListener(it)
            }
            boundPlayerListener = youTubePlayerListener
            itemView.findViewById<YouTubePlayerView>(R.id.youtube_player_view)
                .addYouTubePlayerListener(youTubePlayerListener)
            // This is null until the player first reports ready, so on a first bind only onReady
            // loads the video; the start position is 0 seconds.
            readyYouTubePlayer?.loadVideo(videoID, 0f)

            // The text and the icon both trigger the same share action tagged YOUTUBE_VIDEO.
            itemView.findViewById<TextView>(R.id.textViewShare).setOnClickListener {
                queueClickListener.shareClickListener(
                    queue,
                    PostType.YOUTUBE_VIDEO
                )
            }

            itemView.findViewById<ImageView>(R.id.imageViewShare).setOnClickListener {
                queueClickListener.shareClickListener(
                    queue,
                    PostType.YOUTUBE_VIDEO
                )
            }

            itemView.findViewById<ImageView>(R.id.imageViewMore).setOnClickListener {
                queueClickListener.moreClickListener(
                    queue,
                    PostType.YOUTUBE_VIDEO
                )
            }
            // Tapping the card body opens the full post by its id.
            itemView.findViewById<LinearLayout>(R.id.cardView).setOnClickListener {
                queueClickListener.openQueue(queue._id)
            }

            val layoutManager =
                LinearLayoutManager(itemView.context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL

            // Each tag string becomes one ChannelChip with only its name set, and an empty tag
            // list gives an empty strip. A new adapter and layout manager replace the old ones on
            // every bind.
            ChannelsChipsAdapter(
                ArrayList<ChannelChip>().apply {
                    queue.tags.forEach { s ->
                        this.add(
                            ChannelChip(
                                name = s
                            )
                        )
                    }
                }
            ).also { adapter ->
                itemView.findViewById<RecyclerView>(R.id.recyclerViewChannels).apply {
                    this.layoutManager = layoutManager
                    this.adapter = adapter
                }
            }
        }
    }
}
