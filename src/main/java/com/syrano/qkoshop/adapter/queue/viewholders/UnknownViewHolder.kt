/*
 * Binds one queue item of the unknown post type into a RecyclerView row: the author's name and
 * avatar, the description, the timestamp and a horizontal row of tag chips. bind reads the profile
 * and queue halves of QueuesAndProfile separately, so either half can be null and only its part of
 * the row is skipped. Row taps go to the QueueClickListener, either with an id or with the queue
 * and PostType.UNKNOWN. The Activity is used to open description links in a custom tab and to read
 * the default shared preferences for font size.
 */
package com.syrano.qkoshop.adapter.queue.viewholders

import android.app.Activity
import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrano.qkoshop.R
import com.syrano.qkoshop.adapter.channels.ChannelsChipsAdapter
import com.syrano.qkoshop.data.model.ChannelChip
import com.syrano.qkoshop.data.model.QueuesAndProfile
import com.syrano.qkoshop.utils.DateTimeUtils
import com.syrano.qkoshop.utils.ExpandableTextView
import com.syrano.qkoshop.utils.PostType
import com.syrano.qkoshop.utils.extentions.openInCustomTab
import com.syrano.qkoshop.utils.image.loadProfile
import com.syrano.qkoshop.utils.interfaces.QueueClickListener
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class UnknownViewHolder(
    var activity: Activity,
    var queueClickListener: QueueClickListener,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Rows are recycled, so views skipped because profile or queue is null keep their earlier
     * content.
     */
    fun bind(queuesAndProfile: QueuesAndProfile) {

        val profile = queuesAndProfile.profile
        val queue = queuesAndProfile.queue

        profile?.let {
            itemView.findViewById<TextView>(R.id.textViewDisplayName).text = it.name
            itemView.findViewById<ImageView>(R.id.imageViewUser).loadProfile(it.profile_pic)
            // The name and the avatar report the same profile _id, so either one opens the
            // profile.
            itemView.findViewById<TextView>(R.id.textViewDisplayName).setOnClickListener {
                queueClickListener.profileClickListener(profile._id)
            }
            itemView.findViewById<ImageView>(R.id.imageViewUser).setOnClickListener {
                queueClickListener.profileClickListener(profile._id)
            }
        }

        queue?.let { currentQueue ->

            // Links in the description open in a custom tab
            BetterLinkMovementMethod.linkify(
                Linkify.ALL,
                itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription)
            ).setOnLinkClickListener { _, url ->
                activity.openInCustomTab(url)
                true
            }

            itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription).text =
                currentQueue.post_desc

            itemView.findViewById<TextView>(R.id.textViewTimeStamp).text =
                DateTimeUtils.getQueuePostDateFormat(DateTimeUtils.toFeedDateParser(currentQueue.post_time))

            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity.applicationContext)
            // The "fontsize" value "0" maps to 12 and "2" to 25. "1", which is the default when
            // unset, and any other value give 16, in sp units as the textSize setter uses.
            val fontSize = sharedPreferences.getString("fontsize", "1")

            itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription).textSize =
                when (fontSize) {
                    "0" -> 12F
                    "2" -> 25F
                    else -> 16F
                }

            itemView.findViewById<TextView>(R.id.textViewShare).setOnClickListener {
                queueClickListener.shareClickListener(currentQueue, PostType.UNKNOWN)
            }

            itemView.findViewById<ImageView>(R.id.imageViewShare).setOnClickListener {
                queueClickListener.shareClickListener(currentQueue, PostType.UNKNOWN)
            }

            itemView.findViewById<ImageView>(R.id.imageViewMore).setOnClickListener {
                queueClickListener.moreClickListener(currentQueue, PostType.UNKNOWN)
            }

            // A tap anywhere else on the card opens the queue by its _id.
            itemView.findViewById<LinearLayout>(R.id.cardView).setOnClickListener {
                queueClickListener.openQueue(currentQueue._id)
            }

            val channelsLayoutManager =
                LinearLayoutManager(itemView.context).apply { orientation = LinearLayoutManager.HORIZONTAL }

            // Each tag string becomes a chip with only its name set, and an empty tags list gives
            // an empty chip row. A new layout manager and adapter are built on each bind and
            // replace the previous ones.
            val chipsList = ArrayList<ChannelChip>()
            currentQueue.tags.forEach {
                chipsList.add(ChannelChip(name = it))
            }

            val adapter = ChannelsChipsAdapter(chipsList)
            val recyclerViewChannels = itemView.findViewById<RecyclerView>(R.id.recyclerViewChannels)
            recyclerViewChannels.layoutManager = channelsLayoutManager
            recyclerViewChannels.adapter = adapter
        }
    }
}
