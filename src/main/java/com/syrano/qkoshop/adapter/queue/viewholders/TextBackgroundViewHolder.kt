/*
 * Binds one coloured-background text post from the queue into a recycler row. It shows the
 * author's name and picture, the description with clickable links, the timestamp and the
 * background colour, and sets a font size read from preferences. It also builds a horizontal strip
 * of tag chips. Clicks go to the QueueClickListener, either with the profile or post id or with
 * the queue and PostType.COLOR_TEXT. Either half of QueuesAndProfile may be null, and then that
 * half's views keep whatever an earlier bind left in them.
 */
package com.syrano.qkoshop.adapter.queue.viewholders

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrano.qkoshop.R
import com.syrano.qkoshop.adapter.channels.ChannelsChipsAdapter
import com.syrano.qkoshop.data.model.ChannelChip
import com.syrano.qkoshop.data.model.QueuesAndProfile
import com.syrano.qkoshop.utils.DateTimeUtils
import com.syrano.qkoshop.utils.PostType
import com.syrano.qkoshop.utils.extentions.openInCustomTab
import com.syrano.qkoshop.utils.image.loadProfile
import com.syrano.qkoshop.utils.interfaces.QueueClickListener

import me.saket.bettermovementmethod.BetterLinkMovementMethod as LinkHelper

class TextBackgroundViewHolder(var activity: Activity, var queueClickListener: QueueClickListener, itemView: View): RecyclerView.ViewHolder(itemView) {

    /**
     * Captured once at construction, before any bind recolours the layout, so recycled rows can
     * get the layout's own background back; if the layout has no background this is null.
     */
    private val defaultBackgroundState =
        itemView.findViewById<RelativeLayout>(R.id.relativeLayoutBackground).background?.constantState

    fun bind(queuesAndProfile: QueuesAndProfile) {

        // Both the name and the picture open the same profile id.
        queuesAndProfile.profile?.let { profile ->

            itemView.findViewById<TextView>(R.id.textViewDisplayName).text = profile.name
            itemView.findViewById<ImageView>(R.id.imageViewUser).loadProfile(profile.profile_pic)

            itemView.findViewById<TextView>(R.id.textViewDisplayName).setOnClickListener {
                queueClickListener.profileClickListener(profile._id)
            }

            itemView.findViewById<ImageView>(R.id.imageViewUser).setOnClickListener {
                queueClickListener.profileClickListener(profile._id)
            }
        }

        queuesAndProfile.queue?.let { queue ->

            // Make links in the description clickable and open them in a custom tab
            LinkHelper.linkify(
                15, *arrayOf(itemView.findViewById<TextView>(R.id.textViewPostDescription))
            ).setOnLinkClickListener { _, url ->
                activity.openInCustomTab(url)
                // Returning true marks the click as handled by this listener.
                true
            }

            itemView.findViewById<TextView>(R.id.textViewPostDescription).text = queue.post_desc
            itemView.findViewById<TextView>(R.id.textViewTimeStamp).text =
                DateTimeUtils.getQueuePostDateFormat(DateTimeUtils.toFeedDateParser(queue.createdDate))

            val sharePref = PreferenceManager.getDefaultSharedPreferences(activity.applicationContext)
            // Read on every bind, so a changed setting applies as rows are rebound; a missing
            // entry falls back to "1".
            val fontSize = sharePref.getString("fontsize", "1")

            // Values are in sp. "0" gives 18, "2" gives 34, and "1" or any other value gives 28.
            itemView.findViewById<TextView>(R.id.textViewPostDescription).textSize =
                when (fontSize) {
                    "0" -> {
                            18F
                        }
                    "1" -> {
                            28F
                        }

                    "2" -> {
                            34F
                        }
                    else -> {
                        28F}
                }


            // An empty colour string restores the layout's original background.
            if (queue.bg_colour.isNotEmpty()) {
                // Color.parseColor expects a form such as #RRGGBB or #AARRGGBB.
                itemView.findViewById<RelativeLayout>(R.id.relativeLayoutBackground).setBackgroundColor(Color.parseColor(queue.bg_colour))
            } else {
                // newDrawable builds a fresh drawable from the shared state, so rows don't share
                // one mutable drawable instance; a null state clears the background.
                itemView.findViewById<RelativeLayout>(R.id.relativeLayoutBackground).background = defaultBackgroundState?.newDrawable()
            }

            itemView.findViewById<TextView>(R.id.textViewShare).setOnClickListener {
                queueClickListener.shareClickListener(queue,PostType.COLOR_TEXT)
            }
            itemView.findViewById<ImageView>(R.id.imageViewShare).setOnClickListener {
                queueClickListener.shareClickListener(queue,PostType.COLOR_TEXT)
            }

            itemView.findViewById<ImageView>(R.id.imageViewMore).setOnClickListener {
                queueClickListener.moreClickListener(queue,PostType.COLOR_TEXT)
            }

            // A tap anywhere on the card opens the post by its id.
            itemView.findViewById<LinearLayout>(R.id.cardView).setOnClickListener {
                queueClickListener.openQueue(queue._id)
            }

            // A new layout manager and adapter are made on every bind, so chips from the previous
            // post in a recycled row are replaced.
            val layoutManager =
                LinearLayoutManager(itemView.context)

            layoutManager.orientation = RecyclerView.HORIZONTAL
            val chipsArrayList: ArrayList<ChannelChip> = ArrayList()

            // Each tag string becomes a chip with only its name set, in tag order; no tags gives
            // an empty strip.
            queue.tags.forEach {
                chipsArrayList.add(
                    ChannelChip(
                        name = it
                    )
                )
            }
            val adapter = ChannelsChipsAdapter(chipsArrayList)
            val recyclerViewChannels = itemView.findViewById<RecyclerView>(R.id.recyclerViewChannels)
            recyclerViewChannels.layoutManager = layoutManager
            recyclerViewChannels.adapter = adapter

        }
    }
}
