/*
 * Fills one row of the queue list for a text-only post: the author's name and picture, a
 * description with clickable links, a formatted post time, a text size taken from a shared
 * preference and a horizontal row of tag chips. bind handles the profile and the queue separately,
 * so if either is null its views keep whatever an earlier bind put there, since RecyclerView
 * reuses holders. Every tap is passed on to QueueClickListener, and post actions are tagged
 * PostType.TEXT_ONLY.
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

/**
 * The Activity is kept so link taps can open a custom tab and the preferences can be read from its
 * application context.
 */
class TextOnlyTextViewHolder(var activity:Activity,var queueClickListener: QueueClickListener,
                             itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(queuesAndProfile: QueuesAndProfile) {
        queuesAndProfile.profile?.let { profile ->
            itemView.findViewById<TextView>(R.id.textViewDisplayName).apply { text = profile.name }
            itemView.findViewById<ImageView>(R.id.imageViewUser).apply {
                loadProfile(profile.profile_pic)
            }
            // The name and the avatar both report the same profile id, so either one opens the
            // profile.
            itemView.findViewById<TextView>(R.id.textViewDisplayName).setOnClickListener {
                queueClickListener.profileClickListener(profile._id)
            }
            itemView.findViewById<ImageView>(R.id.imageViewUser).setOnClickListener {
                queueClickListener.profileClickListener(profile._id)
            }
        }
        queuesAndProfile.queue?.let { queue ->
            BetterLinkMovementMethod.linkify(Linkify.ALL, itemView.findViewById<TextView>(R.id.textViewPostDescription))
                .setOnLinkClickListener { _, url ->
                    activity.openInCustomTab(url)
                    true
                }
            itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription).text = queue.post_desc
            // post_time is first parsed by toFeedDateParser and then formatted for display by
            // getQueuePostDateFormat.
            itemView.findViewById<TextView>(R.id.textViewTimeStamp).text = DateTimeUtils.getQueuePostDateFormat(
                DateTimeUtils.toFeedDateParser(queue.post_time)
            )

            // "0" is small, "2" is large, anything else falls back to the default size
            val fontSize = PreferenceManager.getDefaultSharedPreferences(activity.applicationContext).getString("fontsize","1")
            itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription).textSize= when(fontSize){
                "0"->12f
                "2"->25f
                else->16f
            }
            // The share label and the share icon trigger the same share action.
            itemView.findViewById<TextView>(R.id.textViewShare).setOnClickListener {
                queueClickListener.shareClickListener(queue, PostType.TEXT_ONLY)
            }
            itemView.findViewById<ImageView>(R.id.imageViewShare).setOnClickListener {
                queueClickListener.shareClickListener(queue, PostType.TEXT_ONLY)

            }
            itemView.findViewById<ImageView>(R.id.imageViewMore).setOnClickListener {
                queueClickListener.moreClickListener(queue, PostType.TEXT_ONLY)
            }
            // Tapping anywhere else on the card opens the full queue by its id.
            itemView.findViewById<LinearLayout>(R.id.cardView).setOnClickListener {
                queueClickListener.openQueue(queue._id)
            }

            val chipsLayoutManager=LinearLayoutManager(itemView.context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            // Each tag string becomes a chip with only its name set; if there are no tags the list
            // is empty and no chips appear.
            val dataSet= arrayListOf<ChannelChip>()
            queue.tags.forEach {
                dataSet.add(ChannelChip(name = it))
            }
            // A new adapter and layout manager are made on each bind and replace the ones the
            // reused RecyclerView held before.
            val chipsAdapter=ChannelsChipsAdapter(dataSet)
            itemView.findViewById<RecyclerView>(R.id.recyclerViewChannels).apply {
                layoutManager=chipsLayoutManager
               adapter=chipsAdapter
            }
        }

    }
}
