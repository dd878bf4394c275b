/*
 * Fills one list row for a queue post that carries a link: the author's name and picture, a
 * description with clickable links, a timestamp, a link preview card, share, more and open
 * actions, and a horizontal row of tag chips. bind reads a QueuesAndProfile and passes user
 * actions to the QueueClickListener it was given. The holder registers itself as the preview
 * card's RichLinkListener, so taps on the card arrive in onClicked, which opens the card's URL in
 * a Custom Tab.
 */
package com.syrano.qkoshop.adapter.queue.viewholders

import android.app.Activity
import android.net.Uri
import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrano.qkoshop.R
import com.syrano.qkoshop.adapter.channels.ChannelsChipsAdapter
import com.syrano.qkoshop.data.model.ChannelChip
import com.syrano.qkoshop.data.model.QueuesAndProfile
import com.syrano.qkoshop.utils.AppUtils
import com.syrano.qkoshop.utils.DateTimeUtils
import com.syrano.qkoshop.utils.ExpandableTextView
import com.syrano.qkoshop.utils.PostType
import com.syrano.qkoshop.utils.extentions.openInCustomTab
import com.syrano.qkoshop.utils.image.loadProfile
import com.syrano.qkoshop.utils.interfaces.QueueClickListener
import com.syrano.richlink.RichLinkListener
import com.syrano.richlink.RichLinkViewSyrano
import com.syrano.richlink.ViewListener
import com.syrano.richlink.data.model.MetaData
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class RichLinkViewHolder(
    var activity: Activity,
    var queueClickListener: QueueClickListener,
    itemView: View
) : RecyclerView.ViewHolder(itemView), RichLinkListener {
    /**
     * Views are looked up again on every call and their listeners replaced, because a recycled
     * holder is bound to a different item each time.
     */
    fun bind(queuesAndProfile: QueuesAndProfile) {
        // When profile is null, the name, picture and their listeners are left as an earlier bind
        // set them.
        queuesAndProfile.profile?.let { profile ->
            itemView.findViewById<TextView>(R.id.textViewDisplayName).text = profile.name
            itemView.findViewById<ImageView>(R.id.imageViewUser).loadProfile(profile.profile_pic)
            // The name and the picture both report the same profile id.
            itemView.findViewById<TextView>(R.id.textViewDisplayName).setOnClickListener {
                queueClickListener.profileClickListener(profile._id)
            }
            itemView.findViewById<ImageView>(R.id.imageViewUser).setOnClickListener {
                queueClickListener.profileClickListener(profile._id)
            }
        }
        queuesAndProfile.queue?.let { queueResult ->
            // Links in the description open in a custom tab
            BetterLinkMovementMethod.linkify(
                Linkify.ALL,
                itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription)
            ).setOnLinkClickListener { _, url ->
                activity.openInCustomTab(url)
                // Returning true tells BetterLinkMovementMethod that the click was handled.
                true
            }
            // An empty description hides the view completely.
            itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription).visibility = if (queueResult.post_desc.isEmpty()) View.GONE else View.VISIBLE
            itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription).text = queueResult.post_desc
            itemView.findViewById<TextView>(R.id.textViewTimeStamp).text = DateTimeUtils.getQueuePostDateFormat(DateTimeUtils.toFeedDateParser(queueResult.post_time))

            val prefs = PreferenceManager.getDefaultSharedPreferences(activity.applicationContext)
            // The "fontsize" preference chooses the size. "0" gives 12 and "2" gives 25. "1", a
            // missing key (which defaults to "1") or any other value gives 16.
            val textSize = when (prefs.getString("fontsize", "1")) {
                "0" -> 12f
                "1" -> 16f
                "2" -> 25f
                else -> 16f
            }
            itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription).textSize = textSize
            // The card's own click handling is switched off with false before this holder is set
            // as its click listener.
            itemView.findViewById<RichLinkViewSyrano>(R.id.richLinkView).setDefaultClickListener(false)
            // Only the first URL found in the description is previewed.
            val urls = AppUtils.extractUrls(queueResult.post_desc.toString())
            val url = urls[0]
            itemView.findViewById<RichLinkViewSyrano>(R.id.richLinkView).setClickListener(this)
            itemView.findViewById<RichLinkViewSyrano>(R.id.richLinkView).setLink(url, activity, object : ViewListener {
                override fun onSuccess(status: Boolean) {
                    // A status of false hides the card, just as a failure in onError does.
                    itemView.findViewById<RichLinkViewSyrano>(R.id.richLinkView).visibility = if (status) View.VISIBLE else View.GONE

                }
                override fun onError(e: Exception) {
                    itemView.findViewById<RichLinkViewSyrano>(R.id.richLinkView).visibility = View.GONE
                }
            })

            // The share text and the share icon fire the same callback with PostType.RICH_LINK.
            itemView.findViewById<TextView>(R.id.textViewShare).setOnClickListener {
                queueClickListener.shareClickListener(queueResult, PostType.RICH_LINK)
            }

            itemView.findViewById<ImageView>(R.id.imageViewShare).setOnClickListener {
                queueClickListener.shareClickListener(queueResult, PostType.RICH_LINK)
            }

            itemView.findViewById<ImageView>(R.id.imageViewMore).setOnClickListener {
                queueClickListener.moreClickListener(queueResult, PostType.RICH_LINK)
            }
            // A tap anywhere on the card opens the queue by its id.
            itemView.findViewById<LinearLayout>(R.id.cardView).setOnClickListener {
                queueClickListener.openQueue(queueResult._id)
            }
            val layoutManager = LinearLayoutManager(itemView.context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            // Each tag becomes one ChannelChip with only its name set. A new layout manager and
            // adapter are built on every bind.
            val channelsChipsList = ArrayList<ChannelChip>()
            queueResult.tags.forEach {
                channelsChipsList.add(ChannelChip(name = it))
            }
            val channelsChipsAdapter = ChannelsChipsAdapter(channelsChipsList)
            itemView.findViewById<RecyclerView>(R.id.recyclerViewChannels).layoutManager = layoutManager
            itemView.findViewById<RecyclerView>(R.id.recyclerViewChannels).adapter = channelsChipsAdapter
        }
    }


    /**
     * This runs when the preview card is tapped. It builds a Custom Tab with default builder
     * settings and launches the URL held in the card's metadata.
     */
    override fun onClicked(view: View, meta: MetaData?) {
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(activity, Uri.parse(meta?.url))
    }

}
